/*
 * Screen for rating one inquiry and leaving a comment. initView shows the order number from the
 * intent and keeps its id. events attaches a counter that tracks the typed length against 500. On
 * submit, the user id, token, inquiry id, a rating code and the text are sent to the server. A
 * successful reply sets RESULT_OK and closes the screen, which the details screen reads to mark
 * the inquiry finished; a failure toasts and closes the wait dialog.
 */
package com.example.asmpro.ui.Interrogation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.Interrogation.Bean.BeanMyInquiryDetails;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;

public class InquiryEvaluateActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_ed_num)
    TextView tvEdNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rb_satisfied)
    RadioButton rbSatisfied;
    @BindView(R.id.rb_commonly)
    RadioButton rbCommonly;
    @BindView(R.id.rb_dissatisfied)
    RadioButton rbDissatisfied;

    private int id;
    private String p_order_sn;

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Codes follow the three buttons: satisfied gives "1", commonly gives "2", dissatisfied
        // gives "3". If none is checked, the empty string is sent as is.
        String complain = "";
        if (rbSatisfied.isChecked()){
            complain = "1";
        }else if (rbCommonly.isChecked()){
            complain = "2";
        }else if (rbDissatisfied.isChecked()){
            complain = "3";
        }
        String content = edContent.getText().toString();
        // Only an empty field is refused; text made of spaces passes and is sent.
        if (content.equals(""))
        {
            Toast.makeText(mContext,"未填写评价",Toast.LENGTH_SHORT).show();
            return;
        }
        showWait();
        // The reply is parsed as the details bean, but only its code is used, through
        // BaseRetrofitCallBack.
        RetrofitUtil.getInstance().getRetrofitApi().setInterrogationEvaluate(
                GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext),
                String.valueOf(id),
                complain,
                content
        ).enqueue(new BaseRetrofitCallBack<BeanMyInquiryDetails>(mContext) {
            @Override
            public void onSuccess(BeanMyInquiryDetails retData) {
                dismissWait();
                Toast.makeText(mContext,"评价成功",Toast.LENGTH_SHORT).show();
                // Set before finish so the details screen's onActivityResult receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("问诊评价");

        Intent intent = getIntent();
        p_order_sn = intent.getStringExtra("p_order_sn");
        // -1 when the caller gives no id; it is still sent as "-1".
        id = intent.getIntExtra("id", -1);
        tvNum.setText("问诊单号: " + p_order_sn);

        initData();
    }

    private void initData() {

    }

    @Override
    protected void events() {
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Updates after every edit; for example, 12 characters shows "12/500". This code
                // only displays the 500 and does not check it.
                tvEdNum.setText(length+"/500");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inquiry_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
