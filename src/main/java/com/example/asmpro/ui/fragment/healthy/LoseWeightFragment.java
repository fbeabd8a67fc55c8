/*
 * Builds a weight-loss dashboard from four independent sources: the user's weight target, today's
 * meal intake, a step count posted from the device, and a recommended step range. initDatas starts
 * all four requests at once. Their callbacks run in whatever order the replies come back, and each
 * fills only its own views. Tapping the target or diet panel opens an activity for a result, and
 * onActivityResult reloads just that panel when the activity returns RESULT_OK. The motion panel
 * opens without a result.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.shop.bean.BeanLoseweight;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietList;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMotion;
import com.example.asmpro.ui.reduceWeight.Bean.BeanMyTarget;
import com.example.asmpro.ui.reduceWeight.DietActivity;
import com.example.asmpro.ui.reduceWeight.MotionAcitivity;
import com.example.asmpro.ui.reduceWeight.MyTargetActivity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.step.StepUtil;
import com.example.asmpro.widget.WaitingDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class LoseWeightFragment extends BaseFragment {
    @BindView(R.id.ll_target)
    LinearLayout llTarget;
    @BindView(R.id.ll_diet)
    LinearLayout llDiet;
    @BindView(R.id.ll_motion)
    LinearLayout llMotion;
    @BindView(R.id.tv_latest_weight)
    TextView tvLatestWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_breakfast)
    TextView tvBreakfast;
    @BindView(R.id.tv_lunch)
    TextView tvLunch;
    @BindView(R.id.tv_dinner)
    TextView tvDinner;
    @BindView(R.id.tv_extra_meal)
    TextView tvExtraMeal;
    @BindView(R.id.progress_breakefast)
    ProgressBar progressBreakefast;
    @BindView(R.id.progress_lunch)
    ProgressBar progressLunch;
    @BindView(R.id.progress_dinner)
    ProgressBar progressDinner;
    @BindView(R.id.progress_extra_meal)
    ProgressBar progressExtraMeal;
    @BindView(R.id.tv_steps)
    TextView tvSteps;
    @BindView(R.id.tv_xl)
    TextView tvXl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lose_weight;
    }

    @Override
    public void event() {
    }

    @Override
    public void initDatas() {
        initWeight();
        initDiet();
        initMotion();
        initXl();
    }

    /**
     * Reads the nested lose_step object and shows its two integers as a range; for example, sz
     * 6000 and szs 8000 give "6000~8000".
     */
    private void initXl() {
        WaitingDialog waitingDialog = new WaitingDialog(mContext,"");
        waitingDialog.show();
        RetrofitUtil.getInstance().getRetrofitApi().getLoseweight(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanLoseweight>(mContext) {
            @Override
            public void onSuccess(BeanLoseweight beanLoseweight) {
                waitingDialog.dismiss();
                BeanLoseweight.DataBeanX.DataBean.LoseStepBean data = beanLoseweight.getData().getData().getLose_step();
                int sz = data.getSz();
                int szs = data.getSzs();
                tvXl.setText(sz + "~" + szs);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                waitingDialog.dismiss();
            }
        });
    }

    /**
     * Splits the diet records into four buckets by meal code 0 to 3, keeping the server's order;
     * records with any other meal code are dropped. tvKcal shows the server's may string
     * unchanged.
     */
    private void initDiet() {
        WaitingDialog waitingDialog = new WaitingDialog(mContext,"");
        waitingDialog.show();
        RetrofitUtil.getInstance().getRetrofitApi().getDietList(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanDietList>(mContext) {
                    @Override
                    public void onSuccess(BeanDietList beanDietList) {
                        waitingDialog.dismiss();
                        BeanDietList.DataBeanX.DataBean data = beanDietList.getData().getData();
                        String may = data.getMay();
                        String intake_up = data.getIntake_up();
                        tvKcal.setText(may);
                        List<BeanDietList.DataBeanX.DataBean.DietRecordsBean> diet_records = data.getDiet_records();
                        ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> data1 = new ArrayList<>();
                        ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> data2 = new ArrayList<>();
                        ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> data3 = new ArrayList<>();
                        ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> data4 = new ArrayList<>();
                        for (int i = 0; i < diet_records.size(); i++) {
                            BeanDietList.DataBeanX.DataBean.DietRecordsBean dietRecordsBean = diet_records.get(i);
                            switch (dietRecordsBean.getMeal()) {
                                case 0:
                                    data1.add(dietRecordsBean);
                                    break;
                                case 1:
                                    data2.add(dietRecordsBean);
                                    break;
                                case 2:
                                    data3.add(dietRecordsBean);
                                    break;
                                case 3:
                                    data4.add(dietRecordsBean);
                                    break;
                            }
                        }
                        // The daily intake limit is split evenly across the four meals, so an
                        // intake_up of "2000" gives 500.0 per meal. A null or non-numeric string
                        // makes Double.valueOf throw inside onSuccess, after the dialog has
                        // already been dismissed.
                        double sum = Double.valueOf(intake_up) / 4;
                        num(data1, progressBreakefast, sum,tvBreakfast);
                        num(data2, progressLunch, sum,tvLunch);
                        num(data3, progressDinner, sum,tvDinner);
                        num(data4, progressExtraMeal, sum,tvExtraMeal);

                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        waitingDialog.dismiss();
                    }
                });
    }

    /**
     * Uses only the first record of a bucket as that meal's total. With a 500.0 share and a first
     * record of 320, the bar max becomes 500, the bar shows 320, and the label reads 320 followed
     * by the kilocalorie unit. The cast to int truncates, so a share of 499.75 gives a max of 499.
     * An empty bucket resets the bar and its label to 0 but leaves its max from the previous load.
     */
    public void num(ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> diet_records, ProgressBar progress, double suk,TextView tv) {
        if (diet_records.size() == 0) {
            progress.setProgress(0);
            tv.setText(0 + "千卡");
        } else {
            int num = diet_records.get(0).getNum();
            progress.setMax((int) suk);
            progress.setProgress(num);
            tv.setText(num+"千卡");
        }
    }

    /**
     * A goal weight of exactly "0" means no target, so a not-set label replaces it. The comparison
     * calls equals on goal_weight, so the value must be non-null.
     */
    private void initWeight() {
        WaitingDialog waitingDialog = new WaitingDialog(mContext,"");
        waitingDialog.show();
        RetrofitUtil.getInstance().getRetrofitApi().getMyTarget(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanMyTarget>(mContext) {
                    @Override
                    public void onSuccess(BeanMyTarget beanMyTarget) {
                        waitingDialog.dismiss();
                        BeanMyTarget.DataBeanX.DataBean data = beanMyTarget.getData().getData();
                        String goal_weight = data.getGoal_weight();
                        String num = data.getNum();
                        tvLatestWeight.setText(num);
                        tvTargetWeight.setText(goal_weight.equals("0") ? "未设置" : goal_weight);
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        waitingDialog.dismiss();
                    }
                });
    }

    /**
     * Posts today's step count from StepUtil and shows the lose_step value from the reply with a
     * steps suffix; a reply with no data object leaves tvSteps unchanged. Unlike the other
     * loaders, this one shows no waiting dialog. onFailure is overridden without calling super, so
     * a transport failure only sets the not-set label.
     */
    public void initMotion() {
        int todayStep = StepUtil.getTodayStep(mContext);
        RetrofitUtil.getInstance().getRetrofitApi().addLoseStep(GetUserInfo.getuserId(mContext),
                GetUserInfo.getusertoken(mContext), String.valueOf(todayStep)).enqueue(new BaseRetrofitCallBack<BeanMotion>(mContext) {
            @Override
            public void onSuccess(BeanMotion beanMotion) {
                BeanMotion.DataBeanX.DataBean data = beanMotion.getData().getData();
                if (data != null){
                    String lose_step = data.getLose_step();
                    tvSteps.setText(lose_step + "步");
                }
            }

            @Override
            public void onFailure(Call<BeanMotion> call, Throwable throwable) {
                tvSteps.setText("未设置");
            }
        });
    }

    /**
     * Request codes 1001 and 1002 tie each launched activity to the panel that onActivityResult
     * reloads.
     */
    @OnClick({R.id.ll_target, R.id.ll_diet, R.id.ll_motion})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_target:
                startActivityForResult(new Intent(mContext, MyTargetActivity.class),1001);
                break;
            case R.id.ll_diet:
                startActivityForResult(new Intent(mContext, DietActivity.class),1002);
                break;
            case R.id.ll_motion:
                startActivity(new Intent(mContext, MotionAcitivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code triggers no reload, and neither does the motion screen, which
        // returns no result. Steps and the recommended range therefore refresh only when initDatas
        // runs again.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1001:
                    initWeight();
                    break;
                case 1002:
                    initDiet();
                    break;
            }
        }
    }
}
