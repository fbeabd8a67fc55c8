/*
 * Connects each view field of LogisticsActivity to its view in the inflated layout, and later
 * releases them. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches any given root and fails at once if an id is missing or the
 * view has the wrong type. unbind clears every field and may run only once per binding object.
 */
package com.example.asmpro.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Once unbind sets it to null, a second call is detected.
   */
  private LogisticsActivity target;

  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set. Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsActivity_ViewBinding(LogisticsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the given class. The quoted field name is there to identify the failing field in that
    // error.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    // title is the container whose background initView recolors.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", RoundedImageView.class);
    target.logisticStateHead = Utils.findRequiredViewAsType(source, R.id.logistic_state_head, "field 'logisticStateHead'", TextView.class);
    target.logisticState = Utils.findRequiredViewAsType(source, R.id.logistic_state, "field 'logisticState'", TextView.class);
    target.expressType = Utils.findRequiredViewAsType(source, R.id.express_type, "field 'expressType'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.ivExpress = Utils.findRequiredViewAsType(source, R.id.iv_express, "field 'ivExpress'", RoundedImageView.class);
    target.eName = Utils.findRequiredViewAsType(source, R.id.e_name, "field 'eName'", TextView.class);
    // ePhone receives the courier phone number in setData, and the call click reads it back.
    target.ePhone = Utils.findRequiredViewAsType(source, R.id.e_phone, "field 'ePhone'", TextView.class);
    target.callPhone = Utils.findRequiredViewAsType(source, R.id.call_phone, "field 'callPhone'", RoundedImageView.class);
    // courierLayout is the block setData hides or shows depending on the courier type.
    target.courierLayout = Utils.findRequiredViewAsType(source, R.id.courier_layout, "field 'courierLayout'", ConstraintLayout.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", RoundedImageView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
    target.shippingAddress = Utils.findRequiredViewAsType(source, R.id.shipping_address, "field 'shippingAddress'", TextView.class);
    // line is declared as a plain View, so it is fetched without a type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The list that setData gives a layout manager and adapter on every response.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind on this object hits the check
    // above.
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Activity code that
    // touches a field after this point gets a NullPointerException.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.ivGoods = null;
    target.logisticStateHead = null;
    target.logisticState = null;
    target.expressType = null;
    target.orderNum = null;
    target.phone = null;
    target.topLayout = null;
    target.ivExpress = null;
    target.eName = null;
    target.ePhone = null;
    target.callPhone = null;
    target.courierLayout = null;
    target.income = null;
    target.consignee = null;
    target.name = null;
    target.mPhone = null;
    target.shippingAddress = null;
    target.line = null;
    target.recyclerView = null;
  }
}
