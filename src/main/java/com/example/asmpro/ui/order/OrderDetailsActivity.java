/*
 * Loads one order's details from the server and lets the user act on it according to the order's
 * state. initView reads the extras that start sets, attaches the goods adapter and calls getData.
 * The response goes to setData, which fills the views, stores the state in oState and the serial
 * in order_sn, and labels the bottom buttons. The click handlers from events read oState to decide
 * what each button does: open the pay dialog, send a state change through order_state, or open the
 * logistics, evaluation or refund screens. A successful state change opens OrderActivity and
 * closes this screen.
 */
package com.example.asmpro.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.dialog.MyDialog;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.evaluate.EvaluateActivity;
import com.example.asmpro.ui.evaluate.bean.EvaluateGoodsBean;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.logistics.LogisticsActivity;
import com.example.asmpro.ui.order.bean.BottomDialogBean;
import com.example.asmpro.ui.order.bean.OrderDetailsBean;
import com.example.asmpro.ui.pay.alipay.AliPayCallBack;
import com.example.asmpro.ui.pay.alipay.AliPayUtil;
import com.example.asmpro.ui.pay.alipay.AlreadyPayResult;
import com.example.asmpro.ui.pay.wxpay.PayBean;
import com.example.asmpro.ui.pay.wxpay.PayUtil;
import com.example.asmpro.ui.refund.RefundActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.widget.BottomDialog;
import com.example.asmpro.widget.PayDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description:订单详情界面
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shipping_address)
    TextView shippingAddress;
    @BindView(R.id.address_location)
    ImageView addressLocation;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.order_num_text)
    TextView orderNumText;
    @BindView(R.id.order_num_layout)
    RelativeLayout orderNumLayout;
    @BindView(R.id.right_grey)
    ImageView rightGrey;
    @BindView(R.id.express_text)
    TextView expressText;
    @BindView(R.id.express_layout)
    RelativeLayout expressLayout;
    @BindView(R.id.pay_total_text)
    TextView payTotalText;
    @BindView(R.id.pay_total_layout)
    RelativeLayout payTotalLayout;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    TitleBuilder titleBuilder;
    /**
     * Goods rows for the current order. The adapter holds this same instance, and the refund and
     * evaluation handlers index into it, so setData refills it rather than replacing it.
     */
    List<OrderDetailsBean.DataBean.GoodsListBean> list = new ArrayList<>();
    /**
     * Order state string from the server, null until setData runs. Both button handlers switch on
     * it, and the adapter's convert parses it with Integer.valueOf, so it must be numeric by the
     * time rows are bound.
     */
    String oState;
    String orderId;
    /**
     * Order serial number set in setData; the pay dialog passes this, not orderId, to pay.
     */
    String order_sn;
    /**
     * Index of the row whose refund button opened the bottom dialog, read back in the bottom
     * dialog's listener.
     */
    int positionA;
    PayDialog payDialog;
    BottomDialog bottomDialog;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    /**
     * Most recent confirmation dialog; order_state cancels it on both success and failure.
     */
    MyDialog dialog;
    /**
     * Binds each goods row. setGone shows the refund button only while the order state is strictly
     * between 1 and 4: for oState "3", 3 < 4 and 3 > 1, so it is shown; for "4" it is hidden.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<OrderDetailsBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_order_goods, list) {
        @Override
        protected void convert(BaseViewHolder holder, OrderDetailsBean.DataBean.GoodsListBean bean) {
            GlideUtil.getInstance().setPic(mContext, bean.getGoods_img(),
                    holder.getView(R.id.commodity_img));
            holder.setText(R.id.commodity_name, bean.getGoods_name())
                    .setText(R.id.tv_color, bean.getKey_name())
                    .setText(R.id.tv_price, "￥ " + bean.getGoods_price())
                    .setText(R.id.goods_num, "x" + bean.getNum())
                    .setGone(R.id.btn_refund, Integer.valueOf(oState) < 4 && Integer.valueOf(oState) > 1)
                    .addOnClickListener(R.id.btn_refund);

            // The button label follows the item's own state, not the order's; a state outside "1"
            // to "10" leaves the label unchanged.
            switch (bean.getState()) {
                case "1":
                    holder.setText(R.id.btn_refund, "退款");
                    break;
                case "2":
                    holder.setText(R.id.btn_refund, "订单取消");
                    break;
                case "3":
                    holder.setText(R.id.btn_refund, "退款中");
                    break;
                case "4":
                    holder.setText(R.id.btn_refund, "已退款");
                    break;
                case "5":
                    holder.setText(R.id.btn_refund, "退货中");
                    break;
                case "6":
                    holder.setText(R.id.btn_refund, "等待用户发货");
                    break;
                case "7":
                    holder.setText(R.id.btn_refund, "等待商家收货");
                    break;
                case "8":
                    holder.setText(R.id.btn_refund, "已退货");
                    break;
                case "9":
                    holder.setText(R.id.btn_refund, "退款失败");
                    break;
                case "10":
                    holder.setText(R.id.btn_refund, "退货失败");
                    break;
            }
        }
    };
    String shopName;

    @Override
    protected void initView() {
        // The back icon only finishes this screen.
        titleBuilder = new TitleBuilder(this).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> OrderDetailsActivity.this.finish())
                .setTitleText("订单详情");
        title.setBackgroundResource(R.color.green_0bcb5);
        payDialog = new PayDialog(mContext);
        bottomDialog = new BottomDialog(mContext);

        // Both extras are put by start(); orderId drives the detail request, state changes,
        // logistics and evaluation.
        orderId = getIntent().getStringExtra("order_id");
        shopName = getIntent().getStringExtra("shop_name");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Called last so that the views and the adapter are in place before the response arrives.
        getData();
    }

    @Override
    protected void events() {
        // Only a refund button on an item in state "1" reacts; taps on rows with any other item
        // state fall through without action.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            switch (view.getId()) {
                case R.id.btn_refund:
                    switch (list.get(i).getState()) {
                        case "1":
                            // While the order waits for shipment (oState "2"), it skips the choice
                            // and opens the refund screen with type "2", the same type the dialog
                            // listener gives its second option.
                            if ("2".equals(oState)) {
                                RefundActivity.start(mContext, "2", list.get(i));
                                return;
                            }

                            // This local list shadows the goods field and holds the two dialog
                            // options; their reasonIds are not read by the listener, which matches
                            // on text.
                            List<BottomDialogBean.DataBean> list = new ArrayList<>();
                            BottomDialogBean.DataBean bean = new BottomDialogBean.DataBean();
                            bean.setStrText("退货退款");
                            bean.setReasonId("1");
                            list.add(bean);

                            bean = new BottomDialogBean.DataBean();
                            bean.setStrText("仅退款");
                            bean.setReasonId("2");
                            list.add(bean);
                            if (list.size() <= 0) {
                                return;
                            }


                            // Saved so the dialog listener, which gets no row index, can find the
                            // chosen item.
                            positionA = i;

                            bottomDialog.setData("退货退款", "", list);
                            bottomDialog.show();
                            break;
                    }
                    break;
            }
        });

        // The second argument is compared with the option text: "退货退款" maps to type "1", anything
        // else to "2". The row is looked up by positionA in the goods field.
        bottomDialog.setListener((s, s1) -> {
            String type = "";
            type = TextUtils.equals(s1, "退货退款") ? "1" : "2";
            RefundActivity.start(mContext, type, list.get(positionA));

            bottomDialog.dismiss();
        });

        // setData hides this button for states "2", "5" and "6", so only "1" (confirm, then type
        // "5"), "3" (logistics) and "4" (confirm, then type "1") are handled.
        tvLeft.setOnClickListener(view -> {
            switch (oState) {
                case "1":
                    DialogBuilder builder = new DialogBuilder();
                    dialog = builder.select(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            order_state(orderId, "5");
                        }
                    }, "确认取消订单吗?", "");
                    break;
                case "3":
                    LogisticsActivity.start(mContext, orderId);
                    break;
                case "4":
                    DialogBuilder builder1 = new DialogBuilder();
                    dialog = builder1.select(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            order_state(orderId, "1");
                        }
                    }, "确认删除订单吗?", "");
                    break;
            }
        });

        // By state: "1" opens the pay dialog; "2" and "3" send types "2" and "4" with no
        // confirmation; "4" opens evaluation; "5" and "6" confirm, then send type "1".
        tvRight.setOnClickListener(view -> {
            switch (oState) {
                case "1":
                    payDialog.show();
                    break;
                case "2":
                    order_state("" + orderId, "2");
                    break;
                case "3":
                    order_state("" + orderId, "4");
                    break;
                case "4":
                    EvaluateGoodsBean evaluateGoodsBean = new EvaluateGoodsBean();
                    evaluateGoodsBean.setOrder_id(orderId);
                    evaluateGoodsBean.setShop_name(shopName);
                    List<EvaluateGoodsBean.GoodsBean> beans = new ArrayList<>();
                    // Copies each goods row into the evaluation bean; key_value is concatenated
                    // with "" to turn it into a String.
                    for (int i = 0; i < list.size(); i++) {
                        EvaluateGoodsBean.GoodsBean beanA = new EvaluateGoodsBean.GoodsBean();
                        beanA.setGoods_id(list.get(i).getGoods_id());
                        beanA.setGoods_img(list.get(i).getGoods_img());
                        beanA.setGoods_name(list.get(i).getGoods_name());
                        beanA.setGoods_price(list.get(i).getGoods_price());
                        beanA.setValue_name(list.get(i).getKey_name());
                        beanA.setKey_value(list.get(i).getKey_value() + "");
                        beanA.setNum(list.get(i).getNum());
                        beans.add(beanA);
                    }
                    evaluateGoodsBean.setGoodsBeans(beans);
                    EvaluateActivity.start(mContext, evaluateGoodsBean);
                    break;
                case "5":
                case "6":
                    DialogBuilder builder2 = new DialogBuilder();
                    dialog = builder2.select(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            order_state(orderId, "1");
                        }
                    }, "确认删除订单吗?", "");
                    break;
            }
        });

        // The pay dialog reports the chosen pay type, which pay receives together with the order
        // serial.
        payDialog.setItemClickListener(s -> {
            pay(order_sn, s);
        });

    }

    /**
     * Sends the user id, the token and orderId. A success passes the data to setData; both paths
     * dismiss the wait indicator that was shown first.
     */
    private void getData() {
        showWait();
        retrofitApi.order_details(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), orderId).enqueue(new BaseRetrofitCallBack<OrderDetailsBean>(mContext) {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                setData(bean.getData());
                dismissWait();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                dismissWait();
            }
        });
    }

    /**
     * The body is a raw String parsed with fastjson, and the first parameter receives order_sn. A
     * null body or a missing code is reported as a payment failure without further handling.
     */
    private void pay(String orderId, String type) {
        retrofitApi.order_pay(orderId, type, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.body());
                if (jsonObject == null || jsonObject.getInteger("code") == null) {
                    ToastUtils.showShort("支付失败");
                    return;
                }
                int code = jsonObject.getInteger("code");
                String msg = jsonObject.getString("msg");
                if (code == 200) {
                    // On code 200 the "data" field is itself a JSON string that is parsed again,
                    // and its inner "data" is the payment payload: Gson maps it to a WeChat pay
                    // bean when type is "1", otherwise it is passed to Alipay as is.
                    JSONObject data = JSON.parseObject(jsonObject.getString("data"));
                    String data2 = data.getString("data");
                    if (TextUtils.equals(type, "1")) {
                        Gson gson = new Gson();
                        PayBean.DataBeanX.DataBean bean = gson.fromJson(data2, PayBean.DataBeanX.DataBean.class);
                        //微信支付
                        PayUtil.WXPay(mContext, bean);
                    } else {
                        //支付宝支付
                        AliPayUtil.getInstance().setContext(mContext);
                        AliPayUtil.getInstance().payV2(data2);
                        // On Alipay success it shows the server message, opens the pay-success
                        // screen and finishes; a failure does nothing.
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
                    // Dismissed after either payment type has been started.
                    payDialog.dismiss();
                } else if (code == 900) {
                    GetUserInfo.removeuserdata(mContext);
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    ActivityUtils.finishAllActivities();
                }
                // Reached for every response that has a code, so the server message is shown for
                // 200, for 900 and for any other code.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtils.showShort("支付失败");
            }
        });
    }

    /**
     * Every nested getter is used without a null check, so the response must include an address
     * and a goods list. The address parts are joined with no separator.
     */
    private void setData(OrderDetailsBean.DataBean bean) {
        order_sn = bean.getOrder_sn();
        name.setText(bean.getAddress().getName());
        phone.setText(bean.getAddress().getPhone());
        String address = bean.getAddress().getProvince() + bean.getAddress().getCity() + bean.getAddress().getArea() + bean.getAddress().getAddress_detilas();
        shippingAddress.setText("收货地址：" + address);
        // Clearing and refilling keeps the list instance the adapter was built with, so
        // notifyDataSetChanged sees the new rows.
        list.clear();
        list.addAll(bean.getGoods_list());
        adapter.notifyDataSetChanged();
        orderNumText.setText(bean.getOrder_sn());
        expressText.setText("￥" + bean.getFreight());
        payTotalText.setText("￥" + bean.getPay_num());


        // Stored before the switch because the click handlers read it later. A state outside "1"
        // to "6" leaves the status text and buttons as they were.
        oState = bean.getO_state();
        switch (bean.getO_state()) {
            case "1":
                orderState.setText("订单已提交");
                tvLeft.setText("取消订单");
                tvLeft.setBackgroundResource(R.drawable.ripple_bg_grey);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("去付款");
                tvRight.setBackgroundResource(R.drawable.ripple_bg_red);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case "2":
                orderState.setText("等待卖家发货");
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("提醒卖家发货");
                tvRight.setBackgroundResource(R.drawable.ripple_bg_red);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case "3":
                orderState.setText("卖家已发货");
                tvLeft.setText("查看物流");
                tvLeft.setBackgroundResource(R.drawable.ripple_bg_grey);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("确认收货");
                tvRight.setBackgroundResource(R.drawable.ripple_bg_red);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case "4":
                orderState.setText("订单已完成");
                tvLeft.setText("删除");
                tvLeft.setBackgroundResource(R.drawable.ripple_bg_grey);
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setText("评价");
                tvRight.setBackgroundResource(R.drawable.ripple_bg_red);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case "5":

                orderState.setText("订单已取消");
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("删除");
                tvRight.setBackgroundResource(R.drawable.ripple_bg_red);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case "6":
                // The second setText wins, so the status reads the same as for state "4", but only
                // a delete button is offered.
                orderState.setText("");
                orderState.setText("订单已完成");
                tvLeft.setVisibility(View.GONE);
                tvRight.setText("删除");
                tvRight.setBackgroundResource(R.drawable.ripple_bg_red);
                tvRight.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The type string is sent unchanged. On success it shows the server message, opens
     * OrderActivity on index 0 and finishes this screen; on failure the base callback handles the
     * message and only the dialog is closed.
     */
    final void order_state(String orderId, String type) {
        retrofitApi.order_state(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), orderId, type).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData bean) {
                ToastUtils.showShort(bean.msg);
                // no confirmation dialog is shown for some state changes
                if (dialog != null) {
                    dialog.cancel();
                }
                OrderActivity.start(mContext, 0);
                OrderDetailsActivity.this.finish();
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * Puts the two extras that initView reads back by the same keys.
     */
    public static void start(Activity context, String orderIds, String shop_name) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("order_id", orderIds);
        intent.putExtra("shop_name", shop_name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }
}
