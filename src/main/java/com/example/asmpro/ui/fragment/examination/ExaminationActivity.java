/*
 * Shows the user's latest body-check result and leads to the measuring and data screens. initView
 * builds the title bar, reads the chosen device entry from the launching intent's "data" extra and
 * calls initData. initData asks the server for the result and fills in the weight, status tag,
 * change and goal labels. Tapping the weigh label opens MeasuringActivity for a result, and a
 * successful return runs initData again so the screen shows the new reading. The device entry read
 * in initView is shared state that the click handler later reads for its mac url.
 */
package com.example.asmpro.ui.fragment.examination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.equipment_list_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_examination_Bean;
import com.example.asmpro.ui.fragment.mine.activity.MineNesActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;

public class ExaminationActivity extends BaseActivity {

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
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.tv_tab)
    TextView tvTab;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_baifenbi)
    TextView tvBaifenbi;
    @BindView(R.id.tv_chengzhong)
    TextView tvChengzhong;
    @BindView(R.id.tv_add_kg)
    TextView tvAddKg;
    @BindView(R.id.ll_tuoyuan)
    LinearLayout llTuoyuan;
    @BindView(R.id.test)
    ImageView test;
    @BindView(R.id.cl_jrsj)
    ConstraintLayout clJrsj;
    @BindView(R.id.test2)
    ImageView test2;
    @BindView(R.id.cl_lsjl)
    ConstraintLayout clLsjl;

    /**
     * Device entry passed in by the launching screen. It is set once in initView and read only by
     * onViewClicked, which forwards its mac url.
     */
    private equipment_list_Bean.DataBeanX.DataBean bean;

    @Override
    protected void events() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination;
    }

    @Override
    protected void initView() {
        // The left icon finishes the screen through LeftReturnListener, and the right icon opens
        // MineNesActivity.
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(LeftReturnListener)
                .setRightIco(R.mipmap.icon_mine_xx)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ExaminationActivity.this, MineNesActivity.class));
                    }
                })
                .setTitleText("体检");
        // The entry is stored here so onViewClicked can read it later. The request in initData
        // does not use it.
        bean = (equipment_list_Bean.DataBeanX.DataBean) getIntent().getSerializableExtra("data");
        initData();


    }

    /**
     * Fetches the result for the stored user id and token asynchronously, and the callback updates
     * the views when the response arrives. onActivityResult calls this again after a measurement,
     * so the same labels are overwritten with fresh values.
     */
    private void initData() {
        retrofitApi.physical_examination(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<physical_examination_Bean>(mContext) {
                    @Override
                    public void onSuccess(physical_examination_Bean bean) {
                        // Inside this callback, bean is the response and shadows the device-entry
                        // field. A null num leaves tvWeight showing whatever text it had before.
                        if (bean.getData().getData().getNum() != null) {
                            tvWeight.setText(bean.getData().getData().getNum());
                        }
                        if (bean.getData().getData().getType() != null) {
                            // Maps the status code string to a label and a coloured tab
                            // background. Several codes share the red, green or yellow tab.
                            switch (bean.getData().getData().getType()) {
                                case "1": //超标
                                    tvTab.setText("超标");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                                    break;
                                case "2": //偏胖
                                    tvTab.setText("偏胖");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                                    break;
                                case "3": //轻度
                                    tvTab.setText("轻度");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                                    break;
                                case "4": //正常
                                    tvTab.setText("正常");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                                case "5": //肥胖
                                    tvTab.setText("肥胖");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                                    break;
                                case "6": //标准
                                    tvTab.setText("标准");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                                case "7": //超瘦
                                    tvTab.setText("超瘦");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                                case "8": //重度
                                    tvTab.setText("重度");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                                    break;
                                case "9": //不足
                                    tvTab.setText("不足");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                                    break;
                                case "10": //未达标
                                    tvTab.setText("未达标");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                                    break;
                                // An unknown code is shown the same way as a missing one, as not
                                // measured on a green tab.
                                default:
                                    tvTab.setText("未测量");
                                    tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                                    break;
                            }
                        } else {
                            tvTab.setText("未测量");
                            tvTab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        }

                        // Values are joined to their captions without checks. For example, big_num
                        // 1.5 shows "+1.5" and -0.8 shows "-0.8" above the per-kg caption, and
                        // completeness "80" shows "80%" above the goal caption. A null value is
                        // printed as "null" by Java string concatenation.
                        tvAddKg.setText((bean.getData().getData().getBig_num() < 0 ? "" : "+") + bean.getData().getData().getBig_num() + "\n比上次/kg");
                        tvBaifenbi.setText(bean.getData().getData().getCompleteness() + "%\n目标完成度");
                    }
                });
    }

    /**
     * Used by the title bar's left icon. Closing the screen this way returns to the caller without
     * setting a result.
     */
    private View.OnClickListener LeftReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 8001, the code used when opening
        // MeasuringActivity, reloads the data. Cancelled returns leave the screen unchanged.
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler through
        // ExaminationActivity_ViewBinding, after the base class has run its own onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_chengzhong, R.id.cl_jrsj, R.id.cl_lsjl, R.id.title_leftIco})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chengzhong:
                // Passes the device's mac url under the key "type" and waits for the result
                // handled in onActivityResult.
                startActivityForResult(new Intent(mContext, MeasuringActivity.class).putExtra("type", bean.getMac_url()), 8001);
                break;
            case R.id.cl_jrsj:
                // The today-data screen gets the same mac url under "macUrl", while the history
                // screen is opened with no extra.
                startActivity(new Intent(mContext, TodayDataActivity.class).putExtra("macUrl",bean.getMac_url()));
                break;
            case R.id.cl_lsjl:
                startActivity(new Intent(mContext, HistoryDataActivity.class));
                break;
            // Same effect as LeftReturnListener, so the back icon closes the screen whichever of
            // the two listeners ends up attached to it.
            case R.id.title_leftIco:
                finish();
                break;
            default:
                break;
        }
    }
}
