/*
 * Shows a pull-to-refresh list of orders returned by retrofitApi.order_refund and opens
 * SaleDetailsActivity for a tapped order. initView wires the adapter, empty view and title bar,
 * then starts an automatic refresh. The refresh listener set in events calls getData, which sends
 * the user id and token from GetUserInfo. On success it swaps the contents of the shared list
 * field and notifies the adapter. The same list backs the outer adapter and the click handler, so
 * a click position indexes the latest response. Each order row builds its own nested adapter for
 * that order's goods and sets two status labels from string codes.
 */
package com.example.asmpro.ui.sale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.sale.bean.SaleBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SaleActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Backing list shared by the outer adapter, getData and the click handler. getData changes its
     * contents in place rather than replacing the object, so the adapter keeps seeing the same
     * list.
     */
    List<SaleBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Outer adapter that inflates item_order_layout for each order in list. convert runs on every
     * bind of a row, including recycled rows.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<SaleBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_order_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, SaleBean.DataBeanX.DataBean item) {
            // Item views are reused, so tv_sale is hidden when refund_type is neither "1" nor "2".
            // tv_refund on unlisted states keeps the text shown by an earlier item.
            TextView tv_refund = helper.getView(R.id.order_state);
            TextView tv_sale = helper.getView(R.id.sale_state);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            // Hides the row's buttons, goods count, total price and line2, which this screen does
            // not use. In this adapter library, setGone with false sets a view to GONE.
            helper.setText(R.id.shop_name, item.getShop_name())
                    .setGone(R.id.tv_left, false).setGone(R.id.tv_right, false).setGone(R.id.goods_num, false)
                    .setGone(R.id.all_price_text, false).setGone(R.id.all_price, false).setGone(R.id.line2, false);
            // This list shadows the outer list field and belongs only to this row's goods adapter.
            List<SaleBean.DataBeanX.DataBean.GoodsListBean> list = new ArrayList<>();
            // A new goods adapter is created on each bind, so a recycled row never shows goods
            // from the order it displayed before.
            BaseQuickAdapter goodsAdapter = new BaseQuickAdapter<SaleBean.DataBeanX.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_order_goods, list) {
                @Override
                protected void convert(BaseViewHolder helper, SaleBean.DataBeanX.DataBean.GoodsListBean item) {
                    // Prices get the yuan sign and quantities an x prefix, so goods_price 12.5 and
                    // num 2 show as "￥ 12.5" and "x2".
                    GlideUtil.getInstance().setPic(mContext, item.getGoods_img(), helper.getView(R.id.commodity_img));
                    helper.setText(R.id.commodity_name, item.getGoods_name()).setText(R.id.tv_color, item.getKey_name())
                            .setText(R.id.tv_price, "￥ " + item.getGoods_price()).setText(R.id.goods_num, "x" + item.getNum())
                            .setGone(R.id.btn_refund, false);
                }
            };
            // Side padding of 30 pixels, on top of the outer list's 10, indents the goods under
            // the shop name.
            recyclerView.setPadding(30, 0, 30, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(goodsAdapter);
            list.clear();
            list.addAll(item.getGoods_list());
            goodsAdapter.notifyDataSetChanged();

            // Matching is by exact string value. For an order with refund_type "2", tv_sale gets
            // 退货退款 and is made visible.
            switch (item.getRefund_type()) {
                case "1":
                    tv_sale.setText("退款");
                    tv_sale.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_sale.setText("退货退款");
                    tv_sale.setVisibility(View.VISIBLE);
                    break;
                default:
                    tv_sale.setVisibility(View.GONE);
                    break;
            }
            // the order state label follows the state of the first goods entry
            switch (item.getGoods_list().get(0).getState()) {
                // Each state from "1" to "10" maps to one label. For example, a first goods entry
                // with state "4" shows 已退款.
                case "1":
                    tv_refund.setText("退款");
                    break;
                case "2":
                    tv_refund.setText("订单取消");
                    break;
                case "3":
                    tv_refund.setText("退款中");
                    break;
                case "4":
                    tv_refund.setText("已退款");
                    break;
                case "5":
                    tv_refund.setText("退货中");
                    break;
                case "6":
                    tv_refund.setText("等待用户发货");
                    break;
                case "7":
                    tv_refund.setText("等待商家收货");
                    break;
                case "8":
                    tv_refund.setText("已退货");
                    break;
                case "9":
                    tv_refund.setText("退款失败");
                    break;
                case "10":
                    tv_refund.setText("退货失败");
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the fields above, including srl_refresh and
        // the title bar ids.
        return R.layout.activity_sale;
    }

    @Override
    protected void initView() {
        // getData requests no page number, so load-more is turned off and only pull-down refresh
        // is used.
        srlRefresh.setEnableLoadMore(false);
        // TitleBuilder fills the shared title bar views, and the left icon closes this screen.
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish())
                .setTitleText("退款/售后");
        title.setBackgroundResource(R.color.green_0bcb5);

        // The view is inflated with no parent, so its layout params are set by hand to fill the
        // list. BaseQuickAdapter shows it while list is empty.
        View view = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        recyclerView.setPadding(10, 0, 10, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts a refresh as if the user had pulled down. Through the listener set in events this
        // reaches getData, so data loads on open without a manual pull.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
        // The tapped order's order_id is passed to SaleDetailsActivity.start. position indexes the
        // shared list, which holds the same data the adapter displays.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SaleDetailsActivity.start(mContext, list.get(position).getOrder_id());
        });
    }

    /**
     * Requests the order list with the stored user id and token. The callback either replaces the
     * list or only ends the refresh animation.
     */
    private void getData() {
        retrofitApi.order_refund(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<SaleBean>(mContext) {
                    @Override
                    public void onSuccess(SaleBean response) {
                        list.clear();
                        // Replaces rather than appends, so each refresh shows only the latest
                        // response.
                        list.addAll(response.getData().getData());
                        adapter.notifyDataSetChanged();
                        srlRefresh.finishRefresh(true);
                    }

                    @Override
                    public void onFail(String message) {
                        // The base callback's failure handling runs first, and the previous list
                        // stays on screen.
                        super.onFail(message);
                        // Passing false ends the refresh as failed, so the header stops spinning.
                        srlRefresh.finishRefresh(false);
                    }
                });
    }

    /**
     * Launches this screen from any activity. No extras are needed because getData reads the user
     * from GetUserInfo.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SaleActivity.class);
        activity.startActivity(intent);
    }
}
