/*
 * Shows one goods item: its pictures, price, freight, sales, commission, the spec picked so far, the
 * newest evaluation, its shop, its parameters and its details page. start() passes the id as the
 * "goods_id" extra. The bottom bar leads to the shop, customer service, collecting, the cart and buying.
 * A spec and a count are picked in a bottom dialog built from goods_value; once every spec group has an
 * option picked, back_info turns the options into the spec key (keyValue) that the cart and the order take.
 */
package com.example.asmpro.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.dialog.MyDialog;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.evaluate.AllEvaluateActivity;
import com.example.asmpro.ui.goods.bean.GoodsDetailsBean;
import com.example.asmpro.ui.goods.bean.GoodsKeyBean;
import com.example.asmpro.ui.goods.bean.GoodsValueBean;
import com.example.asmpro.ui.news.NewsActivity;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.shop.ShopCartActivity;
import com.example.asmpro.ui.shop.ShopDetailsActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.MyImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.goods_banner)
    Banner goodsBanner;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.share_img)
    ImageView shareImg;
    @BindView(R.id.share_text)
    TextView shareText;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.express_price)
    TextView expressPrice;
    @BindView(R.id.goods_sales_volume)
    TextView goodsSalesVolume;
    @BindView(R.id.goods_address)
    TextView goodsAddress;
    @BindView(R.id.parameter_layout)
    RelativeLayout parameterLayout;
    @BindView(R.id.goods_evaluate)
    TextView goodsEvaluate;
    @BindView(R.id.see_more)
    TextView seeMore;
    @BindView(R.id.arrow_more)
    ImageView arrowMore;
    @BindView(R.id.see_more_group)
    Group seeMoreGroup;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.user_head)
    RoundedImageView userHead;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.evaluate_content)
    TextView evaluateContent;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.shop_head)
    RoundedImageView shopHead;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.to_shop)
    TextView toShop;
    @BindView(R.id.details_title)
    TextView detailsTitle;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.goods_details_name)
    TextView goodsDetailsName;
    @BindView(R.id.goods_details_num)
    TextView goodsDetailsNum;
    @BindView(R.id.goods_details_time)
    TextView goodsDetailsTime;
    @BindView(R.id.goods_details_brand)
    TextView goodsDetailsBrand;
    @BindView(R.id.goods_details_stock)
    TextView goodsDetailsStock;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.goods_web)
    WebView goodsWeb;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_dianpu)
    TextView tvDianpu;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.ll_bg_temp)
    LinearLayout llBgTemp;
    @BindView(R.id.top_view2)
    View topView2;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.iv_title_shopping_cart)
    ImageView ivTitleShoppingCart;
    @BindView(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @BindView(R.id.evaluate_layout)
    ConstraintLayout evaluateLayout;
    @BindView(R.id.parameter_text)
    TextView parameterText;
    @BindView(R.id.tv_commission)
    TextView tvCommission;

    private String goodsId;
    private String shopId;
    /**
     * "1" while this user has the goods collected.
     */
    private String isCollection;
    /**
     * The goods as goods_details gave them; the spec dialog's header starts from their picture and price.
     */
    private GoodsDetailsBean.DataBean details;
    /**
     * The spec key of the picked options, sent to the cart and the order; null until every group has an
     * option picked.
     */
    private String keyValue;
    private String keyName;
    private int num = 1;
    /**
     * The option id picked in each spec group, index-aligned with the groups of goods_value; null = none.
     */
    private String[] picked;
    private MyDialog specDialog;
    private View specView;

    List<String> evaluateImg = new ArrayList<>();
    BaseQuickAdapter<String, BaseViewHolder> evaluateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, evaluateImg) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            GlideUtil.getInstance().setPic(mContext, item, helper.getView(R.id.img));
        }
    };

    public static void start(Activity activity, String goodsId) {
        Intent intent = new Intent(activity, GoodsDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initView() {
        goodsId = getIntent().getStringExtra("goods_id");
        setStatusBarShow(topView2);
        rvEvaluate.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvEvaluate.setAdapter(evaluateAdapter);
        getData();
    }

    @Override
    protected void events() {
        ivTitleBack.setOnClickListener(view -> finish());
        ivTitleShoppingCart.setOnClickListener(view -> ShopCartActivity.start(mContext));
        toShop.setOnClickListener(view -> ShopDetailsActivity.start(mContext, shopId));
        tvDianpu.setOnClickListener(view -> ShopDetailsActivity.start(mContext, shopId));
        seeMore.setOnClickListener(view -> AllEvaluateActivity.start(mContext, goodsId));
        arrowMore.setOnClickListener(view -> AllEvaluateActivity.start(mContext, goodsId));
        // Customer service, as the shop page's service icon.
        tvKefu.setOnClickListener(view -> NewsActivity.start(mContext));
        tvCollection.setOnClickListener(view -> collection());
        parameterLayout.setOnClickListener(view -> showSpec());
        // Without a picked spec, the cart and buy buttons open the spec dialog first.
        tvAddCar.setOnClickListener(view -> {
            if (keyValue == null) {
                showSpec();
            } else {
                addCar();
            }
        });
        tvBuy.setOnClickListener(view -> {
            if (keyValue == null) {
                showSpec();
            } else {
                buy();
            }
        });
        // The title bar turns from clear to white as the page scrolls.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                rlTitleBg.setBackgroundColor(Color.argb(Math.min(255, y / 2), 255, 255, 255)));
    }

    private void getData() {
        retrofitApi.goods_details(goodsId, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<GoodsDetailsBean>(mContext) {
            @Override
            public void onSuccess(GoodsDetailsBean bean) {
                details = bean.getData();
                shopId = details.getShop_id();
                goodsBanner.setImages(details.getImg());
                goodsBanner.setDelayTime(5000);
                goodsBanner.setImageLoader(new MyImageLoader());
                goodsBanner.isAutoPlay(true);
                goodsBanner.setIndicatorGravity(6);
                goodsBanner.start();
                goodsPrice.setText("￥ " + details.getGoods_price());
                goodsName.setText(details.getGoods_name());
                expressPrice.setText(TextUtils.isEmpty(details.getFreight()) ? "快递：包邮" : "快递：￥" + details.getFreight());
                goodsSalesVolume.setText("销量：" + details.getBuy_num());
                goodsAddress.setText(details.getAddress());
                tvCommission.setText("佣金：￥" + details.getCommission());
                goodsEvaluate.setText("商品评价(" + details.getEvaluation_num() + ")");
                // The newest evaluation; with none, its block and "see all" are hidden.
                GoodsDetailsBean.DataBean.EvaluationBean evaluation = details.getEvaluation();
                evaluateLayout.setVisibility(evaluation == null ? View.GONE : View.VISIBLE);
                seeMoreGroup.setVisibility(evaluation == null ? View.GONE : View.VISIBLE);
                if (evaluation != null) {
                    GlideUtil.getInstance().setPic(mContext, evaluation.getUser_img(), userHead);
                    userName.setText(evaluation.getUser_name());
                    evaluateContent.setText(evaluation.getContent());
                    evaluateImg.clear();
                    evaluateImg.addAll(evaluation.getImg());
                    evaluateAdapter.notifyDataSetChanged();
                }
                GlideUtil.getInstance().setPic(mContext, details.getShop_img(), shopHead);
                shopName.setText(details.getShop_name());
                goodsDetailsName.setText("商品名称：" + details.getGoods_name());
                goodsDetailsNum.setText("商品编号：" + details.getGoods_sn());
                goodsDetailsTime.setText("上架时间：" + UsedUtil.getStrTime(details.getAdd_time(), "yyyy-MM-dd"));
                goodsDetailsBrand.setText("品牌：" + details.getBrand());
                goodsDetailsStock.setText("库存：" + details.getStock());
                goodsWeb.loadDataWithBaseURL(null, UsedUtil.getHtmlData(details.getContent()), "text/html", "utf-8", null);
                isCollection = details.getIs_collection();
                tvCollection.setText("1".equals(isCollection) ? "已收藏" : "收藏");
            }
        });
    }

    /**
     * Collects (type "1") or, when already collected, cancels (type "2").
     */
    private void collection() {
        String type = "1".equals(isCollection) ? "2" : "1";
        retrofitApi.goods_collection(goodsId, type, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData data) {
                isCollection = type.equals("1") ? "1" : "0";
                tvCollection.setText(type.equals("1") ? "已收藏" : "收藏");
                ToastUtils.showShort(type.equals("1") ? "收藏成功" : "已取消收藏");
            }
        });
    }

    /**
     * Shows the spec dialog, building it from goods_value the first time.
     */
    private void showSpec() {
        if (specDialog != null) {
            specDialog.show();
            return;
        }
        retrofitApi.goods_value(goodsId, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<GoodsValueBean>(mContext) {
            @Override
            public void onSuccess(GoodsValueBean bean) {
                List<GoodsValueBean.DataBeanX.DataBean> groups = bean.getData().getData();
                picked = new String[groups.size()];
                specView = getLayoutInflater().inflate(R.layout.dialog_goods_spec, null);
                GlideUtil.getInstance().setPic(mContext, details.getImg().get(0), specView.findViewById(R.id.iv_spec_img));
                ((TextView) specView.findViewById(R.id.tv_spec_price)).setText("￥ " + details.getGoods_price());
                ((TextView) specView.findViewById(R.id.tv_spec_stock)).setText("库存：" + details.getStock());
                LinearLayout llGroups = specView.findViewById(R.id.ll_groups);
                for (int i = 0; i < groups.size(); i++) {
                    View group = getLayoutInflater().inflate(R.layout.item_spec_group, llGroups, false);
                    ((TextView) group.findViewById(R.id.tv_group_name)).setText(groups.get(i).getKey_name());
                    List<GoodsValueBean.DataBeanX.DataBean.KeyValueBean> options = groups.get(i).getKey_value();
                    TagFlowLayout flowValues = group.findViewById(R.id.flow_values);
                    flowValues.setAdapter(new KeyValueAdapter(mContext, options));
                    int index = i;
                    flowValues.setOnTagClickListener((view, position, parent) -> {
                        // A second tap on the picked option unpicks it, as the layout does.
                        String id = options.get(position).getId();
                        picked[index] = id.equals(picked[index]) ? null : id;
                        pickedChanged();
                        return true;
                    });
                    llGroups.addView(group);
                }
                TextView tvNum = specView.findViewById(R.id.tv_num);
                specView.findViewById(R.id.tv_minus).setOnClickListener(view -> {
                    if (num > 1) {
                        num--;
                        tvNum.setText(num + "");
                        showPicked();
                    }
                });
                specView.findViewById(R.id.tv_plus).setOnClickListener(view -> {
                    num++;
                    tvNum.setText(num + "");
                    showPicked();
                });
                specView.findViewById(R.id.iv_close).setOnClickListener(view -> specDialog.dismiss());
                specView.findViewById(R.id.btn_add_car).setOnClickListener(view -> {
                    if (keyValue == null) {
                        ToastUtils.showShort("请选择商品规格");
                        return;
                    }
                    specDialog.dismiss();
                    addCar();
                });
                specView.findViewById(R.id.btn_buy).setOnClickListener(view -> {
                    if (keyValue == null) {
                        ToastUtils.showShort("请选择商品规格");
                        return;
                    }
                    specDialog.dismiss();
                    buy();
                });
                showPicked();
                specDialog = new MyDialog(mContext, specView, R.style.DialogTheme, Gravity.BOTTOM);
                specDialog.show();
            }
        });
    }

    /**
     * Forgets the spec key, and asks back_info for it again once every group has an option picked.
     */
    private void pickedChanged() {
        keyValue = null;
        showPicked();
        for (String id : picked) {
            if (id == null) {
                return;
            }
        }
        retrofitApi.back_info(goodsId, TextUtils.join(",", picked), GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<GoodsKeyBean>(mContext) {
            @Override
            public void onSuccess(GoodsKeyBean bean) {
                keyValue = bean.getData().getKey_value();
                keyName = bean.getData().getKey_name();
                GlideUtil.getInstance().setPic(mContext, bean.getData().getImg(), specView.findViewById(R.id.iv_spec_img));
                ((TextView) specView.findViewById(R.id.tv_spec_price)).setText("￥ " + bean.getData().getPrice());
                ((TextView) specView.findViewById(R.id.tv_spec_stock)).setText("库存：" + bean.getData().getStock());
                showPicked();
            }
        });
    }

    /**
     * Shows the picked spec and count on the page and in the dialog.
     */
    private void showPicked() {
        String text = keyValue == null ? "请选择规格" : "已选：" + keyName + " x" + num;
        parameterText.setText(text);
        ((TextView) specView.findViewById(R.id.tv_spec_chosen)).setText(text);
    }

    private void addCar() {
        retrofitApi.add_shopingcart(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), keyValue, num + "", goodsId).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData data) {
                ToastUtils.showShort("加入购物车成功");
            }
        });
    }

    /**
     * Buys now: the order confirmation (type "1", one goods item) opens with the picked spec and count.
     */
    private void buy() {
        showWait();
        retrofitApi.order_confirm(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), keyValue, goodsId, num + "", "", "1").enqueue(new BaseRetrofitCallBack<OrderConfirmBean>(mContext) {
            @Override
            public void onSuccess(OrderConfirmBean bean) {
                dismissWait();
                OrderConfirmActivity.start(mContext, bean.getData(), goodsId, keyValue, num + "", null);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }
}
