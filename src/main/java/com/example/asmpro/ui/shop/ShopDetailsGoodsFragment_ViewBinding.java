/*
 * Binds ShopDetailsGoodsFragment's list and refresh layout from the fragment's root view and nulls
 * them on unbind(). Only the constructor that takes an explicit source exists, so the caller
 * supplies the inflated view.
 */
package com.example.asmpro.ui.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopDetailsGoodsFragment_ViewBinding implements Unbinder {
  private ShopDetailsGoodsFragment target;

  @UiThread
  public ShopDetailsGoodsFragment_ViewBinding(ShopDetailsGoodsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsGoodsFragment target = this.target;
    // A second unbind() throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRefresh = null;
  }
}
