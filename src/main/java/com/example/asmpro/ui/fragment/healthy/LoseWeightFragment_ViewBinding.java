/*
 * Attaches sixteen view fields of LoseWeightFragment to views found in the given layout root.
 * Clicks on the three panels all go to the fragment's single onViewClicked, which branches on the
 * view id. findRequiredView and findRequiredViewAsType throw when an id is absent or has the wrong
 * type, and the message names the quoted field, so the layout must contain every id listed here.
 * unbind reverses the constructor by clearing each field and detaching each listener, and it may
 * run only once.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class LoseWeightFragment_ViewBinding implements Unbinder {
  private LoseWeightFragment target;

  /**
   * These three references are kept separately from the fragment's fields so unbind can still
   * reach the clickable views after those fields are nulled.
   */
  private View viewTarget;

  private View viewDiet;

  private View viewMotion;

  public LoseWeightFragment_ViewBinding(final LoseWeightFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_target, "field 'llTarget' and method 'onViewClicked'");
    target.llTarget = Utils.castView(view, R.id.ll_target, "field 'llTarget'", LinearLayout.class);
    viewTarget = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap does not launch the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diet, "field 'llDiet' and method 'onViewClicked'");
    target.llDiet = Utils.castView(view, R.id.ll_diet, "field 'llDiet'", LinearLayout.class);
    viewDiet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_motion, "field 'llMotion' and method 'onViewClicked'");
    target.llMotion = Utils.castView(view, R.id.ll_motion, "field 'llMotion'", LinearLayout.class);
    viewMotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views without click handling are found and cast in one step, since no listener reference
    // needs to be kept for them.
    target.tvLatestWeight = Utils.findRequiredViewAsType(source, R.id.tv_latest_weight, "field 'tvLatestWeight'", TextView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvBreakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tvBreakfast'", TextView.class);
    target.tvLunch = Utils.findRequiredViewAsType(source, R.id.tv_lunch, "field 'tvLunch'", TextView.class);
    target.tvDinner = Utils.findRequiredViewAsType(source, R.id.tv_dinner, "field 'tvDinner'", TextView.class);
    target.tvExtraMeal = Utils.findRequiredViewAsType(source, R.id.tv_extra_meal, "field 'tvExtraMeal'", TextView.class);
    target.progressBreakefast = Utils.findRequiredViewAsType(source, R.id.progress_breakefast, "field 'progressBreakefast'", ProgressBar.class);
    target.progressLunch = Utils.findRequiredViewAsType(source, R.id.progress_lunch, "field 'progressLunch'", ProgressBar.class);
    target.progressDinner = Utils.findRequiredViewAsType(source, R.id.progress_dinner, "field 'progressDinner'", ProgressBar.class);
    target.progressExtraMeal = Utils.findRequiredViewAsType(source, R.id.progress_extra_meal, "field 'progressExtraMeal'", ProgressBar.class);
    target.tvSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'tvSteps'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
  }

  @Override
  public void unbind() {
    LoseWeightFragment target = this.target;
    // target also works as the bound flag: it is nulled on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTarget = null;
    target.llDiet = null;
    target.llMotion = null;
    target.tvLatestWeight = null;
    target.tvTargetWeight = null;
    target.tvKcal = null;
    target.tvBreakfast = null;
    target.tvLunch = null;
    target.tvDinner = null;
    target.tvExtraMeal = null;
    target.progressBreakefast = null;
    target.progressLunch = null;
    target.progressDinner = null;
    target.progressExtraMeal = null;
    target.tvSteps = null;
    target.tvXl = null;

    // The listeners are removed from the kept views because each one captures the fragment through
    // its click callback.
    viewTarget.setOnClickListener(null);
    viewTarget = null;
    viewDiet.setOnClickListener(null);
    viewDiet = null;
    viewMotion.setOnClickListener(null);
    viewMotion = null;
  }
}
