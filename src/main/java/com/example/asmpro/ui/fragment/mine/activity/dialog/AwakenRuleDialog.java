/*
 * A centered dialog shows a web page in a WebView with JavaScript enabled. The address is
 * StaticVariable.webUrl followed by the constructor argument, and a close button dismisses the
 * dialog.
 */
package com.example.asmpro.ui.fragment.mine.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.example.asmpro.R;
import com.example.asmpro.util.StaticVariable;

public class AwakenRuleDialog extends Dialog {
    /**
     * Starts as the shared base address; the constructor appends the page part to it.
     */
    private String url = StaticVariable.webUrl;

    public AwakenRuleDialog(@NonNull Context context,String url) {
        super(context, R.style.DialogTheme);
        // Plain concatenation with no separator added: an argument of "rule" gives webUrl +
        // "rule".
        this.url = this.url+url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_awaken_rule);
        initHeight();
        findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WebView web_dialog = findViewById(R.id.web_dialog);
        //声明WebSettings子类
        WebSettings webSettings = web_dialog.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // The page is loaded inside onCreate, so it is requested when the dialog is first created
        // rather than at construction.
        web_dialog.loadUrl(url);
    }

    private void initHeight() {
        //获取窗口对象及参数对象
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        //获取对话框当前的参数值
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        //设置对话框大小
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 90% of the display width and the height wraps the content.
        attributes.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(attributes);//将属性设置给窗体
    }

}
