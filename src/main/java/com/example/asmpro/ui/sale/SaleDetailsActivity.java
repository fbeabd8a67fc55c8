/*
 * Shows the after-sales (refund or return) details of one order and, while the refund waits for
 * the buyer to ship goods back, lets the buyer submit the courier details. start passes the order
 * id in the intent, and initView reads it, sets up the title bar and photo grid, then calls
 * getData. getData's response goes to setData, which maps the refund state string onto label text
 * and view visibility, fills the goods row and order state, and refreshes the shared photo list.
 * The refund_id saved by setData is what setLogisticsNum later sends along with the courier
 * number, company and phone.
 */
package com.example.asmpro.ui.sale;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.sale.bean.SaleDetailsBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售 退款详情
 */

public class SaleDetailsActivity extends BaseActivity {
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
    /**
     * refundState and refundState2 carry the same or related state label, while refundMethod and
     * refundTime are shown or hidden per state in setData.
     */
    @BindView(R.id.refund_state)
    TextView refundState;
    @BindView(R.id.refund_method)
    TextView refundMethod;
    @BindView(R.id.refund_time)
    TextView refundTime;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.refund_info)
    TextView refundInfo;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.refund_type)
    TextView refundType;
    @BindView(R.id.info_layout)
    ConstraintLayout infoLayout;
    @BindView(R.id.order_state)
    TextView orderState;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.refund_price)
    TextView refundPrice;
    @BindView(R.id.instructions_head)
    TextView instructionsHead;
    @BindView(R.id.refund_instructions)
    TextView refundInstructions;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.recyclerView_photo)
    RecyclerView recyclerViewPhoto;
    @BindView(R.id.propose_time)
    TextView proposeTime;
    @BindView(R.id.commodity_img)
    RoundedImageView commodityImg;
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.goods_layout)
    ConstraintLayout goodsLayout;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.refund_state2)
    TextView refundState2;
    @BindView(R.id.completed)
    TextView completed;
    // 物流信息输入控件
    @BindView(R.id.edit_num)
    EditText editNum;
    /**
     * These three inputs accept typing only in state "6"; states that reuse them to display stored
     * courier data make them unfocusable in viewVisibility.
     */
    @BindView(R.id.edit_logistics_name)
    EditText editLogisticsName;
    @BindView(R.id.ll_logistics_name)
    RelativeLayout llLogisticsName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.ll_phone)
    RelativeLayout llPhone;

    /**
     * Hidden only for state "3"; every other state leaves its visibility as the layout sets it.
     */
    @BindView(R.id.rl_order_num)
    RelativeLayout rlOrderNum;


    /**
     * Kept after initView so that setData can add the confirm text and click handler to the same
     * title bar when the state is "6".
     */
    private TitleBuilder titleBuilder;
    /**
     * Backing list of photo URLs; the adapter holds this same instance, so setData must change it
     * in place rather than assign a new list.
     */
    List<String> list = new ArrayList<>();
    /**
     * Loads each photo URL into the img view of an item_image cell. It is attached to
     * recyclerViewPhoto only in states 3, 4, 5, 7, 8, 9 and 10, so in the other states the filled
     * list is not drawn.
     */
    BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image,list) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            GlideUtil.getInstance().setPic(mContext,item, (ImageView) helper.getView(R.id.img));
        }
    };
    /**
     * Order id from the launching intent; null if the activity was started without the order_id
     * extra.
     */
    String orderId;
    /**
     * Refund record id from the details response, needed by setLogisticsNum; it stays 0 until
     * setData runs.
     */
    private int refund_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_details;
    }

    @Override
    protected void events() {

    }
    /**
     * Launch helper; the extra key must match the one initView reads.
     */
    public static void start(Activity context, String order_id){
        Intent starter = new Intent(context,SaleDetailsActivity.class);
        starter.putExtra("order_id",order_id);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked BindView are assigned only by this call, so any view access must come
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleBuilder = new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("售后详情")
        ;
        title.setBackgroundResource(R.color.green_0bcb5);
        // Read before getData, because the request sends this id.
        orderId = getIntent().getStringExtra("order_id");
        recyclerViewPhoto.setLayoutManager(new GridLayoutManager(mContext,3));
        recyclerViewPhoto.setPadding(30,0,30,0);

        getData();

    }

    /**
     * Shows the wait indicator, then asks for the refund details of orderId with the stored user
     * id and token. On success the inner data object goes to setData before the indicator is
     * dismissed; on failure the base onFail runs first, then the indicator is dismissed.
     */
    private void getData() {
        showWait();
        retrofitApi.refund_details(orderId, GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<SaleDetailsBean>(mContext) {
                    @Override
                    public void onSuccess(SaleDetailsBean bean) {
                        setData(bean.getData().getData());
                        dismissWait();
                    }
                    @Override
                    public void onFail(String fail) {
                        super.onFail(fail);
                        dismissWait();
                    }
                });
    }

    /**
     * Renders one refund record. The state switch decides labels and which rows are visible, and
     * the steps after it run for every state. Only the first goods entry is shown, so the goods
     * list must hold at least one item.
     */
    private void setData(SaleDetailsBean.DataBeanX.DataBean data) {
        refund_id = data.getRefund_id();
        switch (data.getState()){
            // States "1" and "2" blank both labels and hide method and time; no adapter is
            // attached, so photos are not displayed.
            case "1":
            case "2":
                refundState.setText("");
                refundState2.setText("");
                refundMethod.setVisibility(View.GONE);
                refundTime.setVisibility(View.GONE);
                break;
             // Refund under back-office review: time and method are hidden and the order-number
             // row is removed.
             case "3":
                 refundState.setText("后台审核中");
                 refundState2.setText("退款中");
                 refundMethod.setVisibility(View.GONE);
                 refundTime.setVisibility(View.GONE);
                 recyclerViewPhoto.setAdapter(adapter);
                 rlOrderNum.setVisibility(View.GONE);
                 break;
             // Refunded: shows the end time as yyyy-MM-dd HH:mm:ss, marks the record completed and
             // shows the stored courier data read-only.
             case "4":
                 refundState.setText("已退款");
                 refundState2.setText("已退款");
                 completed.setText("已完成");
                 refundMethod.setText("");
                 refundTime.setText(UsedUtil.getStrTime(data.getEnd_time(),"yyyy-MM-dd HH:mm:ss"));
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.VISIBLE);
                 recyclerViewPhoto.setAdapter(adapter);
                 viewVisibility(data);
                 break;
             // Return under review: the method row is shown with empty text while the time stays
             // hidden.
             case "5":
                 refundState.setText("后台审核中");
                 refundState2.setText("退货中");
                 completed.setText("");
                 refundMethod.setText("");
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.GONE);
                 recyclerViewPhoto.setAdapter(adapter);
                 break;
             // Waiting for the buyer to ship: the courier inputs are shown empty and editable, and
             // the title bar gains a confirm action that calls setLogisticsNum, its only call
             // site.
             case "6":
                 refundState.setText("等待用户发货");
                 refundState2.setText("等待用户发货");
                 completed.setText("");
                 refundMethod.setText("");
                 refundTime.setText(UsedUtil.getStrTime(data.getEnd_time(),"yyyy-MM-dd HH:mm:ss"));
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.VISIBLE);
                 orderNum.setVisibility(View.GONE);
                 editNum.setVisibility(View.VISIBLE);
                 llPhone.setVisibility(View.VISIBLE);
                 llLogisticsName.setVisibility(View.VISIBLE);
                 titleBuilder.setRightTextnobac("确定");
                 titleBuilder.setRightTvnobacListening(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         setLogisticsNum();
                     }
                 });

                 break;
             // States "7" to "10" share one layout: end time shown, photos attached and courier
             // data locked by viewVisibility. "7" and "8" also clear completed, while "9" and "10"
             // leave it as it was.
             case "7":
                 refundState.setText("等待商家收货");
                 refundState2.setText("等待商家收货");
                 completed.setText("");
                 refundMethod.setText("");
                 refundTime.setText(UsedUtil.getStrTime(data.getEnd_time(),"yyyy-MM-dd HH:mm:ss"));
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.VISIBLE);
                 recyclerViewPhoto.setAdapter(adapter);
                 viewVisibility(data);

                 break;
             case "8":
                 refundState.setText("已退货");
                 refundState2.setText("已退货");
                 completed.setText("");
                 refundMethod.setText("");
                 refundTime.setText(UsedUtil.getStrTime(data.getEnd_time(),"yyyy-MM-dd HH:mm:ss"));
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.VISIBLE);
                 recyclerViewPhoto.setAdapter(adapter);
                 viewVisibility(data);

                 break;
             case "9":
                 refundState.setText("退款失败");
                 refundState2.setText("退款失败");
                 refundMethod.setText("");
                 refundTime.setText(UsedUtil.getStrTime(data.getEnd_time(),"yyyy-MM-dd HH:mm:ss"));
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.VISIBLE);
                 recyclerViewPhoto.setAdapter(adapter);
                 viewVisibility(data);
                 break;
             case "10":
                 refundState.setText("退货失败");
                 refundState2.setText("退货失败");
                 refundMethod.setText("");
                 refundTime.setText(UsedUtil.getStrTime(data.getEnd_time(),"yyyy-MM-dd HH:mm:ss"));
                 refundMethod.setVisibility(View.VISIBLE);
                 refundTime.setVisibility(View.VISIBLE);
                 recyclerViewPhoto.setAdapter(adapter);
                 viewVisibility(data);
                 break;

        }
       
        // Any refund_type other than 1, including 0, is labelled as return plus refund.
        int refund_type = data.getRefund_type();
        refundType.setText(refund_type ==1?"退款":"退货退款");

       // Only goods.get(0) is rendered; a num of 2 shows as "x2".
       List<SaleDetailsBean.DataBeanX.DataBean.GoodsBean> goods = data.getGoods();
        GlideUtil.getInstance().setPic(mContext, goods.get(0).getGoods_img(),commodityImg);
        commodityName.setText(goods.get(0).getGoods_name());
        tvColor.setText(goods.get(0).getKey_name());
        tvPrice.setText(goods.get(0).getGoods_price());
        goodsNum.setText("x"+goods.get(0).getNum());

        // Order state labels: "4" and "6" both read as completed, and a value outside "1" to "9"
        // leaves orderState unchanged.
        switch (data.getO_state()){
            case "1":
                orderState.setText("订单已提交");
                break;
            case "2":
                orderState.setText("等待卖家发货");
                break;
            case "3":
                orderState.setText("卖家已发货");
                break;
            case "4":
            case "6":
                orderState.setText("订单已完成");
                break;
            case "5":
                orderState.setText("订单已取消");
                break;
            case "7":
                orderState.setText("退款中");
                break;
            case "8":
                orderState.setText("退款成功");
                break;
            case "9":
                orderState.setText("退款失败");
                break;
        }

        refundReason.setText(data.getRefund_reason());
        // Prefixes the yuan sign, so a price of 12.5 shows as ￥12.5.
        refundPrice.setText("￥"+data.getRefund_price());
        refundInstructions.setText(data.getRefund_note());
        // The order-number text is always blanked here; in states that show courier data, orderNum
        // is hidden and editNum holds the number instead.
        orderNum.setText("");
        proposeTime.setText(UsedUtil.getStrTime(data.getAdd_time(),"yyyy-MM-dd HH:mm:ss"));

        // Replaces the photo URLs in place and notifies the adapter, so a repeated setData shows
        // only the new set.
        list.clear();
        list.addAll(data.getImg());
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches the courier section from the order-number text to the three input rows and fills
     * them from the record. Focus is then turned off so the stored phone, tracking number and
     * company cannot be edited.
     */
    private void viewVisibility(SaleDetailsBean.DataBeanX.DataBean data) {
        orderNum.setVisibility(View.GONE);
        editNum.setVisibility(View.VISIBLE);
        llPhone.setVisibility(View.VISIBLE);
        llLogisticsName.setVisibility(View.VISIBLE);
        editPhone.setText(data.getPhone());
        editNum.setText(data.getExpress_num());
        editLogisticsName.setText(data.getExpress_name());
        editPhone.setFocusable(false);
        editNum.setFocusable(false);
        editLogisticsName.setFocusable(false);
    }

    /**
     * Validates the three courier inputs, then submits them with refund_id. Only the empty string
     * is rejected, so input made of spaces passes.
     */
    private void setLogisticsNum() {
        String num = editNum.getText().toString();
        String expressName = editLogisticsName.getText().toString();
        String phone = editPhone.getText().toString();
        // Checks run in the order number, company, phone; the first empty field shows its toast
        // and stops the submit.
        if (num.equals("")){
            ToastUtils.showLong("物流单号为空");
            return;
        }
        if (expressName.equals("")){
            ToastUtils.showLong("物流公司为空");
            return;
        }
        if (phone.equals("")){
            ToastUtils.showLong("联系电话为空");
            return;
        }

        showWait();
        // Argument order is user id, token, refund id as text, tracking number, company, phone.
        RetrofitUtil.getInstance().getRetrofitApi().setMyOrderRefundnum( GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext),String.valueOf(refund_id),num,expressName,phone)
                .enqueue(new BaseRetrofitCallBack<BaseData>(this){

                    @Override
                    public void onSuccess(BaseData bean) {
                        // On success the screen closes after the toast; on failure it stays open
                        // with the inputs intact for another try.
                        dismissWait();
                      ToastUtils.showLong("填写成功");
                      finish();

                    }
                    @Override
                    public void onFail(String fail) {
                        super.onFail(fail);
                        dismissWait();
                    }
                });

    }
}
