package com.example.asmpro.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.example.asmpro.R;

/**
 * Asks how to pay: WeChat (type "1") or Alipay (type "2").
 */
public class PayDialog extends Dialog {
    private ItemClickListener listener;

    public PayDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_pay);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.tv_wx_pay).setOnClickListener(v -> listener.onItemClick("1"));
        findViewById(R.id.tv_ali_pay).setOnClickListener(v -> listener.onItemClick("2"));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(String payType);
    }
}
