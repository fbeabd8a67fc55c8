package com.example.asmpro.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** J5: the agreement, privacy and about-us pages show the server's HTML. */
public class WebViewTest extends Harness {

    @Test
    public void eachTypeShowsItsTitleAndPage() {
        String[][] pages = {{"1", "用户协议"}, {"2", "隐私协议"}, {"3", "关于我们"}};
        for (String[] page : pages) {
            WebViewActivity activity = open(WebViewActivity.class, new Intent().putExtra("type", page[0]));
            assertEquals(page[1], ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
            ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.web_view));
            waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
            String heading = page[0].equals("2") ? "隐私政策" : page[1];
            assertEquals(true, web.getLastLoadDataWithBaseURL().data.contains("<h3>" + heading + "</h3>"));
        }
    }
}
