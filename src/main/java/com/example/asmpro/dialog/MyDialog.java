/*
 * Dialog subclass that takes a ready content view and a theme and places its window by gravity; a
 * second constructor sets width and height explicitly. Its dismiss override first hides the soft
 * keyboard when a text view holds focus. That also covers the cancel() calls DialogBuilder uses,
 * because Dialog.cancel() ends in dismiss().
 */
package com.example.asmpro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class MyDialog extends Dialog {
    //底部弹出时宽度铺满
    public MyDialog(Context context, View contentView, int theme, int gravity) {
        super(context, theme);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        // Bottom dialogs span the full width at content height; other gravities keep the theme's
        // size.
        if (gravity == Gravity.BOTTOM) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
    }

    @Override
    public void dismiss() {
        //如果软键盘显示状态自动关闭软键盘
        View view = getCurrentFocus();
        // EditText is a TextView, so a focused input field triggers the keyboard hide before the
        // window goes away.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }
    //自定义
    public MyDialog(Context context, View contentView, int theme, int gravity, int width, int height) {
        super(context, theme);
        setContentView(contentView);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        // width and height are applied as given, so callers may pass pixel sizes or the
        // MATCH_PARENT and WRAP_CONTENT constants.
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }
}
