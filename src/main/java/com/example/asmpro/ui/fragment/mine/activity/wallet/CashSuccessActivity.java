/*
 * Shows the outcome of one withdrawal, taken from a CashSuccessBean.DataBean passed in the
 * launching intent under the key "data". start builds that intent, and initView reads it back to
 * fill in the name, amount and formatted end time. It then chooses a step icon and text colour
 * from the pay status. If the extra is missing, only the title bar is set up and the detail views
 * keep their layout defaults.
 */
package com.example.asmpro.ui.fragment.mine.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.fragment.mine.activity.wallet.bean.CashSuccessBean;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;

public class CashSuccessActivity extends BaseActivity {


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
    @BindView(R.id.cash_type)
    TextView cashType;
    @BindView(R.id.cash_price)
    TextView cashPrice;
    @BindView(R.id.cash_time)
    TextView cashTime;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_five)
    TextView tvFive;

    /**
     * Record read from the intent; null when the screen is opened without the "data" extra.
     */
    CashSuccessBean.DataBean dataBean;

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> {
            finish();
        }).setTitleText("我要提现");

        // Requires the bean to be Serializable, since start stores it that way, and the key must
        // match the one used in start.
        dataBean = (CashSuccessBean.DataBean)getIntent().getSerializableExtra("data");
        if(dataBean != null){
            cashType.setText(dataBean.getName());
            cashPrice.setText(dataBean.getMoney() + "元");
            // Formats endtime through UsedUtil.getStrTime with a year-month-day hour:minute:second
            // pattern.
            cashTime.setText(UsedUtil.getStrTime(dataBean.getEndtime(), "yyyy-MM-dd HH:mm:ss"));
            // TextUtils.equals tolerates null, so a missing pay status takes the else branch. Only
            // the exact string "2" shows cash_success_five with black text; any other value shows
            // cash_success_four with grey text.
            if(TextUtils.equals(dataBean.getPay_status(), "2")){
                ivThree.setImageResource(R.mipmap.cash_success_five);
                tvFive.setTextColor(ContextCompat.getColor(mContext, R.color.black_08));
            }else {
                ivThree.setImageResource(R.mipmap.cash_success_four);
                tvFive.setTextColor(ContextCompat.getColor(mContext, R.color.grey_9));
            }
        }
    }

    @Override
    protected void events() {

    }

    /**
     * Pass the record to display; a null data opens a screen with no details filled in.
     */
    public static void start(Activity activity, CashSuccessBean.DataBean data){
        activity.startActivity(new Intent(activity, CashSuccessActivity.class)
                .putExtra("data", data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cash_success;
    }
}
