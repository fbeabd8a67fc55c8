/*
 * Finds six views of a MotionReportActivity by id, stores them in its fields, and sends clicks on
 * the ll_time row to onViewClicked. On unbind it clears the fields and removes that click
 * listener. Every lookup is required and throws when a view is missing.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.github.mikephil.charting.charts.BarChart;

public class MotionReportActivity_ViewBinding implements Unbinder {
  private MotionReportActivity target;

  /**
   * Kept so that unbind can remove the click listener it set, after the target fields are cleared.
   */
  private View llTimeView;

  public MotionReportActivity_ViewBinding(MotionReportActivity target) {
    // Searching from the window's decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MotionReportActivity_ViewBinding(final MotionReportActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    target.ivTri = Utils.findRequiredViewAsType(source, R.id.iv_tri, "field 'ivTri'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFz = Utils.findRequiredViewAsType(source, R.id.tv_fz, "field 'tvFz'", TextView.class);
    // The quoted text names the method that needs this view, for the error thrown if the view is
    // missing.
    View view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so a quick double
    // tap opens only one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MotionReportActivity target = this.target;
    // Unbinding twice throws; the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv = null;
    target.barchart = null;
    target.ivTri = null;
    target.tvTime = null;
    target.tvFz = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
