/*
 * Finds nine views of a DietHistoryActivity by id and stores them in its fields, and clears those
 * fields again on unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any root view passed in. Every lookup is required, so a missing or
 * wrongly typed view makes construction fail. After unbind has run once, a second call throws.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class DietHistoryActivity_ViewBinding implements Unbinder {
  private DietHistoryActivity target;

  public DietHistoryActivity_ViewBinding(DietHistoryActivity target) {
    // The decor view is the root of the whole window, so a search from it reaches every view the
    // activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  public DietHistoryActivity_ViewBinding(DietHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rvBreakfast = Utils.findRequiredViewAsType(source, R.id.rv_breakfast, "field 'rvBreakfast'", RecyclerView.class);
    target.rvLunch = Utils.findRequiredViewAsType(source, R.id.rv_lunch, "field 'rvLunch'", RecyclerView.class);
    target.rvDinner = Utils.findRequiredViewAsType(source, R.id.rv_dinner, "field 'rvDinner'", RecyclerView.class);
    target.rvExtraMeal = Utils.findRequiredViewAsType(source, R.id.rv_extra_meal, "field 'rvExtraMeal'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRegulations = Utils.findRequiredViewAsType(source, R.id.tv_regulations, "field 'tvRegulations'", TextView.class);
    target.tvIngested = Utils.findRequiredViewAsType(source, R.id.tv_ingested, "field 'tvIngested'", TextView.class);
    target.tvIngestable = Utils.findRequiredViewAsType(source, R.id.tv_ingestable, "field 'tvIngestable'", TextView.class);
  }

  @Override
  public void unbind() {
    DietHistoryActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.title = null;
    target.rvBreakfast = null;
    target.rvLunch = null;
    target.rvDinner = null;
    target.rvExtraMeal = null;
    target.tvTime = null;
    target.tvRegulations = null;
    target.tvIngested = null;
    target.tvIngestable = null;
  }
}
