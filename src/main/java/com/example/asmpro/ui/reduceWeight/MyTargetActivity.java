/*
 * Shows the user's weight-loss target. It fetches the target record for the stored user id and
 * token, fills the profile, weight and score views from it, and draws progress on a seek bar the
 * user cannot drag. The current and goal weight strings are kept in fields so the edit button can
 * pass them to TargetWeightActivity. When that screen returns RESULT_OK under request code 1001,
 * the data reloads and isRefresh is set, and from then on both back paths return RESULT_OK to this
 * screen's caller.
 */
package com.example.asmpro.ui.reduceWeight;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMyTarget;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.TitleBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

//我的目标
public class MyTargetActivity extends BaseActivity {
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.tv_age)
    TextView tvAge;//年龄
    @BindView(R.id.tv_fraction)
    TextView tvFraction;//身体得分
    @BindView(R.id.tv_state)
    TextView tvState;//体重状态
    @BindView(R.id.iv_hade)
    RoundedImageView ivHade;//头像
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_height)
    TextView tvHeight; //身高
    @BindView(R.id.tv_num)
    TextView tvNum;//当前体重
    @BindView(R.id.tv_initial)
    TextView tvInitial;//初始体重
    @BindView(R.id.tv_goal_weight)
    TextView tvGoalWeight;//目标体重
    @BindView(R.id.tv_setup)
    TextView tvSetup;
    @BindView(R.id.tv_reducenum)
    TextView tvReducenum;//已减
    @BindView(R.id.tv_goal_weight_bottom)
    TextView tvGoalWeightBottom;//目标体重

    /**
     * Current weight exactly as the server returned it; null until the first successful load, and
     * parsed as a double by onViewClicked.
     */
    private String num;//当前
    /**
     * Goal weight string from the last load, forwarded unchanged to TargetWeightActivity.
     */
    private String goal_weight;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_targe;
    }


    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.tran);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Report RESULT_OK only if the target was changed here, so the caller reloads only
                // when needed.
                if (isRefresh) setResult(RESULT_OK);
                finish();
            }
        }).setTitleText("我的目标");
        initData();
    }
    /**
     * 获取目标
     */
    private void initData() {
        // Paired with the dismissWait calls at the start of onSuccess and in onFail.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getMyTarget(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanMyTarget>(this) {
            @Override
            public void onSuccess(BeanMyTarget data) {
                dismissWait();
                // The response nests the payload twice: data.getData().getData() holds the target
                // record.
                BeanMyTarget.DataBeanX.DataBean data1 = data.getData().getData();
                String name = data1.getName();
                int height = data1.getHeight();
                int age = data1.getAge();
                String user_img = data1.getUser_img();

                double reducenum = data1.getReducenum();
                String initial = data1.getInitial();
                goal_weight = data1.getGoal_weight();
                num = data1.getNum();
                data1.getSchedule();
                String score_type = data1.getScore_type();//体重状态
                String score = data1.getScore();//身体得分
                tvFraction.setText("身体得分:" + score + "分");
                GlideUtil.setPic(ivHade, user_img);
                tvName.setText(name);
                tvAge.setText(age + "岁");
                tvHeight.setText(height + "cm");
                tvNum.setText(num);
                tvInitial.setText(initial);
                tvGoalWeight.setText(goal_weight);
                tvReducenum.setText(String.valueOf(reducenum));
                tvGoalWeightBottom.setText(goal_weight + "公斤");
                // The bar's range is the total planned loss and its progress is the loss so far,
                // both cut to whole units. For example, initial "80", goal "70" and current "75.5"
                // give max 10 and progress 4 (80 − 75.5 = 4.5 → 4). The bar is not updated when
                // either initial or goal is empty.
                if (!initial.equals("") && !goal_weight.equals("")) {
                    double sss = Double.valueOf(initial) - Double.valueOf(goal_weight);
                    seekbar.setMax((int) sss);
                    double abc = Double.valueOf(initial) - Double.valueOf(num);
                    seekbar.setProgress((int) abc);
                }
                // Maps the server's score_type codes "1" to "10" to a status label; any other
                // value leaves tvState as it was.
                switch (score_type) {
                    case "1":
                        tvState.setText("超标");
                        break;
                    case "2":
                        tvState.setText("偏胖");
                        break;
                    case "3":
                        tvState.setText("轻度");
                        break;
                    case "4":
                        tvState.setText("正常");
                        break;
                    case "5":
                        tvState.setText("肥胖");
                        break;
                    case "6":
                        tvState.setText("标准");
                        break;
                    case "7":
                        tvState.setText("超瘦");
                        break;
                    case "8":
                        tvState.setText("重度");
                        break;
                    case "9":
                        tvState.setText("不足");
                        break;
                    case "10":
                        tvState.setText("未达标");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }


    @Override
    protected void events() {
        seekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch event makes the seek bar display-only, so the progress set
                // in initData cannot be dragged.
                return true;
            }
        });

    }
    @Override
    public void onBackPressed() {
        // The hardware back key follows the same rule as the title's back icon.
        if (isRefresh) setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_setup)
    public void onViewClicked() {
        // A current weight of zero means nothing has been measured yet, so the editor is not
        // opened, since it needs this weight to compute the distance and the weekly goal.
        if (num == null || Double.valueOf(num) == 0) {
            Toast toast = Toast.makeText(this, "未获取到当前体重,请体检后再试", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        Intent intent = new Intent(this, TargetWeightActivity.class);
        intent.putExtra("num", num);
        intent.putExtra("goal_weight", goal_weight);
        // Request code 1001 is matched in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    /**
     * Set once the editor reports success and never cleared, so every later exit returns
     * RESULT_OK.
     */
    private boolean isRefresh = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            // Reload so the seek bar and the weights show the newly saved target.
            initData();
            isRefresh = true;
        }
    }
}
