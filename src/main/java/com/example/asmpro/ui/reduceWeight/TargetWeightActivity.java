/*
 * Lets the user pick a target weight and a number of weeks, works out the distance to the target
 * and the weekly loss, and submits them. The current and goal weights arrive as intent extras from
 * MyTargetActivity. Picker selections write their values into tvTarget and tvCycle, and every
 * change reruns weeklyGoal, which reads those TextViews back as numbers. The TextViews are the
 * only store of the chosen values, so isLimit and newAddTarget read the same texts the user sees.
 * A successful save returns RESULT_OK and closes the screen.
 */
package com.example.asmpro.ui.reduceWeight;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.reduceWeight.Bean.BeanTargetWeight;
import com.example.asmpro.ui.reduceWeight.dialog.TargeWeightDialog;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TargetWeightActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.ll_target)
    LinearLayout llTarget;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.ll_cycle)
    LinearLayout llCycle;
    @BindView(R.id.tv_weekly_goal)
    TextView tvWeeklyGoal;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    /**
     * Option lists for the two pickers, filled once by initTargetWeightData before any picker can
     * open.
     */
    private ArrayList<String> targetWeightList;
    private ArrayList<String> cycleList;
    /**
     * Current weight string from the caller, parsed as a double by weeklyGoal and by the target
     * picker.
     */
    private String num; //体重
    private String goal_weight; //目标体重

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_weight;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish()).setTitleText("目标体重");
        // Extras are set by MyTargetActivity.onViewClicked under the keys "num" and "goal_weight".
        num = getIntent().getStringExtra("num");
        goal_weight = getIntent().getStringExtra("goal_weight");
        initData();
        initTargetWeightData();
    }

    private void initData() {
        RetrofitUtil.getInstance().getRetrofitApi().getTargetWeight(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanTargetWeight>(this) {
            @Override
            public void onSuccess(BeanTargetWeight data) {
            }
        });
    }

    //目标体重数据
    private void initTargetWeightData() {
        targetWeightList = new ArrayList<>();
        // 180 entries, "20" through "199", so index i is weight i + 20.
        for (int i = 20; i < 200; i++) {
            targetWeightList.add(Integer.toString(i));
        }
        cycleList = new ArrayList<>();
        // 99 entries, "1" through "99", so index i is i + 1 weeks.
        for (int i = 1; i < 100; i++) {
            cycleList.add(Integer.toString(i));
        }
    }

    //每周目标
    private void weeklyGoal() {

        // Inputs are parsed from the displayed texts, so those texts must be numeric; the reset
        // path writes "0" to both before calling here.
        double target = Double.valueOf(tvTarget.getText().toString());
        double cycle = Double.valueOf(tvCycle.getText().toString());
        // Any zero input shows "0", which isLimit treats as not yet filled in.
        if (Double.valueOf(num) == 0 || target == 0 || cycle == 0) {
            tvWeeklyGoal.setText("0");
        } else {
            // The weekly goal is the remaining loss spread over the weeks. For example, current
            // "75", target 65 and cycle 4 give (75 − 65) / 4 = 2.5, shown as "2.5" with one
            // decimal.
            double x = (Double.valueOf(num) - target) / cycle;
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数，不足的补0
            String filesize = df.format(x);//返回的是String类型的
            tvWeeklyGoal.setText(filesize);

        }
    }

    @Override
    protected void events() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_reset, R.id.ll_target, R.id.ll_cycle, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // The dialog asks for confirmation; only its confirm callback clears the values.
                TargeWeightDialog targeWeightDialog = new TargeWeightDialog(this);
                targeWeightDialog.show();
                targeWeightDialog.setOnDetermineClickListenerl(new TargeWeightDialog.OnDetermineClickListener() {
                    @Override
                    public void onDetermineClickListener() {
                        targeWeightDialog.dismiss();
                        // Zeroing every field makes weeklyGoal show "0", and isLimit then blocks
                        // submission until new values are picked.
                        tvTarget.setText("0");
                        tvCycle.setText("0");
                        tvDistance.setText("0");
                        weeklyGoal();
                    }
                });
                break;
            case R.id.ll_target://目标体重
                OptionsPickerView targetPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String weight = targetWeightList.get(options1);
                        Double dNum = Double.valueOf(num);
                        Integer intent = Integer.valueOf(weight);
                        // Rejects a target at or above the current weight, and any pick while the
                        // current weight is zero. The displayed target stays unchanged, but
                        // weeklyGoal still reruns below.
                        if (dNum == 0 || dNum <= intent) {
                            Toast.makeText(TargetWeightActivity.this, "目标不能大于当前体重", Toast.LENGTH_SHORT).show();
                        } else {
                            double freeSize = dNum - intent;
                            // The distance keeps two decimals; for example, 75.5 − 65 = 10.5 shows
                            // as "10.50".
                            DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                            String filesize = df.format(freeSize);//返回的是String类型的
                            tvDistance.setText(filesize);
                            tvTarget.setText(weight);
                        }
                        weeklyGoal();
                    }
                }).setSelectOptions(45).build();
                targetPicker.setPicker(targetWeightList);
                targetPicker.show();

                break;
            case R.id.ll_cycle://周期
                OptionsPickerView cyclePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String cycle = cycleList.get(options1);
                        tvCycle.setText(cycle);
                        weeklyGoal();
                    }
                }).build();
                cyclePicker.setPicker(cycleList);
                cyclePicker.show();
                break;
            case R.id.btn_add://增加
                upData();
                break;
        }
    }

    /**
     * Shows a toast and returns true when the target, the weekly goal or the cycle still reads
     * "0". The checks run in that order and stop at the first one that fails.
     */
    public boolean isLimit() {
        String target = tvTarget.getText().toString();
        String week_goal = tvWeeklyGoal.getText().toString();
        String cycle = tvCycle.getText().toString();
        if (target.equals("0")) {
            Toast.makeText(this, "目标不能为0", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (week_goal.equals("0")) {
            Toast.makeText(this, "达成周期不能为0", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (cycle.equals("0")) {
            Toast.makeText(this, "每周目标不能为0", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 提交
     */
    private void upData() {
        if (isLimit()) return;
        newAddTarget();
    }

    private void newAddTarget() {
        final String target = tvTarget.getText().toString(); //目标体重
        String week_goal = tvWeeklyGoal.getText().toString(); //每周目标
        String cycle = tvCycle.getText().toString();// 达成周期
        showWait();
        // Values are sent exactly as displayed, for example target "65", cycle "4" and week_goal
        // "2.5".
        RetrofitUtil.getInstance().getRetrofitApi().setUpTargetWeight(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), target, cycle, week_goal).enqueue(new BaseRetrofitCallBack<BaseData>(this) {
            @Override
            public void onSuccess(BaseData data) {
                dismissWait();
                Toast.makeText(TargetWeightActivity.this, "设置完成", Toast.LENGTH_SHORT).show();
                // RESULT_OK makes MyTargetActivity reload and then pass a refresh result to its
                // own caller.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(String errorMsg) {
                // The base handler runs first, then the wait dialog closes so the user can try
                // again.
                super.onFail(errorMsg);
                dismissWait();
            }
        });
    }

}
