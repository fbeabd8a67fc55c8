/*
 * Looks up HealthyFragment's tab strip, pager and reminder image in the root view. It routes the
 * image's clicks through a debouncing listener to onViewClicked. unbind nulls the three fields and
 * removes that listener, and a second call throws because the target is cleared first.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.flyco.tablayout.CommonTabLayout;

public class HealthyFragment_ViewBinding implements Unbinder {
  private HealthyFragment target;

  /**
   * Keeps the clicked view after construction so that unbind can still remove its listener once
   * the fragment's fields are nulled.
   */
  private View view7f0901f5;

  public HealthyFragment_ViewBinding(final HealthyFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
    // A single lookup serves both the ivRemind field and the click binding. castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_remind, "field 'ivRemind' and method 'onViewClicked'");
    target.ivRemind = Utils.castView(view, R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HealthyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.myViewPager = null;
    target.ivRemind = null;

    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
