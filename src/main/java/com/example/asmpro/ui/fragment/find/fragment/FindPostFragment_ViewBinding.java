/*
 * Binds the tab strip and pager of a FindPostFragment from its root view when constructed, and
 * fails if either required view is missing or has the wrong type. unbind clears both fields, and a
 * second call throws because the target reference is nulled first.
 */
package com.example.asmpro.ui.fragment.find.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.flyco.tablayout.CommonTabLayout;

public class FindPostFragment_ViewBinding implements Unbinder {
  private FindPostFragment target;

  public FindPostFragment_ViewBinding(FindPostFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FindPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpOrder = null;
  }
}
