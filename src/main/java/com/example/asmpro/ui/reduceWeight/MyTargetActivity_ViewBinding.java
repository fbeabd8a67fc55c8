/*
 * Connects MyTargetActivity's annotated fields to the views in its layout through ButterKnife's
 * Utils lookups, and sends clicks on tv_setup to onViewClicked. The binding keeps the target and
 * the clicked view so that unbind can later clear every field and detach the listener. unbind may
 * be called only once.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the bindings for one MyTargetActivity until unbind clears them.
 */
public class MyTargetActivity_ViewBinding implements Unbinder {
  private MyTargetActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view7f090504;

  public MyTargetActivity_ViewBinding(MyTargetActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTargetActivity_ViewBinding(final MyTargetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has another type, rather
    // than leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvFraction = Utils.findRequiredViewAsType(source, R.id.tv_fraction, "field 'tvFraction'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivHade = Utils.findRequiredViewAsType(source, R.id.iv_hade, "field 'ivHade'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvInitial = Utils.findRequiredViewAsType(source, R.id.tv_initial, "field 'tvInitial'", TextView.class);
    target.tvGoalWeight = Utils.findRequiredViewAsType(source, R.id.tv_goal_weight, "field 'tvGoalWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setup, "field 'tvSetup' and method 'onViewClicked'");
    target.tvSetup = Utils.castView(view, R.id.tv_setup, "field 'tvSetup'", TextView.class);
    view7f090504 = view;
    // DebouncingOnClickListener drops a click that comes right after another, so fast taps open
    // the target editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvReducenum = Utils.findRequiredViewAsType(source, R.id.tv_reducenum, "field 'tvReducenum'", TextView.class);
    target.tvGoalWeightBottom = Utils.findRequiredViewAsType(source, R.id.tv_goal_weight_bottom, "field 'tvGoalWeightBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTargetActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.seekbar = null;
    target.tvHeight = null;
    target.tvFraction = null;
    target.tvAge = null;
    target.tvState = null;
    target.ivHade = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvInitial = null;
    target.tvGoalWeight = null;
    target.tvSetup = null;
    target.tvReducenum = null;
    target.tvGoalWeightBottom = null;

    // Detaching the listener removes the view's last reference back to the activity.
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
  }
}
