/*
 * Binds ASMCodeFragment's list and refresh layout to the views found by id under the fragment's
 * root view. unbind clears both fields and throws if it is called a second time.
 */
package com.example.asmpro.ui.fragment.mine.activity.asmCode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ASMCodeFragment_ViewBinding implements Unbinder {
  private ASMCodeFragment target;

  public ASMCodeFragment_ViewBinding(ASMCodeFragment target, View source) {
    this.target = target;

    // Both ids must exist in the fragment's layout with these types, or binding throws, naming the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ASMCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
