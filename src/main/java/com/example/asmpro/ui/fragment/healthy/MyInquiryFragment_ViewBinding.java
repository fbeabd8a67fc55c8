/*
 * Wires MyInquiryFragment's annotated view fields to views found by id under a given root, and
 * clears them again on unbind. The constructor looks up each id with its expected type. unbind
 * nulls every field so the fragment no longer holds views.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInquiryFragment_ViewBinding implements Unbinder {
  private MyInquiryFragment target;

  public MyInquiryFragment_ViewBinding(MyInquiryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type, so a layout mismatch surfaces at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ivHade = Utils.findRequiredViewAsType(source, R.id.iv_hade, "field 'ivHade'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyInquiryFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.ivHade = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvTime = null;
    target.sml = null;
  }
}
