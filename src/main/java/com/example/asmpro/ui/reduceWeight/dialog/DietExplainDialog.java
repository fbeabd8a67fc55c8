package com.example.asmpro.ui.reduceWeight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.asmpro.R;

/**
 * Explains the diet record: the daily intake limit, the four meals and the gold reward.
 */
public class DietExplainDialog extends Dialog {

    public DietExplainDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diet_explain);
        findViewById(R.id.tv_know).setOnClickListener(v -> dismiss());
    }
}
