/*
 * Connects TargetWeightActivity's annotated fields to its layout views through ButterKnife's Utils
 * lookups. Clicks on ll_target, ll_cycle, tv_reset and btn_add all go to the one onViewClicked
 * method, which tells them apart by view id. tv_reset and btn_add are bound for clicks only and
 * have no field on the activity. Each clickable view is held in its own field so that unbind can
 * detach its listener.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class TargetWeightActivity_ViewBinding implements Unbinder {
  private TargetWeightActivity target;

  /**
   * The clickable views are kept only so unbind can clear their listeners.
   */
  private View view7f090247;

  private View view7f09022c;

  private View view7f0904fd;

  private View view7f09009b;

  public TargetWeightActivity_ViewBinding(TargetWeightActivity target) {
    // Uses the decor view as the search root when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public TargetWeightActivity_ViewBinding(final TargetWeightActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_target, "field 'llTarget' and method 'onViewClicked'");
    target.llTarget = Utils.castView(view, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
    view7f090247 = view;
    // Passing p0 lets onViewClicked switch on the clicked view's id. Debouncing drops a second
    // click that follows too closely, so a picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cycle, "field 'llCycle' and method 'onViewClicked'");
    target.llCycle = Utils.castView(view, R.id.ll_cycle, "field 'llCycle'", LinearLayout.class);
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeeklyGoal = Utils.findRequiredViewAsType(source, R.id.tv_weekly_goal, "field 'tvWeeklyGoal'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // Only a click handler is bound here; no field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TargetWeightActivity target = this.target;
    // Calling unbind twice throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvTarget = null;
    target.llTarget = null;
    target.tvCycle = null;
    target.llCycle = null;
    target.tvWeeklyGoal = null;
    target.tvDistance = null;

    // All four listeners are removed so the views stop referring to the activity.
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
