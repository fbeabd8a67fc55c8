package com.example.asmpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.asmpro.R;

/**
 * Asks where to share: WeChat friends or Moments.
 */
public class ShareDialog extends Dialog {
    private Listener listener;

    public ShareDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_share);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_wx).setOnClickListener(v -> {
            dismiss();
            listener.onWXListener(context);
        });
        findViewById(R.id.tv_pyq).setOnClickListener(v -> {
            dismiss();
            listener.onWXCircleListener(context);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onWXListener(Context context);

        void onWXCircleListener(Context context);
    }
}
