package com.example.asmpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.ui.order.bean.BottomDialogBean;

import java.util.List;

/**
 * A list of choices under a title, from the bottom of the screen; a tap reports the choice's id and text.
 */
public class BottomDialog extends Dialog {
    private Listener listener;
    private final TextView tvTitle;
    private final TextView tvHint;
    private final LinearLayout llItems;

    public BottomDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_bottom);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = findViewById(R.id.tv_title);
        tvHint = findViewById(R.id.tv_hint);
        llItems = findViewById(R.id.ll_items);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the title, the hint (hidden when empty) and one row per choice.
     */
    public void setData(String title, String hint, List<BottomDialogBean.DataBean> list) {
        tvTitle.setText(title);
        tvHint.setText(hint);
        tvHint.setVisibility(hint.isEmpty() ? View.GONE : View.VISIBLE);
        llItems.removeAllViews();
        for (BottomDialogBean.DataBean bean : list) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_bottom_dialog, llItems, false);
            item.setText(bean.getStrText());
            item.setOnClickListener(v -> listener.onItemClick(bean.getReasonId(), bean.getStrText()));
            llItems.addView(item);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemClick(String id, String text);
    }
}
