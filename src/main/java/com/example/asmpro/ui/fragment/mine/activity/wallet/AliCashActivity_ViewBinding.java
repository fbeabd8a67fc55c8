/*
 * Wires each @BindView field of AliCashActivity to its view in the layout and clears them again.
 * The one-argument constructor uses the window's decor view as the search root and hands off to
 * the two-argument one, which looks up every id and casts it to the field's type. unbind nulls the
 * same fields so the activity no longer holds its views. Each line here must match an @BindView in
 * AliCashActivity by field name, id and type.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class AliCashActivity_ViewBinding implements Unbinder {
    private AliCashActivity target;

    @UiThread
    public AliCashActivity_ViewBinding(AliCashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AliCashActivity_ViewBinding(AliCashActivity target, View source) {
        this.target = target;

        target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
        target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
        target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
        target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
        target.cashPrice = Utils.findRequiredViewAsType(source, R.id.cash_price, "field 'cashPrice'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.aliPhone = Utils.findRequiredViewAsType(source, R.id.ali_phone, "field 'aliPhone'", EditText.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.aliNick = Utils.findRequiredViewAsType(source, R.id.ali_nick, "field 'aliNick'", EditText.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AliCashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the activity's references to its views, and any use of them
        // after this point sees null.
        target.titleLeftIco = null;
        target.titleLefttvnobac = null;
        target.titleText = null;
        target.titleRighttvnobac = null;
        target.titleCollection = null;
        target.titleRightIco = null;
        target.titleBar = null;
        target.llTitleSecond = null;
        target.title = null;
        target.cashPrice = null;
        target.tvOne = null;
        target.aliPhone = null;
        target.tvTwo = null;
        target.aliNick = null;
        target.btnCommit = null;
    }
}
