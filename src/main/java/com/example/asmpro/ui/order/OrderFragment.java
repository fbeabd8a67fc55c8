/*
 * Shows one paged list of the user's orders, filtered by the type string given to newInstance, and
 * handles the actions each order's buttons offer. Pull-to-refresh resets to page 1 and clears the
 * shared list, while load-more moves to the next page. Both go through getData, which appends the
 * server's page to the list the adapter renders. Button taps branch on each order's o_state: some
 * call order_state and then refresh, and others open the logistics, evaluation or details screens.
 * Paying stores the order number, shows PayDialog, and pay() starts a WeChat or Alipay payment
 * from the server's reply.
 */
package com.example.asmpro.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.evaluate.EvaluateActivity;
import com.example.asmpro.ui.evaluate.bean.EvaluateGoodsBean;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.logistics.LogisticsActivity;
import com.example.asmpro.ui.order.bean.OrderListBean;
import com.example.asmpro.ui.pay.alipay.AliPayCallBack;
import com.example.asmpro.ui.pay.alipay.AliPayUtil;
import com.example.asmpro.ui.pay.alipay.AlreadyPayResult;
import com.example.asmpro.ui.pay.wxpay.PayBean;
import com.example.asmpro.ui.pay.wxpay.PayUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.widget.PayDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * 1-based page number sent to my_order. onRefresh and onActivityResult reset it to 1, and
     * onLoadMore increments it before fetching.
     */
    private int page = 1;
    /**
     * One list is shared by the adapter and all the callbacks. Click positions index into it, so
     * it must stay in step with what the adapter shows.
     */
    List<OrderListBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Read from the arguments in initDatas and sent unchanged as the filter of every list request.
     */
    private String type;
    /**
     * Each order row shows its shop, goods count and total. It registers tv_left and tv_right as
     * child views so their taps reach the child-click listener set in event().
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<OrderListBean.DataBeanX.DataBean, BaseViewHolder>(R.layout.item_order_layout, list) {
        @Override
        protected void convert(BaseViewHolder helper, OrderListBean.DataBeanX.DataBean item) {
            TextView tv_left = helper.getView(R.id.tv_left);
            TextView tv_right = helper.getView(R.id.tv_right);
            TextView tv_state = helper.getView(R.id.order_state);
            TextView tv_sale_text = helper.getView(R.id.sale_state);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            helper.setText(R.id.shop_name, item.getShop_name())
                    .setText(R.id.goods_num, "共" + item.getGoods_list().size() + "件商品")
                    .setText(R.id.all_price, "￥ " + item.getTotal_price())
                    .addOnClickListener(R.id.tv_left)
                    .addOnClickListener(R.id.tv_right);
            // A new inner list and adapter are built on every bind, so a recycled row never keeps
            // the previous order's goods.
            List<OrderListBean.DataBeanX.DataBean.GoodsListBean> goodsList = new ArrayList<>();
            BaseQuickAdapter goodsAdapter = new BaseQuickAdapter<OrderListBean.DataBeanX.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_order_goods, goodsList) {
                @Override
                protected void convert(BaseViewHolder helper, OrderListBean.DataBeanX.DataBean.GoodsListBean item) {
                    GlideUtil.getInstance().setPic(mContext, item.getGoods_img(), (ImageView) helper.getView(R.id.commodity_img));
                    helper.setText(R.id.commodity_name, item.getGoods_name())
                            .setText(R.id.tv_color, item.getKey_name())
                            .setText(R.id.tv_price, "￥ " + item.getGoods_price())
                            .setText(R.id.goods_num, "x" + item.getNum())
                            .setGone(R.id.btn_refund, false);
                }
            };
            // Tapping a goods line opens the details of the enclosing order, because item here is
            // the outer order captured from convert's parameter.
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    OrderDetailsActivity.start(getActivity(), "" + item.getOrder_id(), item.getShop_name());
                }
            });
            // These padding values are raw pixels, not dp.
            recyclerView.setPadding(30, 0, 30, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(goodsAdapter);
            goodsList.clear();
            // The goods are filled in after setAdapter, and the notify that follows makes the
            // inner list draw them.
            goodsList.addAll(item.getGoods_list());
            goodsAdapter.notifyDataSetChanged();
            // Chooses the status text and the two buttons from o_state. For example, "1" shows
            // cancel and pay, and "3" shows logistics and confirm receipt. States "7" to "9" are
            // refund states: they show the refund label and one right button with the refund
            // background, and event() has no case for them, so those taps do nothing.
            switch (item.getO_state()) {
                case "1":
                    tv_sale_text.setVisibility(View.GONE);
                    tv_state.setText("订单已提交");
                    tv_left.setText("取消订单");
                    tv_left.setBackgroundResource(R.drawable.ripple_bg_grey);
                    tv_left.setVisibility(View.VISIBLE);
                    tv_right.setText("去付款");
                    tv_right.setBackgroundResource(R.drawable.ripple_bg_red);
                    tv_right.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tv_sale_text.setVisibility(View.GONE);
                    tv_state.setText("等待卖家发货");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("提醒卖家发货");
                    tv_right.setBackgroundResource(R.drawable.ripple_bg_red);
                    tv_right.setVisibility(View.VISIBLE);

                    break;
                case "3":
                    tv_sale_text.setVisibility(View.GONE);
                    tv_state.setText("卖家已发货");
                    tv_left.setText("查看物流");
                    tv_left.setBackgroundResource(R.drawable.ripple_bg_grey);
                    tv_left.setVisibility(View.VISIBLE);
                    tv_right.setText("确认收货");
                    tv_right.setBackgroundResource(R.drawable.ripple_bg_red);
                    tv_right.setVisibility(View.VISIBLE);

                    break;
                case "4":
                    tv_sale_text.setVisibility(View.GONE);
                    tv_state.setText("订单已完成");
                    tv_left.setText("删除");
                    tv_left.setBackgroundResource(R.drawable.ripple_bg_grey);
                    tv_left.setVisibility(View.VISIBLE);
                    tv_right.setText("评价");
                    tv_right.setBackgroundResource(R.drawable.ripple_bg_red);
                    tv_right.setVisibility(View.VISIBLE);

                    break;
                case "5":
                    tv_sale_text.setVisibility(View.GONE);
                    tv_state.setText("订单已取消");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("删除");
                    tv_right.setBackgroundResource(R.drawable.ripple_bg_red);
                    tv_right.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    tv_sale_text.setVisibility(View.GONE);
                    tv_state.setText("");
                    tv_state.setText("订单已完成");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("删除");
                    tv_right.setBackgroundResource(R.drawable.ripple_bg_red);
                    tv_right.setVisibility(View.VISIBLE);

                    break;
                case "7":
                    tv_sale_text.setText("退款");
                    tv_sale_text.setVisibility(View.VISIBLE);
                    tv_state.setText("审核中");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("退款中");
                    tv_right.setBackgroundResource(R.drawable.bg_sale_btn);
                    tv_right.setVisibility(View.VISIBLE);
                    break;
                case "8":
                    tv_sale_text.setText("退款");
                    tv_sale_text.setVisibility(View.VISIBLE);
                    tv_state.setText("已完成");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("退款成功");
                    tv_right.setBackgroundResource(R.drawable.bg_sale_btn);
                    tv_right.setVisibility(View.VISIBLE);
                    break;
                case "9":
                    tv_sale_text.setText("退款");
                    tv_sale_text.setVisibility(View.VISIBLE);
                    tv_state.setText("已完成");
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("退款失败");
                    tv_right.setBackgroundResource(R.drawable.bg_sale_btn);
                    tv_right.setVisibility(View.VISIBLE);
                    break;
                // Any other state leaves the status text and the buttons untouched.
                default:
                    break;
            }
        }
    };

    /**
     * initDatas reads the filter back from these arguments, so the fragment needs to be created
     * through this method.
     */
    public static OrderFragment newInstance(String type) {

        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_refresh_activity;
    }

    @Override
    public void initDatas() {
        // event() registers a listener on payDialog, so the dialog has to exist before that runs.
        payDialog = new PayDialog(mContext);
        type = getArguments().getString("type");
        // The view is inflated with no parent, so explicit match-parent params are set to let the
        // empty view fill the list area.
        View view = getLayoutInflater().inflate(R.layout.no_data_layout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(view);
        recyclerView.setPadding(10, 0, 10, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts a refresh, which loads the first page through onRefresh, but only once event()
        // has set that listener.
        srlRefresh.autoRefresh();
    }

    @Override
    public void event() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances first, so getData asks for the next page and appends it after the rows
                // already shown.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Cleared before the request so that getData's append starts from an empty list.
                list.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        // Row taps open details, with the numeric order id turned into a string by concatenation.
        adapter.setOnItemClickListener((adapter, view, position) ->
                OrderDetailsActivity.start(mContext, "" + list.get(position).getOrder_id(), list.get(position).getShop_name()));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_left) {
                // The codes sent to order_state do not follow the o_state numbering: "1" is sent
                // for every delete, "5" for cancel, "4" for confirm and "2" for a reminder.
                switch (list.get(position).getO_state()) {
                    case "1"://取消订单
                        order_state("" + list.get(position).getOrder_id(), "5");
                        break;
                    case "3"://查看物流
                        LogisticsActivity.start(mContext, "" + list.get(position).getOrder_id());
                        break;
                    case "4"://删除已完成订单
                        order_state("" + list.get(position).getOrder_id(), "1");
                        break;
                }
            } else if (view.getId() == R.id.tv_right) {
                switch (list.get(position).getO_state()) {
                    case "1"://立即支付
                        // The order number is kept in a field because the dialog listener, set
                        // once in event(), reads it when the user picks a payment method.
                        order_sn = list.get(position).getOrder_sn();
                        payDialog.show();
                        break;
                    case "3"://确认收货
                        order_state("" + list.get(position).getOrder_id(), "4");

                        break;
                    case "4"://评价
                        // Copies each goods line of the order into the evaluation bean; key_value
                        // is turned into a string by appending an empty string.
                        EvaluateGoodsBean bean = new EvaluateGoodsBean();
                        bean.setOrder_id("" + list.get(position).getOrder_id());
                        bean.setShop_name(list.get(position).getShop_name());
                        List<EvaluateGoodsBean.GoodsBean> goodsBeans = new ArrayList<>();
                        for (int i = 0; i < list.get(position).getGoods_list().size(); i++) {
                            EvaluateGoodsBean.GoodsBean goodsBean = new EvaluateGoodsBean.GoodsBean();
                            goodsBean.setGoods_id(list.get(position).getGoods_list().get(i).getGoods_id());
                            goodsBean.setGoods_img(list.get(position).getGoods_list().get(i).getGoods_img());
                            goodsBean.setGoods_name(list.get(position).getGoods_list().get(i).getGoods_name());
                            goodsBean.setGoods_price(list.get(position).getGoods_list().get(i).getGoods_price());
                            goodsBean.setValue_name(list.get(position).getGoods_list().get(i).getValue_name());
                            goodsBean.setKey_value(list.get(position).getGoods_list().get(i).getKey_value() + "");
                            goodsBean.setNum(list.get(position).getGoods_list().get(i).getNum());
                            goodsBeans.add(goodsBean);
                        }
                        bean.setGoodsBeans(goodsBeans);
                        startActivityForResult(new Intent(mContext, EvaluateActivity.class).putExtra("goods_beans", bean), 10086);

                        break;
                    case "5"://订单已取消  ----删除
                    case "6"://已完成  ----删除
                        order_state("" + list.get(position).getOrder_id(), "1");
                        break;
                    case "2"://提醒卖家发货
                        order_state("" + list.get(position).getOrder_id(), "2");
                        break;
                }
            }
        });

        // s is the payment method picked in the dialog, and it becomes pay's type, where "1"
        // selects WeChat.
        payDialog.setItemClickListener(s -> pay(order_sn, s));
    }

    /**
     * Requests one page of 10 orders for the current user and type. Both finish calls run
     * whichever outcome arrives, because only one of refresh or load-more is in progress. A
     * failure leaves the list as it was.
     */
    private void getData() {
        retrofitApi.my_order(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), type, String.valueOf(page), "10").
                enqueue(new BaseRetrofitCallBack<OrderListBean>(mContext) {
                    @Override
                    public void onSuccess(OrderListBean bean) {
                        // Appending relies on onRefresh having already cleared the list when the
                        // page is 1.
                        list.addAll(bean.getData().getData());
                        adapter.notifyDataSetChanged();
                        srlRefresh.finishRefresh(true);
                        srlRefresh.finishLoadMore(true);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (page > 1)
                            page--;
                        srlRefresh.finishRefresh(false);
                        srlRefresh.finishLoadMore(false);
                    }
                });
    }

    /**
     * Created in initDatas and reused for every payment.
     */
    PayDialog payDialog;
    /**
     * Order number of the order whose pay button was tapped last; pay() receives it through the
     * dialog listener.
     */
    private String order_sn;

    /**
     * 修改订单状态，type 为 "2" 时不刷新列表
     *
     * @param o_id
     * @param type
     */
    private void order_state(String o_id, String type) {
        retrofitApi.order_state(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), o_id, type).
                enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // For any other code, autoRefresh leads to onRefresh, which reloads from
                        // page 1 so the changed or deleted order shows its new state.
                        if (!TextUtils.equals(type, "2"))
                            srlRefresh.autoRefresh();
                        ToastUtils.showShort(data.msg);
                    }
                });
    }

    /**
     * The body is read as a raw string and parsed by hand. The top level holds code and msg, its
     * data field is a JSON string that is parsed again, and that object's own data string is the
     * payment payload handed to WeChat or Alipay.
     */
    private void pay(String order_sn, String type) {
        retrofitApi.order_pay(order_sn, type, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).
                enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject == null || jsonObject.getInteger("code") == null) {
                            ToastUtils.showShort("支付失败");
                            return;
                        }
                        int code = jsonObject.getInteger("code");
                        String msg = jsonObject.getString("msg");
                        //1为微信支付，其他为支付宝支付
                        if (code == 200) {
                            JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                            String cartData = data.getString("data");
                            if (TextUtils.equals(type, "1")) {
                                PayBean.DataBeanX.DataBean bean = new Gson().fromJson(cartData, PayBean.DataBeanX.DataBean.class);
                                PayUtil.WXPay(mContext, bean);
                            } else {
                                AliPayUtil.getInstance().setContext(mContext);
                                AliPayUtil.getInstance().payV2(cartData);
                                // The callback is assigned after payV2 is called. On success it
                                // shows the message, opens PaySuccessActivity and finishes the
                                // host activity.
                                AliPayUtil.getInstance().callBack = new AliPayCallBack() {
                                    @Override
                                    public void onPaySuccess(AlreadyPayResult result) {
                                        ToastUtils.showShort(msg);
                                        PaySuccessActivity.start(mContext);
                                        mContext.finish();
                                    }

                                    @Override
                                    public void onPayFaild() {
                                    }
                                };
                            }
                            // The dialog closes only for code 200; any other code leaves it open.
                            payDialog.dismiss();
                        } else if (code == 900) {
                            GetUserInfo.removeuserdata(mContext);
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            ActivityUtils.finishAllActivities();

                        }
                        // msg is shown for every reply, whatever the code.
                        ToastUtils.showShort(msg);

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // This is reached only when the request or the body conversion fails; a
                        // reply carrying a non-200 code goes through onResponse instead.
                        ToastUtils.showShort("支付失败");

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10086 with RESULT_OK reloads from page 1 directly, without the refresh
        // animation that autoRefresh would show.
        if (requestCode == 10086 && resultCode == Activity.RESULT_OK) {
            page = 1;
            list.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
    }

}
