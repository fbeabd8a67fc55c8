/*
 * Looks up every view RefundActivity needs in a view tree, stores each one in a field of that
 * activity, and clears those fields again on unbind. The constructor resolves each id with
 * ButterKnife's Utils helpers. These fail with an exception naming the field when a view is absent
 * or has another type, so a layout lacking any listed id stops binding at once. The only state
 * kept is the target reference, which unbind uses once and then nulls. Calls must therefore go
 * construct first, then unbind at most once.
 */
package com.example.asmpro.ui.refund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which is
   * how a second unbind is detected.
   */
  private RefundActivity target;

  /**
   * Binds against the activity's decor view, so ids are searched in the whole window. The
   * activity's content view must already be set or the lookups find nothing and throw.
   */
  public RefundActivity_ViewBinding(RefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view, assigning the target first so that unbind works later.
   * Lookups run in field order and stop at the first id that is missing.
   */
  public RefundActivity_ViewBinding(RefundActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name as text, so a failure message says which field could not
    // be bound.
    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    // The product picture is a RoundedImageView from the rounded image library, looked up and cast
    // the same way as the platform views.
    target.commodityImg = Utils.findRequiredViewAsType(source, R.id.commodity_img, "field 'commodityImg'", RoundedImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.keyValue = Utils.findRequiredViewAsType(source, R.id.key_value, "field 'keyValue'", TextView.class);
    target.moneyNum = Utils.findRequiredViewAsType(source, R.id.money_num, "field 'moneyNum'", TextView.class);
    target.commodityNum = Utils.findRequiredViewAsType(source, R.id.commodity_num, "field 'commodityNum'", TextView.class);
    target.cargoStatus = Utils.findRequiredViewAsType(source, R.id.cargo_status, "field 'cargoStatus'", TextView.class);
    target.rightGrey = Utils.findRequiredViewAsType(source, R.id.right_grey, "field 'rightGrey'", ImageView.class);
    target.cargoStatusLayout = Utils.findRequiredViewAsType(source, R.id.cargo_status_layout, "field 'cargoStatusLayout'", RelativeLayout.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    target.rightGrey1 = Utils.findRequiredViewAsType(source, R.id.right_grey1, "field 'rightGrey1'", ImageView.class);
    target.refundReasonLayout = Utils.findRequiredViewAsType(source, R.id.refund_reason_layout, "field 'refundReasonLayout'", RelativeLayout.class);
    target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refundPrice'", TextView.class);
    target.refundExplainHead = Utils.findRequiredViewAsType(source, R.id.refund_explain_head, "field 'refundExplainHead'", TextView.class);
    // refundExplain and orderNum are the only EditText fields bound here, so they are where the
    // activity can read text the user typed.
    target.refundExplain = Utils.findRequiredViewAsType(source, R.id.refund_explain, "field 'refundExplain'", EditText.class);
    target.refundExplainLayout = Utils.findRequiredViewAsType(source, R.id.refund_explain_layout, "field 'refundExplainLayout'", RelativeLayout.class);
    target.orderNumHead = Utils.findRequiredViewAsType(source, R.id.order_num_head, "field 'orderNumHead'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", EditText.class);
    target.orderNumLayout = Utils.findRequiredViewAsType(source, R.id.order_num_layout, "field 'orderNumLayout'", RelativeLayout.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // line1 is bound with findRequiredView rather than the typed variant, so it is stored as a
    // plain View with no cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    target.refundNum = Utils.findRequiredViewAsType(source, R.id.refund_num, "field 'refundNum'", TextView.class);
  }

  /**
   * Releases every view reference set in the constructor, so the activity no longer holds its
   * views after this call.
   */
  @Override
  public void unbind() {
    RefundActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference marks this binding as used before the fields are cleared.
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
    target.commodityImg = null;
    target.goodsName = null;
    target.keyValue = null;
    target.moneyNum = null;
    target.commodityNum = null;
    target.cargoStatus = null;
    target.rightGrey = null;
    target.cargoStatusLayout = null;
    target.refundReason = null;
    target.rightGrey1 = null;
    target.refundReasonLayout = null;
    target.refundPrice = null;
    target.refundExplainHead = null;
    target.refundExplain = null;
    target.refundExplainLayout = null;
    target.orderNumHead = null;
    target.orderNum = null;
    target.orderNumLayout = null;
    target.refundTime = null;
    target.tvText = null;
    target.line1 = null;
    target.recyclerView = null;
    target.btnCommit = null;
    target.refundNum = null;
  }
}
