/*
 * Shows today's step count from the device step counter, sends it to the server, and shows the
 * returned goal, calorie figure and text on a dial screen. It then checks a reward task. initView
 * reads the steps first, so todayStep is set before initData sends it. A successful reply updates
 * the views and then calls init, which looks for task id 6 and shows a coin dialog when that task
 * has status 1. events builds a goal picker; a choice goes to setTarget, which on success reruns
 * initData so the screen shows the new goal.
 */
package com.example.asmpro.ui.reduceWeight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.dialog.ExmainationReportDialog;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanDistributionLeve;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMotion;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.step.StepUtil;
import com.example.asmpro.widget.view.WaveDialView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MotionAcitivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.waveDialView)
    WaveDialView waveDialView;
    @BindView(R.id.tv_motion_num)
    TextView tvMotionNum;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_motion_target)
    TextView tvMotionTarget;
    @BindView(R.id.ll_motion)
    LinearLayout llMotion;
    /**
     * Filled by initMotion. It stays 0 when the device does not support step counting, and that 0
     * is then what initData sends.
     */
    private int todayStep;
    private double kcal;
    /**
     * Goal step count as text from the server; initData parses it to an int for the dial.
     */
    private String lose_step;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_motion;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText("今天")
                .setRightTextnobac("报告")
                .setRightTvnobacListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MotionAcitivity.this, MotionReportActivity.class);
                        startActivity(intent);
                    }
                });
        // initMotion must run before initData; otherwise todayStep is still 0 when it is sent to
        // the server.
        initMotion();
        initData();

    }

    private void initData() {
        showWait();
        // Sends the user id, the token and today's step count as a string; the reply carries the
        // goal, calories and display text.
        RetrofitUtil.getInstance().getRetrofitApi().addLoseStep(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(todayStep)).enqueue(new BaseRetrofitCallBack<BeanMotion>(this) {
            @Override
            public void onSuccess(BeanMotion response) {
                dismissWait();
                BeanMotion.DataBeanX data1 = response.getData();
                BeanMotion.DataBeanX.DataBean data = data1.getData();
                // When the inner data is null the views keep their earlier values, but init below
                // still runs.
                if (data != null) {
                    String content = data.getContent();
                    lose_step = data.getLose_step();
                    int kll = data.getKll();
                    tvMoney.setText(content);
                    tvMotionTarget.setText("目标:" + lose_step);
                    // The dial gets the goal and the current count, e.g. goal "8000" parsed to
                    // 8000 and todayStep 3000.
                    waveDialView.setNum(Integer.valueOf(lose_step), todayStep);
                    tvKcal.setText(kll + "kcal");
                }
                // The reward check runs after each successful step upload, whether or not data was
                // present.
                init();

            }

            @Override
            public void onFailure(Call<BeanMotion> call, Throwable t) {
                dismissWait();
                // Any failure is treated as "no goal set": a toast asks the user to set a goal and
                // the target label shows "未设置".
                ToastUtils.showLong("请设置目标步数");
                tvMotionTarget.setText("未设置");
            }
        });
    }

    public void init() {
        // Only the token is sent; the reply lists the user's tasks with id, status and money.
        RetrofitUtil.getInstance().getRetrofitApi().getDistributionLevel(GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanDistributionLeve>(this) {
            @Override
            public void onSuccess(BeanDistributionLeve response) {
                List<BeanDistributionLeve.DataBean.TaskBean> mission = response.getData().getTask();
                // The scan stops at the first task with id 6, whether or not its status grants a
                // reward.
                for (int i = 0; i < mission.size(); i++) {
                    BeanDistributionLeve.DataBean.TaskBean task = mission.get(i);
                    int id1 = task.getId();
                    if (id1 == 6) {
                        // Status 1 shows a dialog with the coin amount; the task id is passed to
                        // it as a string, here "6".
                        if (task.getStatus() == 1) {
                            int money = task.getMoney();
                            new ExmainationReportDialog(mContext, "恭喜今日减肥运动获得" + money + "个金币", String.valueOf(id1)).show();


                        }
                        break;
                    }

                }
            }
        });
    }

    private void initMotion() {

        // On unsupported devices a message replaces the number and todayStep is left unchanged.
        if (!StepUtil.isSupportStep(this)) {
            tvMotionNum.setText("手机暂不支持计步功能");
        } else {
            todayStep = StepUtil.getTodayStep(this);
            tvMotionNum.setText(String.valueOf(todayStep));
        }
    }

    @Override
    protected void events() {
        // Builds 19 choices as strings, "2000", "3000", up to "20000".
        ArrayList<String> integers = new ArrayList<>();
        for (int i = 2000; i <= 20000; i = i + 1000) {
            integers.add(String.valueOf(i));
        }
        OptionsPickerView build = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into that list, so index 3 picks "5000".
                setTarget(integers.get(options1));
            }
        })
                .setTitleText("设置目标步数")
                .build();
        // One picker is built per events call and reused every time llMotion is tapped.
        build.setPicker(integers);
        llMotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                build.show();
            }
        });

    }

    /**
     * Saves the chosen goal on the server, then refreshes the screen through initData.
     */
    public void setTarget(String target) {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().setLoseStep(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), target).enqueue(new BaseRetrofitCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData response) {
                dismissWait();
                ToastUtils.showLong("设置目标步数成功");
                // Fetching again makes the target label and the dial show the goal just saved.
                initData();
            }

            @Override
            public void onFail(String error) {
                // Base handling runs first, then the wait indicator is hidden so it does not stay
                // on screen after an error.
                super.onFail(error);
                dismissWait();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout set up by super.onCreate.
        ButterKnife.bind(this);
    }


}
