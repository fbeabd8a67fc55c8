/*
 * Connects each @BindView field of CashActivity to its view and releases them on unbind. The
 * single-argument constructor searches from the window's decor view and delegates to the
 * two-argument one, which resolves all the ids in one pass; unbind then nulls the same set. Both
 * lists must stay in step with the fields in CashActivity: a field added there without a line here
 * stays null, and a line here for an id the layout lacks fails at bind time. The types passed
 * include library widgets: TagFlowLayout for the two option flows and Banner for the carousel.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CashActivity_ViewBinding implements Unbinder {
    private CashActivity target;

    @UiThread
    public CashActivity_ViewBinding(CashActivity target) {
        // The decor view covers the whole window, so ids from the title bar and from the content
        // area are found alike. This only works once the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashActivity_ViewBinding(CashActivity target, View source) {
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
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.currentGold = Utils.findRequiredViewAsType(source, R.id.current_gold, "field 'currentGold'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        // The divider fields are plain View, so findRequiredView is used with no cast, and a view
        // of any type with this id is accepted.
        target.lineOne = Utils.findRequiredView(source, R.id.line_one, "field 'lineOne'");
        target.wxSelect = Utils.findRequiredViewAsType(source, R.id.wx_select, "field 'wxSelect'", ImageView.class);
        target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", ConstraintLayout.class);
        target.aliSelect = Utils.findRequiredViewAsType(source, R.id.ali_select, "field 'aliSelect'", ImageView.class);
        target.aliLayout = Utils.findRequiredViewAsType(source, R.id.ali_layout, "field 'aliLayout'", ConstraintLayout.class);
        target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", ConstraintLayout.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.lineTwo = Utils.findRequiredView(source, R.id.line_two, "field 'lineTwo'");
        // The TagFlowLayout found here is the one CashActivity gives its adapter and tag listener.
        // A different widget under this id fails the type check.
        target.atFlow = Utils.findRequiredViewAsType(source, R.id.at_flow, "field 'atFlow'", TagFlowLayout.class);
        target.atLayout = Utils.findRequiredViewAsType(source, R.id.at_layout, "field 'atLayout'", ConstraintLayout.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.lineThree = Utils.findRequiredView(source, R.id.line_three, "field 'lineThree'");
        target.rtFlow = Utils.findRequiredViewAsType(source, R.id.rt_flow, "field 'rtFlow'", TagFlowLayout.class);
        target.rtLayout = Utils.findRequiredViewAsType(source, R.id.rt_layout, "field 'rtLayout'", ConstraintLayout.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
        target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", TextView.class);
        // Banner must be the class from the banner library that CashActivity imports, since
        // setImages, setDelayTime and start are called on it.
        target.mineBanner = Utils.findRequiredViewAsType(source, R.id.mine_banner, "field 'mineBanner'", Banner.class);
        target.conversionPrice = Utils.findRequiredViewAsType(source, R.id.conversion_price, "field 'conversionPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every view field of the activity reads null until it is bound
        // again.
        target.titleLeftIco = null;
        target.titleLefttvnobac = null;
        target.titleText = null;
        target.titleRighttvnobac = null;
        target.titleCollection = null;
        target.titleRightIco = null;
        target.titleBar = null;
        target.llTitleSecond = null;
        target.title = null;
        target.tvOne = null;
        target.currentGold = null;
        target.topLayout = null;
        target.tvTwo = null;
        target.lineOne = null;
        target.wxSelect = null;
        target.wxLayout = null;
        target.aliSelect = null;
        target.aliLayout = null;
        target.typeLayout = null;
        target.tvThree = null;
        target.lineTwo = null;
        target.atFlow = null;
        target.atLayout = null;
        target.tvFour = null;
        target.lineThree = null;
        target.rtFlow = null;
        target.rtLayout = null;
        target.btnCommit = null;
        target.tvTx = null;
        target.mineBanner = null;
        target.conversionPrice = null;
    }
}
