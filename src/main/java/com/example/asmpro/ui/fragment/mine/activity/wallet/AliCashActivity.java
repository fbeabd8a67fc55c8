/*
 * Collects the account number and nickname for a withdrawal whose option and amount were already
 * picked in CashActivity, then submits it. start packs the picked option id and amount into the
 * Intent, and initView reads them back and shows the amount. The commit button sends them with the
 * typed fields to withdrawals_add, and a successful reply opens CashSuccessActivity with the
 * reply's data.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashSuccessBean;
import com.example.asmpro.util.GetUserInfo;

public class AliCashActivity extends BaseActivity {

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
    @BindView(R.id.cash_price)
    TextView cashPrice;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ali_phone)
    EditText aliPhone;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ali_nick)
    EditText aliNick;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Both come only from the Intent extras "cash_price" and "select_id", and either is null if
     * the launcher left it out.
     */
    String cashMoney, selectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_cash;
    }

    @Override
    protected void initView() {
        cashMoney = getIntent().getStringExtra("cash_price");
        selectId = getIntent().getStringExtra("select_id");
        // The amount is shown as received with the yuan sign appended, so "50" displays as "50元"
        // and a missing extra as "null元".
        cashPrice.setText(cashMoney + "元");
    }

    @Override
    protected void events() {
        btnCommit.setOnClickListener(view -> commit());
    }

    /**
     * Reads nickname and phone at tap time, so the latest edits are what is sent. Only onSuccess
     * is overridden, so a failed request falls back to BaseRetrofitCallBack's own handling.
     */
    private void commit() {
        String nick = aliNick.getText().toString();
        String phone = aliPhone.getText().toString();
        retrofitApi.withdrawals_add(GetUserInfo.getusertoken(mContext)
                , "1", selectId, nick, phone).enqueue(new BaseRetrofitCallBack<CashSuccessBean>(mContext) {
            @Override
            public void onSuccess(CashSuccessBean cashSuccessBean) {
                CashSuccessActivity.start(mContext, cashSuccessBean.getData());
            }
        });
    }

    /**
     * The argument order is selectId then cashPrice, matching the call in CashActivity. The extra
     * keys must stay equal to the ones initView reads.
     */
    public static void start(Activity mContext, String selectId, String cashPrice) {
        mContext.startActivity(new Intent(mContext, AliCashActivity.class)
                .putExtra("cash_price", cashPrice)
                .putExtra("select_id", selectId));
    }
}
