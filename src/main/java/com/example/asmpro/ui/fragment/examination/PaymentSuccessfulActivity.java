package com.example.asmpro.ui.fragment.examination;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.util.TitleBuilder;

/**
 * The inquiry order is paid: a note and a button back.
 */
public class PaymentSuccessfulActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_successful;
    }

    @Override
    protected void initView() {
        new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish()).setTitleText("支付成功");
    }

    @Override
    protected void events() {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }
}
