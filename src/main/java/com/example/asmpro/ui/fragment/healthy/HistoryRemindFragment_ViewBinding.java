/*
 * Connects HistoryRemindFragment's calendar label and list to views found in the given layout root
 * and routes label clicks to onViewClicked through a debouncing listener. unbind undoes all of
 * this, exactly once.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class HistoryRemindFragment_ViewBinding implements Unbinder {
  private HistoryRemindFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View viewRili;

  public HistoryRemindFragment_ViewBinding(final HistoryRemindFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_rili, "field 'tvRili' and method 'onViewClicked'");
    target.tvRili = Utils.castView(view, R.id.tv_rili, "field 'tvRili'", TextView.class);
    viewRili = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryRemindFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRili = null;
    target.rv = null;

    viewRili.setOnClickListener(null);
    viewRili = null;
  }
}
