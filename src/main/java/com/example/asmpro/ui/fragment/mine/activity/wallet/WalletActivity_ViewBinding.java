/*
 * Binds the wallet screen's views to WalletActivity's fields and later clears them. The
 * constructor resolves each id under a root view and assigns the result to the matching field.
 * unbind nulls those fields and drops the reference to the activity. Each binding is meant to be
 * constructed once and unbound at most once.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; the constructor sets it and unbind nulls it, which is how a second
   * unbind is detected.
   */
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // With no root given, the search starts at the activity window's decor view, which covers its
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent under source or the view is not of the
    // given class, naming the field from the description string. The layout must therefore contain
    // each of these ids with a matching type, and a failure partway leaves the earlier fields
    // already assigned.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.allGold = Utils.findRequiredViewAsType(source, R.id.all_gold, "field 'allGold'", TextView.class);
    target.conversionPrice = Utils.findRequiredViewAsType(source, R.id.conversion_price, "field 'conversionPrice'", TextView.class);
    target.record = Utils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.exchangeRate = Utils.findRequiredViewAsType(source, R.id.exchange_rate, "field 'exchangeRate'", TextView.class);
    target.yExchangeRate = Utils.findRequiredViewAsType(source, R.id.y_exchange_rate, "field 'yExchangeRate'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.walletSeven = Utils.findRequiredViewAsType(source, R.id.wallet_seven, "field 'walletSeven'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.walletSix = Utils.findRequiredViewAsType(source, R.id.wallet_six, "field 'walletSix'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.goldNum = Utils.findRequiredViewAsType(source, R.id.gold_num, "field 'goldNum'", TextView.class);
    // The two cash-out buttons are plain TextViews; WalletActivity styles, enables and disables
    // them itself.
    target.cashOutGold = Utils.findRequiredViewAsType(source, R.id.cash_out_gold, "field 'cashOutGold'", TextView.class);
    target.commissionNum = Utils.findRequiredViewAsType(source, R.id.commission_num, "field 'commissionNum'", TextView.class);
    target.cashOutC = Utils.findRequiredViewAsType(source, R.id.cash_out_c, "field 'cashOutC'", TextView.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.center_layout, "field 'centerLayout'", LinearLayout.class);
    target.gLayout = Utils.findRequiredViewAsType(source, R.id.g_layout, "field 'gLayout'", RelativeLayout.class);
    target.cLayout = Utils.findRequiredViewAsType(source, R.id.c_layout, "field 'cLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means the binding no longer keeps the activity reachable.
    this.target = null;

    // Nulling each view field stops the activity from holding the view tree after unbinding;
    // dereferencing these fields afterwards throws NullPointerException.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.tvOne = null;
    target.allGold = null;
    target.conversionPrice = null;
    target.record = null;
    target.exchangeRate = null;
    target.yExchangeRate = null;
    target.topLayout = null;
    target.walletSeven = null;
    target.tvThree = null;
    target.walletSix = null;
    target.tvTwo = null;
    target.goldNum = null;
    target.cashOutGold = null;
    target.commissionNum = null;
    target.cashOutC = null;
    target.centerLayout = null;
    target.gLayout = null;
    target.cLayout = null;
  }
}
