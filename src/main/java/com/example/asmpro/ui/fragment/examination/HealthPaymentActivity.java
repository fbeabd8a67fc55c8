/*
 * Shows an order for a health check and lets the user pay for it. initView reads physical_sn from
 * the Intent and requests the order details, filling the four text views and keeping the order in
 * data1. The button then sends those same fields back to confirm payment. On success it opens
 * PaymentSuccessfulActivity and closes this screen. A failed order load also closes the screen,
 * while a failed payment leaves the user here to try again.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.bean.BeanFitphysicalOrder;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

public class HealthPaymentActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Order key passed in the Intent under "physical_sn"; it is sent with the user id and token to
     * load the order.
     */
    private String physical_sn;
    /**
     * Set only when the order loads. The pay button reads every one of its request fields from it.
     */
    private BeanFitphysicalOrder.DataBeanX.DataBean data1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("健康支付");

        Intent intent = getIntent();
        physical_sn = intent.getStringExtra("physical_sn");
        initData();
    }

    private void initData() {
        // The wait indicator is dismissed in both callbacks, so it does not stay up after the
        // request ends.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getFitphysicalOrder(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),physical_sn).enqueue(new BaseRetrofitCallBack<BeanFitphysicalOrder>(this) {
            @Override
            public void onSuccess(BeanFitphysicalOrder data) {
                dismissWait();
                data1 = data.getData().getData();
                tvName.setText("商品名称: "+data1.getName());
                // The numeric time is turned into a string before formatting and is shown down to
                // the second.
                tvTime.setText("订单日期: "+ UsedUtil.getStrTime(String.valueOf(data1.getTime()),"yyyy-MM-dd HH:mm:ss"));
                tvNum.setText("订单号码: "+data1.getOrder_sn());
                tvMoney.setText("订单金额: "+data1.getGold());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
                // Without an order there is nothing to pay, so the screen closes once the base
                // onFail has run.
                finish();
            }
        });
    }

    @Override
    protected void events() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWait();
                // Fields are sent in this order: name, time as a string, order number, gold
                // amount, and p_sn.
                RetrofitUtil.getInstance().getRetrofitApi().setFitphysicalOrder(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext),data1.getName(),String.valueOf(data1.getTime()),data1.getOrder_sn(),data1.getGold(),data1.getP_sn())
                        .enqueue(new BaseRetrofitCallBack<BaseData>(HealthPaymentActivity.this) {
                            @Override
                            public void onSuccess(BaseData data) {
                                dismissWait();
                                startActivity(new Intent(mContext,PaymentSuccessfulActivity.class));
                                // Finishing here keeps the user from returning to an order that is
                                // already paid.
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                                // On failure the screen stays open, so the button can be pressed
                                // again.
                                dismissWait();
                            }
                        });
            }
        });
    }
}
