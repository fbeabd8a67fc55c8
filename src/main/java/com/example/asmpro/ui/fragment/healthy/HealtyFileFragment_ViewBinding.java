/*
 * Binds HealtyFileFragment's views from a root view passed in by the caller. Ten required views
 * are looked up and assigned to the fragment's fields. Clicks on the edit view are forwarded to
 * onViewClicked, which opens the edit screen. unbind nulls the fields and detaches that one
 * listener, and it throws if it is called a second time.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HealtyFileFragment_ViewBinding implements Unbinder {
  private HealtyFileFragment target;

  /**
   * Keeps the edit view separately so unbind can clear its listener after target.tvEdit has been
   * nulled.
   */
  private View view2131297422;

  public HealtyFileFragment_ViewBinding(final HealtyFileFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvTzjc = Utils.findRequiredViewAsType(source, R.id.tv_tzjc, "field 'tvTzjc'", TextView.class);
    // The edit view is cast and kept from the same lookup, then given a debouncing listener that
    // ignores rapid repeated taps.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvBasicMes = Utils.findRequiredViewAsType(source, R.id.rv_basic_mes, "field 'rvBasicMes'", RecyclerView.class);
    target.rvHealthyData = Utils.findRequiredViewAsType(source, R.id.rv_healthy_data, "field 'rvHealthyData'", RecyclerView.class);
    target.sml = Utils.findRequiredViewAsType(source, R.id.sml, "field 'sml'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HealtyFileFragment target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvLv = null;
    target.tvAge = null;
    target.tvData = null;
    target.tvTzjc = null;
    target.tvEdit = null;
    target.rvBasicMes = null;
    target.rvHealthyData = null;
    target.sml = null;

    // Detaching the listener releases its reference back to the fragment.
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
  }
}
