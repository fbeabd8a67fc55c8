package com.example.asmpro.ui.order;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.asmpro.R;
import com.example.asmpro.dialog.MyDialog;

/**
 * The confirm dialog of the order details, as dialog/DialogBuilder.select builds it. That class
 * joins the build with the examination screens it also opens; then this one goes and
 * OrderDetailsActivity imports it again.
 */
class DialogBuilder {

    static MyDialog select(Context context, View.OnClickListener onClickListener, String title, String content) {
        View contentView = View.inflate(context, R.layout.dialog_tip_select, null);
        TextView title_tv = contentView.findViewById(R.id.title_tv);
        TextView content_tv = contentView.findViewById(R.id.content_tv);
        if ("".equals(title)) {
            title_tv.setVisibility(View.GONE);
        }
        title_tv.setText(title);
        content_tv.setText(content);
        MyDialog builder = new MyDialog(context, contentView, R.style.DialogTheme, Gravity.CENTER);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        contentView.findViewById(R.id.confirm_tv).setOnClickListener(onClickListener);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(v -> builder.cancel());
        builder.show();
        return builder;
    }
}
