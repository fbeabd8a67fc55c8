/*
 * Binds CrmFragment's recycler view and refresh layout from a given root view and clears both in
 * unbind, which throws if called a second time because it nulls the stored target first.
 */
package com.example.asmpro.ui.fragment.mine.activity.crm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CrmFragment_ViewBinding implements Unbinder {
  private CrmFragment target;

  public CrmFragment_ViewBinding(CrmFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CrmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
