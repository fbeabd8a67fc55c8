/*
 * Shows the signed-in user's wallet: a gold balance with its estimated cash value and today's and
 * yesterday's exchange rates, plus a commission balance, each with a cash-out button. initView
 * styles the title bar and calls getData. getData sends the my_money request with the stored user
 * token and attaches the record and cash-out click handlers. onSuccess then fills the balance
 * views and stores the response in walletBean and the converted amount in v, which the cash-out
 * handlers read later. events links the two balance rows to their detail screens.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.MineGoldDesActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.WalletBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;

import java.math.BigDecimal;

import retrofit2.Call;

/**
 * 我的钱包
 */

public class WalletActivity extends BaseActivity {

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
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.all_gold)
    TextView allGold;
    @BindView(R.id.conversion_price)
    TextView conversionPrice;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.exchange_rate)
    TextView exchangeRate;
    @BindView(R.id.y_exchange_rate)
    TextView yExchangeRate;
    @BindView(R.id.top_layout)
    ConstraintLayout topLayout;
    @BindView(R.id.wallet_seven)
    ImageView walletSeven;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.wallet_six)
    ImageView walletSix;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.gold_num)
    TextView goldNum;
    @BindView(R.id.cash_out_gold)
    TextView cashOutGold;
    @BindView(R.id.commission_num)
    TextView commissionNum;
    @BindView(R.id.cash_out_c)
    TextView cashOutC;
    @BindView(R.id.center_layout)
    LinearLayout centerLayout;
    @BindView(R.id.g_layout)
    RelativeLayout gLayout;
    @BindView(R.id.c_layout)
    RelativeLayout cLayout;
    /**
     * Last successful response; it stays null until onSuccess runs, so any click handler that
     * reads it must run after the request completes or check for null first.
     */
    private WalletBean walletBean;
    /**
     * Gold balance converted to yuan and rounded to two decimals; only onSuccess writes it, and
     * the gold cash-out click treats 0 as nothing to withdraw. It is written after walletBean, so
     * a nonzero v also means walletBean is present.
     */
    private double v = 0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WalletActivity_ViewBinding, which looks each view up
        // under the window's decor view, so the layout's views must already exist here.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.white);
        titleText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        new TitleBuilder(mContext).setLeftIco(R.mipmap.icon_back_left).setLeftIcoListening(view -> finish()).setTitleText("我的钱包");
        // The request starts once the title bar is set up, and a waiting indicator is shown until
        // onSuccess or onFail dismisses it.
        getData();
    }

    @Override
    protected void events() {
        // Tapping the commission row opens CommissionActivity; tapping the gold row opens
        // MineGoldDesActivity.
        cLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WalletActivity.this,CommissionActivity.class));
            }
        });
        gLayout.setOnClickListener(v -> {
            startActivity(new Intent(mContext, MineGoldDesActivity.class));
        });
    }

    /**
     * The record and cash-out click handlers are attached right after the request is queued,
     * before any response arrives, so each must cope with the period when walletBean is null and v
     * is 0.
     */
    private void getData() {
        showWait();
        String usertoken = GetUserInfo.getusertoken(mContext);
        Call<WalletBean> my_money = retrofitApi.my_money(usertoken);
        my_money.enqueue(new BaseRetrofitCallBack<WalletBean>(mContext) {
            @Override
            public void onSuccess(WalletBean respone) {
                dismissWait();
                walletBean = respone;
                allGold.setText(respone.getData().getMy_gold());

                // The boxed Double is unboxed for == 0, so this is a numeric test: "0" and "0.00"
                // both pick the grey, disabled style. my_gold must be a parsable number, or
                // parseDouble throws inside the callback.
                if (Double.valueOf(Double.parseDouble(respone.getData().getMy_gold())) == 0) {
                    walletSeven.setImageResource(R.mipmap.wallet_eight);
                    tvThree.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                    goldNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                    cashOutGold.setBackgroundResource(R.mipmap.wallet_five);
                    cashOutGold.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                    cashOutGold.setEnabled(false);
                } else {
                    walletSeven.setImageResource(R.mipmap.wallet_seven);
                    tvThree.setTextColor(ContextCompat.getColor(mContext, R.color.green_0bcb5));
                    goldNum.setTextColor(ContextCompat.getColor(mContext, R.color.green_0bcb5));
                    cashOutGold.setBackgroundResource(R.mipmap.wallet_four);
                    cashOutGold.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    cashOutGold.setEnabled(true);
                }

                // Appends the unit and draws only that last character at 70% size, e.g. "25"
                // becomes "25个" with "个" shrunk.
                SpannableString spannableString = new SpannableString(respone.getData().getMy_gold() + "个");
                RelativeSizeSpan span_abc = new RelativeSizeSpan(0.7f);
                spannableString.setSpan(span_abc, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                goldNum.setText(spannableString);

                // Same numeric zero test and styling as the gold block, applied to the commission
                // icon, labels and button.
                if (Double.valueOf(Double.parseDouble(respone.getData().getMy_commission())) == 0) {
                    walletSix.setImageResource(R.mipmap.wallet_nine);
                    tvTwo.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                    commissionNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                    cashOutC.setBackgroundResource(R.mipmap.wallet_five);
                    cashOutC.setTextColor(ContextCompat.getColor(mContext, R.color.black_3));
                    cashOutC.setEnabled(false);
                } else {
                    walletSix.setImageResource(R.mipmap.wallet_six);
                    tvTwo.setTextColor(ContextCompat.getColor(mContext, R.color.green_0bcb5));
                    commissionNum.setTextColor(ContextCompat.getColor(mContext, R.color.green_0bcb5));
                    cashOutC.setBackgroundResource(R.mipmap.wallet_four);
                    cashOutC.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    cashOutC.setEnabled(true);
                }

                SpannableString spannableString2 = new SpannableString(respone.getData().getMy_commission() + "元");
                // The same span object is reused to shrink the "元" unit of the commission text.
                spannableString2.setSpan(span_abc, spannableString2.length() - 1, spannableString2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                commissionNum.setText(spannableString2);

                // A rate of 0 would divide by zero, so the text falls back to 约0元 and v keeps its
                // previous value, 0.00 on first load, which leaves gold cash-out refused.
                if (respone.getData().getBili() != 0) {
                    // The rate text below reads bili gold = 1 yuan, so yuan = gold / bili; e.g.
                    // 1235 gold at a rate of 1000 gives 1.235, which BigDecimal.valueOf takes from
                    // its decimal string and HALF_UP rounds to 1.24.
                    double bb = Double.valueOf(respone.getData().getMy_gold()) / respone.getData().getBili();
                    BigDecimal b = BigDecimal.valueOf(bb);
                    v = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    conversionPrice.setText("约" + v + "元");
                } else {
                    conversionPrice.setText("约0元");
                }
                exchangeRate.setText("今日金币汇率:" + respone.getData().getBili() + "金币=1元");
                yExchangeRate.setText("昨日金币汇率:" + respone.getData().getZt_bili() + "金币=1元");

            }

            // Dismisses the waiting indicator after the base callback handles the message;
            // walletBean and v are left unchanged.
            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
        // Opens the cash-out record screen.
        record.setOnClickListener(view -> {
            CashOutActivity.start(this);
        });
        // Gold cash-out passes type "0", the raw gold string and the yuan value v. The v == 0
        // check covers no response yet, a zero balance and a zero rate; in each case a toast is
        // shown instead.
        cashOutGold.setOnClickListener(view -> {
            if (v == 0) {
                ToastUtils.showLong("当前无法提现");
            } else {
                CashActivity.start(mContext, "0", walletBean.getData().getMy_gold(), v);
            }
        });
        cashOutC.setOnClickListener(view -> {
            // The commission button has no zero check of its own: it relies on being disabled
            // when the commission is 0. Commission is already in yuan, so it is its own value.
            if (walletBean == null) {
                ToastUtils.showLong("当前无法提现");
                return;
            }
            // Type "1" marks commission, against "0" for gold, and the commission string is parsed
            // again to give the amount.
            CashActivity.start(mContext, "1", walletBean.getData().getMy_commission(), Double.parseDouble(walletBean.getData().getMy_commission()));
        });
    }


    /**
     * Launches this screen from any Activity.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }
}
