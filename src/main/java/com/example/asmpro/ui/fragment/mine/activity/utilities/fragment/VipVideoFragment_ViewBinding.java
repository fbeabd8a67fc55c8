/*
 * Binds the player and the two text views of VipVideoFragment to views found under a root view,
 * and nulls them on unbind.
 */
package com.example.asmpro.ui.fragment.mine.activity.utilities.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.example.asmpro.R;

public class VipVideoFragment_ViewBinding implements Unbinder {
  private VipVideoFragment target;

  public VipVideoFragment_ViewBinding(VipVideoFragment target, View source) {
    this.target = target;

    // The view with this id must be a JzvdStd, or the lookup throws with the quoted field name.
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", JzvdStd.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    VipVideoFragment target = this.target;
    // A second unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
