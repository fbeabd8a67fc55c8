/*
 * Shows a screen with a green title bar whose one action, the see button, opens OrderActivity with
 * 0 and leaves this screen on the stack. Both exits, the title back icon and the hardware back
 * key, open MainActivity with 0 and then finish. Because of this, leaving never returns to the
 * activity that called start.
 */
package com.example.asmpro.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.util.TitleBuilder;

public class PaySuccessActivity extends BaseActivity {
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
    @BindView(R.id.btn_see)
    Button btnSee;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> {
                    MainActivity.start(mContext, 0);
                    finish();
                })
                .setTitleText("订单确认");
    }

    @Override
    protected void events() {
        btnSee.setOnClickListener(v ->
                OrderActivity.start(PaySuccessActivity.this, 0));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Reacting on key up means the whole press has finished. Returning true consumes the event
        // so Activity's own back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            MainActivity.start(mContext, 0);
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Launching from an Activity lets startActivity work without a new-task flag. No extras are
     * passed, so the screen needs nothing from its caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PaySuccessActivity.class));
    }
}
