/*
 * Finds the seven views of a MotionAcitivity by id, including its WaveDialView, stores them in its
 * fields, and clears them on unbind. The one-argument constructor searches the activity's decor
 * view, the other any given root. Each lookup is required, so a missing view or a wrong type
 * throws.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.example.asmpro.widget.view.WaveDialView;

public class MotionAcitivity_ViewBinding implements Unbinder {
  private MotionAcitivity target;

  public MotionAcitivity_ViewBinding(MotionAcitivity target) {
    // The decor view is the root of the whole window, so every inflated view of the activity can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public MotionAcitivity_ViewBinding(MotionAcitivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // The dial is looked up as WaveDialView, so the layout must declare that exact class for this
    // id.
    target.waveDialView = Utils.findRequiredViewAsType(source, R.id.waveDialView, "field 'waveDialView'", WaveDialView.class);
    target.tvMotionNum = Utils.findRequiredViewAsType(source, R.id.tv_motion_num, "field 'tvMotionNum'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMotionTarget = Utils.findRequiredViewAsType(source, R.id.tv_motion_target, "field 'tvMotionTarget'", TextView.class);
    target.llMotion = Utils.findRequiredViewAsType(source, R.id.ll_motion, "field 'llMotion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MotionAcitivity target = this.target;
    // Unbinding twice throws here; the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.waveDialView = null;
    target.tvMotionNum = null;
    target.tvKcal = null;
    target.tvMoney = null;
    target.tvMotionTarget = null;
    target.llMotion = null;
  }
}
