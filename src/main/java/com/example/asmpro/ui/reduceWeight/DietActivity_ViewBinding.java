/*
 * Binds the diet screen's views to DietActivity's fields and sends clicks on three views (the
 * title's left icon, the explain text and the history text) to the activity's one
 * onViewClicked(View). That method must tell the three apart by the view it receives. The
 * constructor looks up and casts each view and keeps the three clickable ones here. unbind uses
 * them to detach the listeners and drop every reference, and the binding cannot be used after
 * that.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class DietActivity_ViewBinding implements Unbinder {
  private DietActivity target;

  private View titleLeftIcoView;

  private View tvExplainView;

  private View tvHistoryView;

  /**
   * Looks views up from the window's decor view, so it finds them only after the activity's
   * content view has been set.
   */
  public DietActivity_ViewBinding(DietActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DietActivity_ViewBinding(final DietActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is not in the layout, so a
    // layout change fails here at bind time.
    view = Utils.findRequiredView(source, R.id.title_leftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    titleLeftIcoView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // is handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "field 'tvExplain' and method 'onViewClicked'");
    target.tvExplain = Utils.castView(view, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIntake = Utils.findRequiredViewAsType(source, R.id.tv_intake, "field 'tvIntake'", TextView.class);
    target.tvTotalIntake = Utils.findRequiredViewAsType(source, R.id.tv_total_intake, "field 'tvTotalIntake'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvGoldCoin = Utils.findRequiredViewAsType(source, R.id.tv_gold_coin, "field 'tvGoldCoin'", TextView.class);
    // The history text has no field on the activity and is kept here only so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_history, "method 'onViewClicked'");
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DietActivity target = this.target;
    // target is set to null by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.tvExplain = null;
    target.rv = null;
    target.tvTime = null;
    target.tvIntake = null;
    target.tvTotalIntake = null;
    target.tvKcal = null;
    target.tvGoldCoin = null;

    titleLeftIcoView.setOnClickListener(null);
    titleLeftIcoView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
  }
}
