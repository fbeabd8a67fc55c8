/*
 * Shows the shipment tracking screen for one order. The order id arrives through the launching
 * intent. initView sets up the title bar and requests the logistics record. The response then
 * fills the header, the courier block, the recipient block and a list of tracking events. The call
 * icon reads back the courier phone number that setData wrote into ePhone, so it can only dial
 * once data has loaded. start is the entry point that stores the id under the key initView reads.
 */
package com.example.asmpro.ui.logistics;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.util.CallPhoneUtil;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends BaseActivity {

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
    @BindView(R.id.iv_goods)
    RoundedImageView ivGoods;
    @BindView(R.id.logistic_state_head)
    TextView logisticStateHead;
    @BindView(R.id.logistic_state)
    TextView logisticState;
    @BindView(R.id.express_type)
    TextView expressType;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.iv_express)
    RoundedImageView ivExpress;
    @BindView(R.id.e_name)
    TextView eName;
    @BindView(R.id.e_phone)
    TextView ePhone;
    @BindView(R.id.call_phone)
    RoundedImageView callPhone;
    @BindView(R.id.courier_layout)
    ConstraintLayout courierLayout;
    @BindView(R.id.income)
    RoundedImageView income;
    @BindView(R.id.consignee)
    TextView consignee;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.m_phone)
    TextView mPhone;
    @BindView(R.id.shipping_address)
    TextView shippingAddress;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list for the tracking events. It stays one instance: each response clears and
     * refills it, and it is handed to a newly built adapter.
     */
    private List<LogisticsBean.DataBeanX.DataBean> list=new ArrayList<>();
    LogisticsAdapter adapter;
    /**
     * Read from the "order_id" extra and passed unchanged into the request. It is null if the
     * activity was opened without that extra.
     */
    String orderId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("物流详情");
        // Same green that LogisticsAdapter uses for the newest event row.
        title.setBackgroundResource(R.color.green_0bcb5);
        // The key must match the one start writes, or the request goes out with a null order id.
        orderId = getIntent().getStringExtra("order_id");
        // setData never touches this view, so it stays hidden for the life of the screen.
        phone.setVisibility(View.GONE);
        getData();
    }
    /**
     * Sends the stored user id, token and order id. The screen changes only through onSuccess,
     * which passes the inner data object to setData.
     */
    private void getData() {
        retrofitApi.order_logistics(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),orderId)
                .enqueue(new BaseRetrofitCallBack<LogisticsBean>(mContext) {
                    @Override
                    public void onSuccess(LogisticsBean bean) {
                        setData(bean.getData());
                    }
                });
    }
    private void setData(LogisticsBean.DataBeanX data) {
        String type_phone = data.getType_phone();
        // Maps string state codes to display labels. Codes with no case, such as "8" or "9", leave
        // logisticState showing whatever text it already had.
        switch (data.getState()) {
            case "0":
                logisticState.setText("在途");
                break;
            case"1":
                logisticState.setText("揽收");
                break;
            case"2":
                logisticState.setText("疑难");
                break;
            case"3":
                logisticState.setText("签收");
                break;
            case"4":
                logisticState.setText("退签");
                break;
            case"5":
                logisticState.setText("派件");
                break;
            case"6":
                logisticState.setText("退回");
                break;
            case"7":
                logisticState.setText("转投");
                break;
            case"10":
                logisticState.setText("待清关");
                break;
            case"11":
                logisticState.setText("清关中");
                break;
            case"12":
                logisticState.setText("已清关");
                break;
            case"13":
                logisticState.setText("清关异常");
                break;
            case"14":
                logisticState.setText("拒签");
                break;
        }

        GlideUtil.getInstance().setPic(mContext,data.getImg(),ivGoods);
        expressType.setText("承运公司："+data.getLname());
        orderNum.setText("运单单号："+data.getNu());
        // Type "0" hides the whole courier block, including the call icon, and leaves ePhone
        // untouched. Any other type fills the block and shows it.
        if (TextUtils.equals(data.getType(),"0")){
            courierLayout.setVisibility(View.GONE);
        }else {
            GlideUtil.getInstance().setPic(mContext,data.getLname_img(),ivExpress);
            // An empty or null courier name is shown as "**". For example, type_name "" gives the
            // prefix followed by "**".
            eName.setText("快递员："+(TextUtils.isEmpty(data.getType_name())?"**":data.getType_name()));
            // The click handler in events reads this text back as the number to dial.
            ePhone.setText(data.getType_phone());
            courierLayout.setVisibility(View.VISIBLE);
        }
        name.setText(data.getName());
        mPhone.setText(data.getPhone());
        // Only the province field is shown as the shipping address.
        shippingAddress.setText(data.getProvince());

        // Clearing first keeps a repeated response from appending the same events twice.
        list.clear();
        list.addAll(data.getData());
        // LogisticsAdapter copies the list into its own list when constructed and uses that copy's
        // size for first/last row markers. A fresh adapter is therefore built after each refill
        // rather than notifying the old one.
        adapter = new LogisticsAdapter(mContext,R.layout.item_logistics_layout,list);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void events() {
        //拨打电话
        callPhone.setOnClickListener(v -> {
            String phoneNumber = ePhone.getText().toString();
            // Text that UsedUtil.isPhoneNum rejects ends the click silently without dialing.
            if(!UsedUtil.isPhoneNum(phoneNumber)) return;
            CallPhoneUtil.call(mContext,phoneNumber);
        });
    }
    /**
     * 开启activity
     */
    public static void start(Activity context, String order_id) {
        Intent intent = new Intent(context,LogisticsActivity.class);
        intent.putExtra("order_id",order_id);
        context.startActivity(intent);
    }
}
