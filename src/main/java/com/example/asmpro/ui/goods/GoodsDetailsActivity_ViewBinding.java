/*
 * Wires the goods-details screen's views into the fields of a GoodsDetailsActivity and later
 * releases them. The one-argument constructor searches the activity window's decor view and hands
 * off to the two-argument constructor. That constructor resolves each id and writes the result
 * straight into the activity's package-visible fields. unbind is the counterpart: it may run once
 * per binding, and it nulls every field the constructor set, so both lists must stay in step when
 * a view is added or removed.
 */
package com.example.asmpro.ui.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.asmpro.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until unbind, and
   * unbind sets it to null so a repeated call can be detected.
   */
  private GoodsDetailsActivity target;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // The decor view is the root of the whole window, so the layout must already be set on the
    // activity before this runs, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
    // The target is stored first so that unbind can reach the same activity whose fields are
    // filled in below.
    this.target = target;

    // Each ButterKnife "required" lookup throws IllegalStateException if the id is absent from the
    // source tree or the view is not of the given class. The quoted string names the field in that
    // error, so one missing view stops the whole binding.
    target.goodsBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'goodsBanner'", Banner.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_text, "field 'shareText'", TextView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.expressPrice = Utils.findRequiredViewAsType(source, R.id.express_price, "field 'expressPrice'", TextView.class);
    target.goodsSalesVolume = Utils.findRequiredViewAsType(source, R.id.goods_sales_volume, "field 'goodsSalesVolume'", TextView.class);
    target.goodsAddress = Utils.findRequiredViewAsType(source, R.id.goods_address, "field 'goodsAddress'", TextView.class);
    target.parameterLayout = Utils.findRequiredViewAsType(source, R.id.parameter_layout, "field 'parameterLayout'", RelativeLayout.class);
    target.goodsEvaluate = Utils.findRequiredViewAsType(source, R.id.goods_evaluate, "field 'goodsEvaluate'", TextView.class);
    target.seeMore = Utils.findRequiredViewAsType(source, R.id.see_more, "field 'seeMore'", TextView.class);
    target.arrowMore = Utils.findRequiredViewAsType(source, R.id.arrow_more, "field 'arrowMore'", ImageView.class);
    // A ConstraintLayout Group only controls the visibility of the views it references, so
    // toggling this field shows or hides several views together.
    target.seeMoreGroup = Utils.findRequiredViewAsType(source, R.id.see_more_group, "field 'seeMoreGroup'", Group.class);
    // Fields typed as plain View, such as line, line2, line3 and topView2, use findRequiredView
    // without a cast; the others are cast to the class given as the last argument.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.evaluateContent = Utils.findRequiredViewAsType(source, R.id.evaluate_content, "field 'evaluateContent'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.shopHead = Utils.findRequiredViewAsType(source, R.id.shop_head, "field 'shopHead'", RoundedImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.toShop = Utils.findRequiredViewAsType(source, R.id.to_shop, "field 'toShop'", TextView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.goods_details_name, "field 'goodsDetailsName'", TextView.class);
    target.goodsDetailsNum = Utils.findRequiredViewAsType(source, R.id.goods_details_num, "field 'goodsDetailsNum'", TextView.class);
    target.goodsDetailsTime = Utils.findRequiredViewAsType(source, R.id.goods_details_time, "field 'goodsDetailsTime'", TextView.class);
    target.goodsDetailsBrand = Utils.findRequiredViewAsType(source, R.id.goods_details_brand, "field 'goodsDetailsBrand'", TextView.class);
    target.goodsDetailsStock = Utils.findRequiredViewAsType(source, R.id.goods_details_stock, "field 'goodsDetailsStock'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // The WebView is bound like any other view here, and unbind below only drops the field
    // reference to it.
    target.goodsWeb = Utils.findRequiredViewAsType(source, R.id.goods_web, "field 'goodsWeb'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvDianpu = Utils.findRequiredViewAsType(source, R.id.tv_dianpu, "field 'tvDianpu'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.llBgTemp = Utils.findRequiredViewAsType(source, R.id.ll_bg_temp, "field 'llBgTemp'", LinearLayout.class);
    target.topView2 = Utils.findRequiredView(source, R.id.top_view2, "field 'topView2'");
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.ivTitleShoppingCart = Utils.findRequiredViewAsType(source, R.id.iv_title_shopping_cart, "field 'ivTitleShoppingCart'", ImageView.class);
    target.rlTitleBg = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'rlTitleBg'", RelativeLayout.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluateLayout'", ConstraintLayout.class);
    target.parameterText = Utils.findRequiredViewAsType(source, R.id.parameter_text, "field 'parameterText'", TextView.class);
    // This is the last lookup, and any field added to the activity must also get a matching null
    // assignment in unbind.
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be cleared after the
    // binding's own reference is dropped on the next lines.
    GoodsDetailsActivity target = this.target;
    // A second unbind on the same binding lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent before any field is touched, so it no longer holds the
    // activity even while the fields are being cleared.
    this.target = null;

    // Clearing each field drops the activity's references to the view tree. After this, any
    // activity code that reads these fields sees null.
    target.goodsBanner = null;
    target.goodsPrice = null;
    target.shareImg = null;
    target.shareText = null;
    target.shareLayout = null;
    target.goodsName = null;
    target.expressPrice = null;
    target.goodsSalesVolume = null;
    target.goodsAddress = null;
    target.parameterLayout = null;
    target.goodsEvaluate = null;
    target.seeMore = null;
    target.arrowMore = null;
    target.seeMoreGroup = null;
    target.line = null;
    target.userHead = null;
    target.userName = null;
    target.evaluateContent = null;
    target.rvEvaluate = null;
    target.shopHead = null;
    target.shopName = null;
    target.toShop = null;
    target.detailsTitle = null;
    target.line2 = null;
    target.goodsDetailsName = null;
    target.goodsDetailsNum = null;
    target.goodsDetailsTime = null;
    target.goodsDetailsBrand = null;
    target.goodsDetailsStock = null;
    target.line3 = null;
    target.goodsWeb = null;
    target.scrollView = null;
    target.tvDianpu = null;
    target.tvKefu = null;
    target.tvCollection = null;
    target.tvAddCar = null;
    target.tvBuy = null;
    target.llBgTemp = null;
    target.topView2 = null;
    target.ivTitleBack = null;
    target.ivTitleShoppingCart = null;
    target.rlTitleBg = null;
    target.evaluateLayout = null;
    target.parameterText = null;
    // This is the last field to clear, matching the last lookup in the constructor; the two lists
    // are kept in the same order.
    target.tvCommission = null;
  }
}
