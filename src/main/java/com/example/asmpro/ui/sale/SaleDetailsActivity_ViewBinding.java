/*
 * Connects every BindView field of SaleDetailsActivity to its view in a given root and later
 * releases those links. The one-argument constructor uses the activity window's decor view as the
 * root and delegates to the two-argument form. That form looks up each id and assigns the typed
 * view straight into the activity's field. unbind detaches the activity and nulls every field it
 * set, so it must follow a successful binding and may run only once.
 */
package com.example.asmpro.ui.sale;

import android.view.View;
import android.widget.EditText;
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

/**
 * Holds the activity between binding and unbind; a null target marks the bindings as already
 * cleared.
 */
public class SaleDetailsActivity_ViewBinding implements Unbinder {
  private SaleDetailsActivity target;

  /**
   * Uses the decor view so ids anywhere in the activity window, title bar included, are found; the
   * window's content must already be set.
   */
  public SaleDetailsActivity_ViewBinding(SaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails when an id is absent from source or its view is not of the requested class,
   * and the description string names the field for that error. Lookups run in field order, so the
   * first bad id stops the rest.
   */
  public SaleDetailsActivity_ViewBinding(SaleDetailsActivity target, View source) {
    this.target = target;

    target.titleLeftIco = Utils.findRequiredViewAsType(source, R.id.title_leftIco, "field 'titleLeftIco'", ImageView.class);
    target.titleLefttvnobac = Utils.findRequiredViewAsType(source, R.id.title_lefttvnobac, "field 'titleLefttvnobac'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRighttvnobac = Utils.findRequiredViewAsType(source, R.id.title_righttvnobac, "field 'titleRighttvnobac'", TextView.class);
    target.titleCollection = Utils.findRequiredViewAsType(source, R.id.title_collection, "field 'titleCollection'", ImageView.class);
    target.titleRightIco = Utils.findRequiredViewAsType(source, R.id.title_rightIco, "field 'titleRightIco'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.llTitleSecond = Utils.findRequiredViewAsType(source, R.id.ll_title_second, "field 'llTitleSecond'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", LinearLayout.class);
    target.refundState = Utils.findRequiredViewAsType(source, R.id.refund_state, "field 'refundState'", TextView.class);
    target.refundMethod = Utils.findRequiredViewAsType(source, R.id.refund_method, "field 'refundMethod'", TextView.class);
    target.refundTime = Utils.findRequiredViewAsType(source, R.id.refund_time, "field 'refundTime'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.refundInfo = Utils.findRequiredViewAsType(source, R.id.refund_info, "field 'refundInfo'", TextView.class);
    // line and line1 are plain View fields, so they need no type check and use the untyped lookup.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.refundType = Utils.findRequiredViewAsType(source, R.id.refund_type, "field 'refundType'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", ConstraintLayout.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.refund_reason, "field 'refundReason'", TextView.class);
    target.refundPrice = Utils.findRequiredViewAsType(source, R.id.refund_price, "field 'refundPrice'", TextView.class);
    target.instructionsHead = Utils.findRequiredViewAsType(source, R.id.instructions_head, "field 'instructionsHead'", TextView.class);
    target.refundInstructions = Utils.findRequiredViewAsType(source, R.id.refund_instructions, "field 'refundInstructions'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.proposeTime = Utils.findRequiredViewAsType(source, R.id.propose_time, "field 'proposeTime'", TextView.class);
    // The view is checked as RoundedImageView, not as a plain ImageView, so the layout must use
    // that widget for commodity_img.
    target.commodityImg = Utils.findRequiredViewAsType(source, R.id.commodity_img, "field 'commodityImg'", RoundedImageView.class);
    target.commodityName = Utils.findRequiredViewAsType(source, R.id.commodity_name, "field 'commodityName'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goods_layout, "field 'goodsLayout'", ConstraintLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.refundState2 = Utils.findRequiredViewAsType(source, R.id.refund_state2, "field 'refundState2'", TextView.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.completed, "field 'completed'", TextView.class);
    // The three courier inputs and their row containers, whose visibility and focus the activity
    // switches per refund state.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.editLogisticsName = Utils.findRequiredViewAsType(source, R.id.edit_logistics_name, "field 'editLogisticsName'", EditText.class);
    target.llLogisticsName = Utils.findRequiredViewAsType(source, R.id.ll_logistics_name, "field 'llLogisticsName'", RelativeLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
    // rl_order_num is the last required id; if it is missing, every earlier field is still left
    // assigned when the error is thrown.
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_order_num, "field 'rlOrderNum'", RelativeLayout.class);
  }

  /**
   * Releases the activity's view references so they are not kept beyond the view's life.
   */
  @Override
  public void unbind() {
    SaleDetailsActivity target = this.target;
    // A second call, or one after the target was cleared, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call, while the local copy still gives
    // access for the nulling below.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.titleLeftIco = null;
    target.titleLefttvnobac = null;
    target.titleText = null;
    target.titleRighttvnobac = null;
    target.titleCollection = null;
    target.titleRightIco = null;
    target.titleBar = null;
    target.llTitleSecond = null;
    target.title = null;
    target.refundState = null;
    target.refundMethod = null;
    target.refundTime = null;
    target.topLayout = null;
    target.refundInfo = null;
    target.line = null;
    target.refundType = null;
    target.infoLayout = null;
    target.orderState = null;
    target.refundReason = null;
    target.refundPrice = null;
    target.instructionsHead = null;
    target.refundInstructions = null;
    target.orderNum = null;
    target.recyclerViewPhoto = null;
    target.proposeTime = null;
    target.commodityImg = null;
    target.commodityName = null;
    target.tvColor = null;
    target.tvPrice = null;
    target.goodsNum = null;
    target.goodsLayout = null;
    target.line1 = null;
    target.refundState2 = null;
    target.completed = null;
    target.editNum = null;
    target.editLogisticsName = null;
    target.llLogisticsName = null;
    target.editPhone = null;
    target.llPhone = null;
    // Last field; the activity must not touch any bound view after unbind returns.
    target.rlOrderNum = null;
  }
}
