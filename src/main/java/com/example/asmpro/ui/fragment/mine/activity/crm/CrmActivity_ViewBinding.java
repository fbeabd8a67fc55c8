/*
 * Binds CrmActivity's annotated view fields to views found in a layout, and clears them again. The
 * single-argument constructor looks the views up in the activity window's decor view, while the
 * two-argument one takes any root view. unbind may succeed only once: it throws if the target
 * reference is already gone, drops that reference, then nulls all fifteen view fields so the
 * activity no longer holds its views.
 */
package com.example.asmpro.ui.fragment.mine.activity.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class CrmActivity_ViewBinding implements Unbinder {
  private CrmActivity target;

  public CrmActivity_ViewBinding(CrmActivity target) {
    // Searches the whole window content, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CrmActivity_ViewBinding(CrmActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error message.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.newsCrm = Utils.findRequiredViewAsType(source, R.id.news_crm, "field 'newsCrm'", ImageView.class);
    target.marqueeTv = Utils.findRequiredViewAsType(source, R.id.marquee_tv, "field 'marqueeTv'", MarqueeView.class);
    target.immSee = Utils.findRequiredViewAsType(source, R.id.imm_see, "field 'immSee'", TextView.class);
    target.newsLayout = Utils.findRequiredViewAsType(source, R.id.news_layout, "field 'newsLayout'", ConstraintLayout.class);
    target.vpCrm = Utils.findRequiredViewAsType(source, R.id.vp_crm, "field 'vpCrm'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CrmActivity target = this.target;
    // Guards against a second unbind; clearing this.target on the next line makes any later call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be released while the activity object lives on.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.tabLayout = null;
    target.newsCrm = null;
    target.marqueeTv = null;
    target.immSee = null;
    target.newsLayout = null;
    target.vpCrm = null;
  }
}
