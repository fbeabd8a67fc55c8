/*
 * Binds DietAddActivity's title bar, food list and search box by id and sends clicks on the add
 * button to its no-argument onViewClicked. It keeps that button so unbind can remove its listener
 * and clear the activity's fields; calling unbind a second time throws.
 */
package com.example.asmpro.ui.reduceWeight;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class DietAddActivity_ViewBinding implements Unbinder {
  private DietAddActivity target;

  private View btnAddView;

  public DietAddActivity_ViewBinding(DietAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DietAddActivity_ViewBinding(final DietAddActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The add button is looked up only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DietAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rv = null;
    target.editSearch = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
