/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields from the inflated view by id,
 * failing with a message naming the field if a view is missing or of the wrong type, and clears
 * both fields on unbind.
 */
package com.example.asmpro.ui.fragment.find.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindListPostFragment_ViewBinding implements Unbinder {
  private FindListPostFragment target;

  public FindListPostFragment_ViewBinding(FindListPostFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindListPostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind call fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
