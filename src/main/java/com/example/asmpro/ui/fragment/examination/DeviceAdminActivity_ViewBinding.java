/*
 * Connects DeviceAdminActivity's annotated fields and its click method to views found under a root
 * view, and undoes that in unbind. Each required lookup throws, naming the quoted field, if its id
 * is absent from the layout. The two clickable views are also kept in this object, so unbind can
 * remove their listeners after the activity's fields have been cleared.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class DeviceAdminActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call throw.
   */
  private DeviceAdminActivity target;

  /**
   * Keeps the back-icon view so that unbind can clear its listener.
   */
  private View view7f09041e;

  private View view7f090450;

  public DeviceAdminActivity_ViewBinding(DeviceAdminActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view has
    // been set, as in onCreate after super.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAdminActivity_ViewBinding(final DeviceAdminActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here because this view needs both a cast into the field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.title_leftIco, "field 'titleLeftIco' and method 'onViewClicked'");
    target.titleLeftIco = Utils.castView(view, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    view7f09041e = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_device, "field 'tvAddNewDevice' and method 'onViewClicked'");
    target.tvAddNewDevice = Utils.castView(view, R.id.tv_add_new_device, "field 'tvAddNewDevice'", TextView.class);
    view7f090450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAdminActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.topLayout = null;
    target.rv = null;
    target.tvAddNewDevice = null;
    target.rlNull = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
    view7f090450.setOnClickListener(null);
    view7f090450 = null;
  }
}
