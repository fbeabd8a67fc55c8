/*
 * Connects the three views of the product introduction screen to its fragment and releases them
 * again. The constructor looks up each view by id under the given root and stores it in the
 * fragment's fields. unbind() clears those fields and can run once only.
 */
package com.example.asmpro.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

/**
 * 商品介绍
 */
public class ShopDetailsIntroduceFragment_ViewBinding implements Unbinder {
  private ShopDetailsIntroduceFragment target;

  public ShopDetailsIntroduceFragment_ViewBinding(ShopDetailsIntroduceFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the expected
    // type, so no field is ever left null after construction.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.rvText = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'rvText'", RecyclerView.class);
    target.see = Utils.findRequiredViewAsType(source, R.id.see, "field 'see'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopDetailsIntroduceFragment target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImg = null;
    target.rvText = null;
    target.see = null;
  }
}
