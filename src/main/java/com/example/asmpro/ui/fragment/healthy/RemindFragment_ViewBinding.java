/*
 * Assigns RemindFragment's pager and its two tab views by id from a root view, each looked up as
 * required with its expected type. unbind nulls those fields and throws if it is called twice.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class RemindFragment_ViewBinding implements Unbinder {
  private RemindFragment target;

  public RemindFragment_ViewBinding(RemindFragment target, View source) {
    this.target = target;

    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    target.tvLift = Utils.findRequiredViewAsType(source, R.id.tv_lift, "field 'tvLift'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    RemindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeat call fails at the null check instead of
    // touching the fragment.
    this.target = null;
    target.myViewPager = null;
    target.tvLift = null;
    target.tvRight = null;
  }
}
