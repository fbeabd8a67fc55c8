/*
 * Binds TodayDataActivity's four annotated view fields to views found by id, and sets them back to
 * null on unbind.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class TodayDataActivity_ViewBinding implements Unbinder {
  private TodayDataActivity target;

  public TodayDataActivity_ViewBinding(TodayDataActivity target) {
    // With no explicit root, the views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TodayDataActivity_ViewBinding(TodayDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another class; the
    // quoted field name appears in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llNull = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'llNull'", LinearLayout.class);
    target.tvPc = Utils.findRequiredViewAsType(source, R.id.tv_pc, "field 'tvPc'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayDataActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.rv = null;
    target.llNull = null;
    target.tvPc = null;
  }
}
