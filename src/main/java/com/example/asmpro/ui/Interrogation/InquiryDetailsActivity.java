/*
 * Shows one inquiry. initData reads the inquiry id, status and order number from the launching
 * intent, sets the status label, then asks the server for the details. On success it fills the
 * patient line, the complaint, diagnosis, advice and time text, and a three-column image grid.
 * When the status is "2", tapping the label opens the evaluation screen for a result. A successful
 * evaluation sets the status to "3" locally and raises a flag, so leaving by the title icon or the
 * back key returns RESULT_OK to whoever opened this screen.
 */
package com.example.asmpro.ui.Interrogation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.Interrogation.Bean.BeanMyInquiryDetails;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetailsActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_main)
    TextView tvMain;
    @BindView(R.id.tv_diagnosis)
    TextView tvDiagnosis;
    @BindView(R.id.tv_proposal)
    TextView tvProposal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;

    private BaseQuickAdapter<String, BaseViewHolder> rvImgAdapter;
    private int id;
    private String status;
    private String p_order_sn;
    /**
     * Starts at -1 and becomes refresh only after an evaluation returns RESULT_OK. Both exit paths
     * check it, so the caller gets RESULT_OK only when something changed.
     */
    private int isRefresh = -1;
    private final int refresh = 1;

    @Override
    protected void events() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inquiry_details;
    }
    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> {
                    if (isRefresh == refresh){
                        setResult(RESULT_OK);
                    }
                    finish();
                })
                .setTitleText("问诊详情");

        // Three cells per row; for example, five image URLs fill one row and two cells of a
        // second.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_inquiry_img, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView imageView = helper.getView(R.id.iv_item);
                GlideUtil.setPic(imageView, item);
            }
        };
        rvImg.setAdapter(rvImgAdapter);

        initData();
    }

    private void initData() {
        // -1 when no id extra is given, and it is still sent to the server as "-1".
        id = getIntent().getIntExtra("id", -1);
        status = getIntent().getStringExtra("status");
        p_order_sn = getIntent().getStringExtra("p_order_sn");
        // The label depends only on the status extra, so it is set before the request and shows
        // while the wait dialog is up.
        initStatus();
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getMyInterrogationDetails(
                GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext),
                String.valueOf(id)
        ).enqueue(new BaseRetrofitCallBack<BeanMyInquiryDetails>(mContext) {
            @Override
            public void onSuccess(BeanMyInquiryDetails retData) {
                // Dismissed before the null check, so the dialog closes even when the reply
                // carries no data.
                dismissWait();
                BeanMyInquiryDetails.DataBean data = retData.getData();
                if (data != null){
                    String name = data.getUser_name();
                    String sex = data.getSex();
                    int age = data.getAge();
                    String add_time = data.getAdd_time();
                    BeanMyInquiryDetails.DataBean.EnquiryBean enquiry = data.getEnquiry();
                    String action = enquiry.getAction();
                    String examination = enquiry.getExamination();
                    String expert_proposes = enquiry.getExpert_proposes();
                    List<String> img = enquiry.getImg();

                    // Joins name, age and sex with six-space gaps, e.g. name, 30 and sex become
                    // "name      30岁      sex".
                    tvName.setText(name + "      " + age + "岁      " + sex);
                    tvMain.setText(action);
                    tvDiagnosis.setText(examination);
                    tvProposal.setText(expert_proposes);
                    tvTime.setText(add_time);
                    // Replaces the grid's empty list with the returned URLs, each loaded through
                    // GlideUtil in convert.
                    rvImgAdapter.setNewData(img);
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    private void initStatus() {
        // Only "2" and "3" change the label; any other value leaves the layout's own text. status
        // must be passed in the intent, because switching on a null String throws.
        switch (status){
            case "2":
                tvEvaluate.setText("待评价");
                break;
            case "3":
                tvEvaluate.setText("已完成");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_evaluate)
    public void onViewClicked() {
        // Only status "2" opens the evaluation screen. Request code 10002 is matched in
        // onActivityResult.
        switch (status){
            case "2":
                Intent intent = new Intent(this,InquiryEvaluateActivity.class);
                intent.putExtra("p_order_sn",p_order_sn);
                intent.putExtra("id",id);
                startActivityForResult(intent,10002);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks the inquiry done without reloading. After this the label reads 已完成 and further
        // taps do nothing, because status is no longer "2".
        if (requestCode == 10002 && resultCode == RESULT_OK){
            isRefresh = refresh;
            status = "3";
            initStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title icon's handler, so both ways out report the same result.
        if (isRefresh == refresh){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
