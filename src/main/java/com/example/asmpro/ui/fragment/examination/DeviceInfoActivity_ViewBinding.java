/*
 * Binds DeviceInfoActivity's four text fields to views under a root view and routes clicks on the
 * detail and band views to onViewClicked. unbind nulls the fields and removes both listeners
 * through the views it kept.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  private DeviceInfoActivity target;

  /**
   * Keeps the detail view so that unbind can clear its listener.
   */
  private View view7f090480;

  private View view7f090459;

  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    // The decor-view root means the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(final DeviceInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_detail, "field 'tvDeviceDetail' and method 'onViewClicked'");
    target.tvDeviceDetail = Utils.castView(view, R.id.tv_device_detail, "field 'tvDeviceDetail'", TextView.class);
    view7f090480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_band, "field 'tvBand' and method 'onViewClicked'");
    target.tvBand = Utils.castView(view, R.id.tv_band, "field 'tvBand'", TextView.class);
    view7f090459 = view;
    // Both clickable views share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMac = null;
    target.tvDeviceDetail = null;
    target.tvBand = null;
    target.tvName = null;

    // Cleared through the kept view, since target.tvDeviceDetail is already null here.
    view7f090480.setOnClickListener(null);
    view7f090480 = null;
    view7f090459.setOnClickListener(null);
    view7f090459 = null;
  }
}
