/*
 * Shows the order confirmation screen for an order bean passed in the Intent, and ends by placing
 * the order and starting payment. start() puts the extras, initView reads them, and setData fills
 * the address, goods, coupon and price views. The user can then change the address, apply either a
 * listed coupon or a typed coupon code, and leave a message. The confirm button calls getData,
 * which posts order_advance with the shared fields addressId, couponId, cartId, type and pid. On
 * success it keeps order_sn and opens PayDialog, whose choice drives pay(). The fields typeCode,
 * couponId and addressId are written by the result and code callbacks and read when the order is
 * submitted.
 */
package com.example.asmpro.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.address.AddressActivity;
import com.example.asmpro.ui.address.EditAddressActivity;
import com.example.asmpro.ui.address.bean.AddressBean;
import com.example.asmpro.ui.coupon.CouponSelectActivity;
import com.example.asmpro.ui.login.LoginActivity;
import com.example.asmpro.ui.order.bean.BeanCode;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.pay.alipay.AliPayCallBack;
import com.example.asmpro.ui.pay.alipay.AliPayUtil;
import com.example.asmpro.ui.pay.alipay.AlreadyPayResult;
import com.example.asmpro.ui.pay.wxpay.PayBean;
import com.example.asmpro.ui.pay.wxpay.PayUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.widget.PayDialog;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单确认界面
 *
 */
public class OrderConfirmActivity extends BaseActivity {


    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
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
    @BindView(R.id.address_location)
    ImageView addressLocation;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shipping_address)
    TextView shippingAddress;
    @BindView(R.id.right_grey)
    ImageView rightGrey;
    @BindView(R.id.address_layout)
    RelativeLayout addressLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buyer_message)
    EditText buyerMessage;
    @BindView(R.id.message_num)
    TextView messageNum;
    @BindView(R.id.all_price)
    TextView allPrice;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottomLayout;
    PayDialog payDialog;
    /**
     * Order snapshot from the "order_bean" extra; setCode and the coupon result compute discounted
     * totals from its all_price.
     */
    OrderConfirmBean.DataBean orderBean;
    @BindView(R.id.no_address)
    RelativeLayout noAddress;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.coupon_text)
    TextView couponText;
    @BindView(R.id.coupon_layout)
    RelativeLayout couponLayout;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_code_determine)
    TextView tvCodeDetermine;

    /**
     * Backing list for the outer adapter, one entry per shop group; setData clears and refills it.
     */
    List<OrderConfirmBean.DataBean.GoodsListBean> listBeans = new ArrayList<>();
    String order_sn;
    String order_id;
    /**
     * Sent to order_advance as they stand; they stay empty strings until an Intent extra, the
     * order bean or a result callback sets them.
     */
    String addressId = "";
    String goodsId = "";
    String key_value = "";
    String num = "";
    String couponId = "";
    String cartId = "";
    String remark = "";
    /**
     * "1" when no cart_id extra was given (the single-goods start overload), "2" when opened with
     * a cart id.
     */
    String type="";
    /**
     * 0 means no discount applied, 1 means a coupon was picked from the list, 2 means a coupon
     * code was accepted; the two paths check it to keep each other out.
     */
    private int typeCode=0;
    /**
     * Outer list adapter: each row shows one shop's name, freight, goods count and subtotal, plus
     * a nested list of that shop's goods.
     */
    BaseQuickAdapter adapter=new BaseQuickAdapter<OrderConfirmBean.DataBean.GoodsListBean, BaseViewHolder>(R.layout.item_order_confirm_f,listBeans) {
        @Override
        protected void convert(BaseViewHolder helper, OrderConfirmBean.DataBean.GoodsListBean item) {
            // An empty freight shows "包邮"; otherwise it is prefixed with "￥ ", so "8" shows as "￥
            // 8".
            helper.setText(R.id.shop_name, item.getShop_name())
                    .setText(R.id.express_text, TextUtils.isEmpty(item.getFreight()) ? "包邮" : "￥ " + item.getFreight())
                    .setText(R.id.goods_num, "共计" + item.getGoods().size() + "件商品")
                    .setText(R.id.subtotal, "￥ " + item.getSubtotal());
            RecyclerView recyclerView = helper.getView(R.id.commodity_recyclerview);
            List<OrderConfirmBean.DataBean.GoodsListBean.GoodsBean> list = new ArrayList<>();
            // A new inner adapter is built on every bind, so a recycled row always gets an adapter
            // over the goods of the item it now shows.
            BaseQuickAdapter<OrderConfirmBean.DataBean.GoodsListBean.GoodsBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderConfirmBean.DataBean.GoodsListBean.GoodsBean, BaseViewHolder>(R.layout.item_order_confirm, list) {
                @Override
                protected void convert(BaseViewHolder helper, OrderConfirmBean.DataBean.GoodsListBean.GoodsBean item) {
                    RoundedImageView imageView = helper.getView(R.id.commodity_img);
                    GlideUtil.getInstance().setPic(mContext, item.getGoods_img(), imageView);
                    helper.setText(R.id.goods_name, item.getGoods_name())
                            .setText(R.id.key_value, item.getKey_name())
                            .setText(R.id.money_num, "¥" + item.getGoods_price())
                            .setText(R.id.commodity_num, "x "+item.getNum());
                }
            };
            // Inner list uses 20px side padding, against 30px for the outer list set in setData.
            recyclerView.setPadding(20, 0, 20, 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

            // The inner adapter holds a reference to list, so the list is refilled after
            // setAdapter and then notified.
            list.clear();
            list.addAll(item.getGoods());
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through the generated OrderConfirmActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected void initView() {
        payDialog = new PayDialog(this);
        new TitleBuilder(OrderConfirmActivity.this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("订单确认");
        title.setBackgroundResource(R.color.green_0bcb5);

        // May be null; then setData is skipped and the screen keeps its layout defaults.
        orderBean = (OrderConfirmBean.DataBean) getIntent().getSerializableExtra("order_bean");
        cartId = getIntent().getStringExtra("cart_id");
        // For example, a cart_id of "12" gives type "2"; a missing or empty cart_id gives "1".
        type=TextUtils.isEmpty(cartId)?"1":"2";
        
        goodsId = getIntent().getStringExtra("goods_id");
        key_value = getIntent().getStringExtra("key_value");
        num = getIntent().getStringExtra("num");
        // pid stays "" unless the single-goods start overload was given a non-null pid.
        if(getIntent().hasExtra("pid")){
            pid = getIntent().getStringExtra("pid");
        }

        if (orderBean != null) {
            setData(orderBean);
        }
    }

    /**
     * Sent as the last argument of order_advance.
     */
    private String pid="";

    @Override
    protected void events() {
        // Keeps the "n/140" counter next to the buyer message in step with its length.
        buyerMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Reset before every edit; afterTextChanged then overwrites it unless the field
                // became empty, so clearing the text leaves "0/140".
                messageNum.setText("0/140");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "hi" gives "2/140".
                if (s.length() > 0) {
                    messageNum.setText((s.length() + "/140"));
                }
            }
        });
        noAddress.setOnClickListener(v -> {
                    // Result returns through onActivityResult with
                    // EditAddressActivity.ORDER_ADD_BACK.
                    EditAddressActivity.start(mContext, EditAddressActivity.ORDER_ADD, "1");

                }
        );
        addressLayout.setOnClickListener(v -> {
            // Result returns through onActivityResult with AddressActivity.ORDER_CHANGE_BACK.
            AddressActivity.start(mContext, "1");
        });
        btnSure.setOnClickListener(v -> {
            // The message is captured only at confirm time, not on each edit.
            remark = buyerMessage.getText().toString();
            getData();

        });
        tvCodeDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setCode();
            }
        });
        // The chosen payment type string from the dialog goes straight into pay(), which needs
        // order_sn from a finished getData.
        payDialog.setItemClickListener(s -> pay(s));
    }


    /**
     * Applies a typed coupon code against the order total; refused when a listed coupon is already
     * in use.
     */
    public void setCode() {
        if (typeCode!=0){
            ToastUtils.showLong("已选择优惠券");
            return;
        }
        String code=edCode.getText().toString();
        // An empty field is rejected locally without a request.
        if (code.equals("")){
            ToastUtils.showLong("优惠码为空");
            return;}
        // The server checks the code against the order's all_price and returns the matching
        // coupon.
        RetrofitUtil.getInstance().getRetrofitApi().setCouponCode(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),code,orderBean.getAll_price())
                .enqueue(new BaseRetrofitCallBack<BeanCode>(this) {
                    @Override
                    public void onSuccess(BeanCode beanCode) {
                        BeanCode.DataBean.CouponBean coupon=beanCode.getData().getCoupon();
                        // Replaces any earlier couponId, so the order is submitted with this
                        // code's coupon.
                        couponId = String.valueOf(coupon.getId());
                        String money =coupon.getCoupon_money();
                        // For example, all_price "100.00" minus coupon_money "20" gives 80.0,
                        // shown as "￥ 80.00".
                        double price = Double.parseDouble(orderBean.getAll_price()) - Double.parseDouble(money);
                        // A discount above the total clamps to zero: 30 minus 50 gives -20, so "0"
                        // is used and shown as "￥ 0.00".
                        BigDecimal bigDecimal = new BigDecimal(price <= 0 ? 0 + "" : price + "").setScale(2, BigDecimal.ROUND_HALF_UP);
                        allPrice.setText("￥ " + bigDecimal);
                        // Marks the code path as used so the coupon list refuses to open
                        // afterward.
                        typeCode=2;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A newly added address from the empty-address entry replaces the shown address and
        // addressId, then the filled layout is shown.
        if (requestCode == EditAddressActivity.ORDER_ADD
                && resultCode == EditAddressActivity.ORDER_ADD_BACK) {
            if (data != null) {
                AddressBean.DataBean addressBean = (AddressBean.DataBean) data.getSerializableExtra("address_bean");
                name.setText(addressBean.getName());
                phone.setText(addressBean.getPhone());
                addressId = String.valueOf(addressBean.getId());
                String province = addressBean.getProvince();
                String city = addressBean.getCity();
                String area = addressBean.getArea();
                String detilas = addressBean.getAddress_detilas();
                String details = province + city + area + detilas;
                shippingAddress.setText("收货地址：" + details);
                setVisibility(1);
            }
        }
        // A pick from the address list updates the same views and addressId as the branch above.
        if (requestCode == AddressActivity.ORDER_CHANGE && resultCode == AddressActivity.ORDER_CHANGE_BACK) {
            AddressBean.DataBean addressBean = (AddressBean.DataBean) data.getSerializableExtra("address_bean");
            name.setText(addressBean.getName());
            phone.setText(addressBean.getPhone());
            String province = addressBean.getProvince();
            String city = addressBean.getCity();
            String area = addressBean.getArea();
            String detilas = addressBean.getAddress_detilas();
            String details = province + city + area + detilas;
            addressId = String.valueOf(addressBean.getId());
            shippingAddress.setText("收货地址：" + details);
            setVisibility(1);
        }
        // 10086 is the request code used by the coupon layout click in setData; the result carries
        // the coupon "money" and "id".
        if (requestCode == 10086 && resultCode == RESULT_OK) {
            //使用优惠卷
            String money = data.getStringExtra("money");
            couponId = data.getStringExtra("id");
            couponText.setText("已使用"+money+"元优惠券");
            // Same arithmetic as setCode: all_price 100.00 with money 20 shows "￥ 80.00", and a
            // negative result shows "￥ 0.00".
            double price = Double.parseDouble(orderBean.getAll_price()) - Double.parseDouble(money);
            BigDecimal bigDecimal = new BigDecimal(price <= 0 ? 0 + "" : price + "").setScale(2, BigDecimal.ROUND_HALF_UP);
            allPrice.setText("￥ " + bigDecimal);
            // Marks the listed-coupon path as used so setCode refuses a code afterward.
            typeCode=1;
        }
    }

    /**
     * 0 shows the add-address placeholder; any other value shows the filled address layout.
     */
    private void setVisibility(int type) {
        if (type == 0) {
            noAddress.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.INVISIBLE);
        } else {
            noAddress.setVisibility(View.INVISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setData(OrderConfirmBean.DataBean orderBean) {
        // The address block is filled only when the bean's address is non-null and its toString is
        // not empty.
        if (orderBean.getAddress() == null || TextUtils.equals("", orderBean.getAddress().toString())) {
        } else {
            addressId = orderBean.getAddress().getId() + "";
            name.setText(orderBean.getAddress().getName());
            phone.setText(orderBean.getAddress().getPhone());
            String province = orderBean.getAddress().getProvince();
            String city = orderBean.getAddress().getCity();
            String area = orderBean.getAddress().getArea();
            String detilas = orderBean.getAddress().getAddress_detilas();
            String details = province + city + area + detilas;
            shippingAddress.setText("收货地址：" + details);
        }
        // Only a null address shows the placeholder; a non-null address shows the filled layout
        // even if the block above skipped filling it.
        setVisibility(orderBean.getAddress() == null ? 0 : 1);

        // The outer adapter is attached here, so rows bind only once the bean has been handed
        // over.
        recyclerView.setPadding(30, 0, 30, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Clearing first means a repeated call never duplicates shop groups.
        listBeans.clear();
        if (orderBean.getGoods_list() == null) {
        } else {
            listBeans.addAll(orderBean.getGoods_list());
            adapter.notifyDataSetChanged();
        }

        Double aDouble = 0.0;
        // With no coupon the layout gets no click listener, so the coupon list cannot be opened.
        if (orderBean.getCoupon()==null || TextUtils.equals("", orderBean.getCoupon().toString())) {
            couponText.setTextColor(ContextCompat.getColor(mContext,R.color.black_3));
            couponText.setText("无可用优惠券");
        } else {
            couponText.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff5050));
            couponText.setText("可用"+orderBean.getCoupon().getCoupon_money()+"元优惠券");
            couponLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View end) {
                    // A coupon code already applied blocks picking a coupon from the list.
                    if (typeCode==2){
                        ToastUtils.showLong("已输入优惠码");
                        return;
                    }
                    Intent intent = new Intent(mContext, CouponSelectActivity.class);
                    startActivityForResult(intent, 10086);
                }
            });
        }

        // Shows the undiscounted total; a later coupon or code overwrites this text.
        allPrice.setText("￥ " + orderBean.getAll_price());


    }
    /**
     * Submits the order with the current address, goods or cart, coupon, remark and pid; on
     * success keeps the order number and opens the payment dialog.
     */
    private void getData() {
        showWait();
        retrofitApi.order_advance(addressId, goodsId, key_value, num, couponId, cartId, remark, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext),type,pid)
                .enqueue(new BaseRetrofitCallBack<OrderAdvanceBean>(mContext) {
                    @Override
                    public void onSuccess(OrderAdvanceBean orderAdvanceBean) {
                        // pay() later sends this order_sn to order_pay.
                        order_sn = orderAdvanceBean.getData().getOrder_sn();
                        order_id = orderAdvanceBean.getData().getOrder_id();
                        dismissWait();
                        // The wait indicator is hidden before the dialog opens; on failure only
                        // the indicator is hidden.
                        payDialog.show();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        dismissWait();
                    }
                });
    }

    /**
     * Requests payment data for order_sn and hands it to the payment helper for the chosen type;
     * code 900 from the server clears the login and restarts at the login screen.
     */
    private void pay(String type) {
        showWait();
        retrofitApi.order_pay(order_sn, type, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        JSONObject jsonObject = JSON.parseObject(response.body());
                        if (jsonObject == null || jsonObject.getInteger("code") == null) {
                            ToastUtils.showShort("支付失败");
                            dismissWait();
                            return;
                        }
                        ToastUtils.showLong(response.body());
                        int code = jsonObject.getInteger("code");
                        String msg = jsonObject.getString("msg");
                        if (code == 200) {
                            // The payload sits two levels down: the outer "data" is itself parsed as
                            // JSON and its own "data" string is read.
                            JSONObject jsonObject1 = JSON.parseObject(jsonObject.getString("data"));
                            String data = jsonObject1.getString("data");
                            // Type "1" parses the payload into PayBean's inner DataBean for
                            // PayUtil.WXPay; any other type passes the raw string to AliPayUtil.
                            if (TextUtils.equals(type, "1")) {
                                PayBean.DataBeanX.DataBean dataBean = new Gson().fromJson(data, PayBean.DataBeanX.DataBean.class);
                                PayUtil.WXPay(mContext, dataBean);
                            } else {
                                AliPayUtil.getInstance().setContext(mContext);
                                AliPayUtil.getInstance().payV2(data);
                                // The success callback shows the server message, opens
                                // PaySuccessActivity and closes this screen.
                                AliPayUtil.getInstance().callBack = new AliPayCallBack() {
                                    @Override
                                    public void onPaySuccess(AlreadyPayResult payResult) {
                                        ToastUtils.showShort(msg);
                                        PaySuccessActivity.start(mContext);
                                        finish();
                                    }

                                    @Override
                                    public void onPayFaild() {
                                    }
                                };
                            }
                            payDialog.dismiss();
                        } else if (code == 900) {
                            // Clears the stored user data, starts LoginActivity and finishes every
                            // activity in the stack.
                            GetUserInfo.removeuserdata(mContext);
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            mContext.startActivity(intent);
                            ActivityUtils.finishAllActivities();
                        }
                        // Runs for every response code, after the 200 and 900 branches.
                        ToastUtils.showShort(msg);
                        dismissWait();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Covers network or transport failure; a non-200 code still arrives in
                        // onResponse.
                        ToastUtils.showShort("支付失败");
                        dismissWait();
                    }
                });
    }

    /**
     * Single-goods entry: no cart_id is put, so initView sets type to "1".
     */
    public static void start(Activity activity, OrderConfirmBean.DataBean  orderBean,String goods_id,String key_value,String num,String pid){
        Intent intent=new Intent(activity,OrderConfirmActivity.class);
        intent.putExtra("order_bean",orderBean);
        intent.putExtra("goods_id",goods_id);
        intent.putExtra("key_value",key_value);
        intent.putExtra("num",num);
        // A null pid is left out, so initView keeps pid as "".
        if (pid!=null){
            intent.putExtra("pid",pid);
        }
        activity.startActivity(intent);
    }
    /**
     * Cart entry: the cart id makes type "2", and goods_id, key_value and num stay null.
     */
    public static void start(Activity activity, OrderConfirmBean.DataBean  orderBean,String cart_id){
        Intent intent=new Intent(activity,OrderConfirmActivity.class);
        intent.putExtra("order_bean",orderBean);
        intent.putExtra("cart_id",cart_id);
        activity.startActivity(intent);
    }


}
