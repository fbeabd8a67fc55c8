package com.example.asmpro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.widget.TextView;

import com.example.asmpro.R;

/**
 * The user agreement and privacy policy, to agree to before logging in.
 */
public class TreatyDialog extends Dialog {
    private TreatyControlListener listener;
    private TextView content;

    public TreatyDialog(Activity activity) {
        super(activity, R.style.DialogTheme);
        setContentView(R.layout.dialog_treaty);
        content = findViewById(R.id.treaty_content);
        findViewById(R.id.treaty_user).setOnClickListener(v -> listener.onClickUser("1"));
        findViewById(R.id.treaty_privacy).setOnClickListener(v -> listener.onClickPrivacy("2"));
        findViewById(R.id.treaty_unagree).setOnClickListener(v -> listener.onClickUnAgree());
        findViewById(R.id.treaty_agree).setOnClickListener(v -> listener.onClickAgree());
    }

    public void setListener(TreatyControlListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the agreement's HTML.
     */
    public void setUrl(String html) {
        content.setText(html == null ? "" : Html.fromHtml(html));
    }

    public interface TreatyControlListener {
        void onClickUser(String s);

        void onClickPrivacy(String s);

        void onClickUnAgree();

        void onClickAgree();
    }
}
