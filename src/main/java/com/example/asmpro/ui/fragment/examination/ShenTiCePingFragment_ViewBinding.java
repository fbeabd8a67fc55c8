/*
 * Binds the eleven view fields of ShenTiCePingFragment from the given root and routes clicks on
 * tv_show to onViewClicked through a debouncing listener. unbind nulls those fields and removes
 * the click listener.
 */
package com.example.asmpro.ui.fragment.examination;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class ShenTiCePingFragment_ViewBinding implements Unbinder {
  private ShenTiCePingFragment target;

  /**
   * Holds the tv_show view so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131297543;

  public ShenTiCePingFragment_ViewBinding(final ShenTiCePingFragment target, View source) {
    this.target = target;

    View view;
    target.pbWeight = Utils.findRequiredViewAsType(source, R.id.pb_weight, "field 'pbWeight'", ProgressBar.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvHope = Utils.findRequiredViewAsType(source, R.id.tv_hope, "field 'tvHope'", TextView.class);
    target.pbJirou = Utils.findRequiredViewAsType(source, R.id.pb_jirou, "field 'pbJirou'", ProgressBar.class);
    target.tvJirou = Utils.findRequiredViewAsType(source, R.id.tv_jirou, "field 'tvJirou'", TextView.class);
    target.pbZhifang = Utils.findRequiredViewAsType(source, R.id.pb_zhifang, "field 'pbZhifang'", ProgressBar.class);
    target.tvZhifang = Utils.findRequiredViewAsType(source, R.id.tv_zhifang, "field 'tvZhifang'", TextView.class);
    target.tvBaifenbi = Utils.findRequiredViewAsType(source, R.id.tv_baifenbi, "field 'tvBaifenbi'", TextView.class);
    // A plain lookup comes first because the same view is needed both as the typed field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    view2131297543 = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap does not start several
    // screenshot-and-share runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBit = Utils.findRequiredViewAsType(source, R.id.iv_bit, "field 'ivBit'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShenTiCePingFragment target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbWeight = null;
    target.tvWeight = null;
    target.tvHope = null;
    target.pbJirou = null;
    target.tvJirou = null;
    target.pbZhifang = null;
    target.tvZhifang = null;
    target.tvBaifenbi = null;
    target.tvShow = null;
    target.ivBit = null;
    target.tvText = null;

    // Removing the listener stops the view from keeping a reference to the fragment through the
    // anonymous class.
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
  }
}
