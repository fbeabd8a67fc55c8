/*
 * Binds the twelve title-bar, tab and pager views of UtilitiesActivity to views found under a root
 * view, and releases them on unbind.
 */
package com.example.asmpro.ui.fragment.mine.activity.utilities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.flyco.tablayout.CommonTabLayout;

public class UtilitiesActivity_ViewBinding implements Unbinder {
  private UtilitiesActivity target;

  /**
   * Used for the activity itself: the window's decor view is the root, so every id is looked up in
   * the whole window content.
   */
  public UtilitiesActivity_ViewBinding(UtilitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UtilitiesActivity_ViewBinding(UtilitiesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    // title is the LinearLayout container, distinct from titleText, which initView recolours
    // separately.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // The tab strip from the flyco tab layout library, later filled by initTab with setTabData.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.vpUtilities = Utils.findRequiredViewAsType(source, R.id.vp_utilities, "field 'vpUtilities'", ViewPager.class);
  }

  @Override
  public void unbind() {
    UtilitiesActivity target = this.target;
    // Guards against a second unbind: the first call clears target before nulling the fields, so a
    // repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views so none are reached through
    // it after unbinding.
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
    target.layout = null;
    target.vpUtilities = null;
  }
}
