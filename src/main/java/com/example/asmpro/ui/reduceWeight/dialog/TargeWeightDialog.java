package com.example.asmpro.ui.reduceWeight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.asmpro.R;

/**
 * Asks before the target is reset; "确定" calls the listener, which closes the dialog itself.
 */
public class TargeWeightDialog extends Dialog {
    private OnDetermineClickListener listener;

    public TargeWeightDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_targe_weight);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_determine).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetermineClickListener();
            }
        });
    }

    public void setOnDetermineClickListenerl(OnDetermineClickListener listener) {
        this.listener = listener;
    }

    public interface OnDetermineClickListener {
        void onDetermineClickListener();
    }
}
