/*
 * Connects ASMCodeActivity's thirteen view fields to the views with matching ids in its layout and
 * detaches them again, implementing ButterKnife's Unbinder. All lookups happen in the constructor.
 * unbind nulls the same fields, so the activity must not use them afterwards.
 */
package com.example.asmpro.ui.fragment.mine.activity.asmCode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ASMCodeActivity_ViewBinding implements Unbinder {
  private ASMCodeActivity target;

  public ASMCodeActivity_ViewBinding(ASMCodeActivity target) {
    // The decor view contains the whole content view, so setContentView must already have run
    // before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public ASMCodeActivity_ViewBinding(ASMCodeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    // Removing a view from the layout therefore means removing its field and line here too.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    // This is the LinearLayout whose background initView recolours.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'getCode'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vpAsm = Utils.findRequiredViewAsType(source, R.id.vp_asm, "field 'vpAsm'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ASMCodeActivity target = this.target;
    // The first call clears target, so any later call throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.getCode = null;
    target.topLayout = null;
    target.tabLayout = null;
    target.vpAsm = null;
  }
}
