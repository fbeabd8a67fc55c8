/*
 * Connects the payment screen's title bar, four order text views and pay button to
 * HealthPaymentActivity's fields, and nulls them again on unbind. It attaches no listeners, since
 * the activity sets the button handler in events.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class HealthPaymentActivity_ViewBinding implements Unbinder {
    private HealthPaymentActivity target;

    public HealthPaymentActivity_ViewBinding(HealthPaymentActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HealthPaymentActivity_ViewBinding(HealthPaymentActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing or differently typed view throws with
        // the field named in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    }

    @Override
    public void unbind() {
        HealthPaymentActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvNum = null;
        target.tvMoney = null;
        target.btn = null;
    }
}
