/*
 * Connects CashSuccessActivity's title-bar views, the record detail text views and the three step
 * icons and label to their views, then releases them. One constructor searches the activity
 * window's decor view; the other takes any root view to search. Each field is found by its
 * resource id and cast to its declared type, and unbind sets the same sixteen fields back to null.
 * unbind works only once: it clears target first, so a repeated call throws IllegalStateException.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;

public class CashSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null once unbind has run.
   */
  private CashSuccessActivity target;

  public CashSuccessActivity_ViewBinding(CashSuccessActivity target) {
    // Searches the decor view so that ids anywhere in the activity window, including the title
    // bar, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CashSuccessActivity_ViewBinding(CashSuccessActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw, with the
    // quoted field description in the message.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.cashType = Utils.findRequiredViewAsType(source, R.id.cash_type, "field 'cashType'", TextView.class);
    target.cashPrice = Utils.findRequiredViewAsType(source, R.id.cash_price, "field 'cashPrice'", TextView.class);
    target.cashTime = Utils.findRequiredViewAsType(source, R.id.cash_time, "field 'cashTime'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be nulled after this.target is cleared.
    CashSuccessActivity target = this.target;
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
    target.cashType = null;
    target.cashPrice = null;
    target.cashTime = null;
    target.ivTwo = null;
    target.ivOne = null;
    target.ivThree = null;
    target.tvFive = null;
  }
}
