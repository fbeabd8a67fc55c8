/*
 * Shows the current diet record. A header holds the date, intake figures and coin reward text, and
 * a four-row list covers breakfast, lunch, dinner and extra meal. initData fetches the record,
 * sorts its entries into four lists by meal value 0 to 3, and refreshes the list, whose row
 * position equals that meal value; it then calls init to check the diet task reward. Each row's
 * plus icon opens DietAddActivity for that meal. A RESULT_OK reply reloads the data and sets
 * isRefresh, so this screen reports RESULT_OK to its own caller when closed.
 */
package com.example.asmpro.ui.reduceWeight;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.example.asmpro.ui.fragment.examination.dialog.ExmainationReportDialog;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanDistributionLeve;
import com.example.asmpro.ui.reduceWeight.Adapter.DietPopupWindowAdapter;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietList;
import com.example.asmpro.ui.reduceWeight.Bean.BeanDietListInfo;
import com.example.asmpro.ui.reduceWeight.dialog.DietExplainDialog;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.UsedUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 减重饮食记录页面
 */
public class DietActivity extends BaseActivity {
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_intake)
    TextView tvIntake;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_total_intake)
    TextView tvTotalIntake;
    @BindView(R.id.tv_gold_coin)
    TextView tvGoldCoin;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Adapter over the four fixed meal rows. Row content comes from the four meal lists below
     * rather than from the adapter's items, so those lists must be filled before
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<listBean, BaseViewHolder> baseQuickAdapter;
    /**
     * Records for meal value 0, refilled on every initData success. The lunch, dinner and extra
     * meal lists hold values 1, 2 and 3.
     */
    private ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> breakfastList = new ArrayList<>();
    private ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> lunchList = new ArrayList<>();
    private ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> dinnerList = new ArrayList<>();
    private ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> extraMealList = new ArrayList<>();
    /**
     * Set once a record has been added, so leaving by the title back icon or the back key returns
     * RESULT_OK.
     */
    public boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diet;
    }

    @Override
    protected void initView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Row order must match the meal codes, from position 0 breakfast to position 3 extra meal.
        // convert, the popup request and DietAddActivity's start extra all use the position as the
        // meal.
        ArrayList<listBean> data = new ArrayList<>();
        data.add(new listBean("早餐", R.mipmap.icon_diet_breakfast));
        data.add(new listBean("午餐", R.mipmap.icon_diet_lunch));
        data.add(new listBean("晚餐", R.mipmap.icon_diet_dinner));
        data.add(new listBean("加餐", R.mipmap.icon_diet_extra_meal));
        baseQuickAdapter = new BaseQuickAdapter<listBean, BaseViewHolder>(R.layout.item_diet, data) {
            @Override
            protected void convert(BaseViewHolder helper, listBean item) {
                helper.setText(R.id.tv_name, item.name);
                helper.setImageResource(R.id.iv_diet, item.getImg());
                LinearLayout ll_data = helper.getView(R.id.ll_data);
                ImageView iv_up = helper.getView(R.id.iv_up);
                ImageView iv_add = helper.getView(R.id.iv_add);
                TextView tv_food_name = helper.getView(R.id.tv_food_name);
                TextView tv_kcal = helper.getView(R.id.tv_kcal);
                // Picks the meal list by row position. A position outside 0 to 3 would leave the
                // row's views as they were.
                switch (helper.getLayoutPosition()) {
                    case 0:
                        itemViewVisibility(ll_data, iv_add, tv_food_name, tv_kcal, breakfastList);
                        break;
                    case 1:
                        itemViewVisibility(ll_data, iv_add, tv_food_name, tv_kcal, lunchList);
                        break;
                    case 2:
                        itemViewVisibility(ll_data, iv_add, tv_food_name, tv_kcal, dinnerList);
                        break;
                    case 3:
                        itemViewVisibility(ll_data, iv_add, tv_food_name, tv_kcal, extraMealList);
                        break;
                }
                // A new popup and adapter are built on every bind, and each one starts its own
                // detail request. One notifyDataSetChanged over the four rows therefore issues
                // four getDietListInfo calls.
                ListPopupWindow listPopupWindow = new ListPopupWindow(DietActivity.this);
                DietPopupWindowAdapter adapter = new DietPopupWindowAdapter(DietActivity.this);
                listPopupWindow.setAdapter(adapter);
                initPopupWindowData(helper.getLayoutPosition(), adapter);
                listPopupWindow.setAnchorView(tv_food_name);
                listPopupWindow.setModal(true);
                listPopupWindow.setBackgroundDrawable(getDrawable(R.drawable.shape_shadow));
                // Tapping the summary flips the arrow up and opens the popup anchored to the food
                // name. The dismiss listener below flips the arrow back down.
                ll_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iv_up.setImageResource(R.mipmap.icon_diet_up);
                        listPopupWindow.show();
                    }
                });
                listPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_up.setImageResource(R.mipmap.icon_diet_down);
                    }
                });
                iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DietActivity.this, DietAddActivity.class);
                        intent.putExtra("start", helper.getLayoutPosition());
                        // Request code 1001 is the value onActivityResult checks before reloading.
                        startActivityForResult(intent, 1001);
                    }
                });


            }
        };
        rv.setAdapter(baseQuickAdapter);
        // Data is loaded only after the adapter is attached, so the first successful response can
        // refresh it.
        initData();
    }

    /**
     * Fetches the entries for one meal, sending the row position as the meal parameter. It fills
     * the popup adapter when the reply arrives.
     */
    private void initPopupWindowData(int position, DietPopupWindowAdapter adapter) {
        RetrofitUtil.getInstance().getRetrofitApi()
                .getDietListInfo(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), String.valueOf(position))
                .enqueue(new BaseRetrofitCallBack<BeanDietListInfo>(this) {
                    @Override
                    public void onSuccess(BeanDietListInfo bean) {
                        List<BeanDietListInfo.DataBeanX.DataBean> data = bean.getData().getData();
                        adapter.setList(data);
                    }
                });

    }

    /**
     * 判断布局是否显示
     */
    public void itemViewVisibility(LinearLayout ll_data, ImageView iv_add, TextView tv_food_name, TextView tv_kcal, ArrayList<BeanDietList.DataBeanX.DataBean.DietRecordsBean> list) {
        // With records, shows the summary row and hides the add icon. The summary uses only the
        // first record's name, with its num value in the calorie field. An empty list does the
        // reverse, so each row shows either the summary or the plus icon, never both.
        if (list.size() != 0) {
            ll_data.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
            BeanDietList.DataBeanX.DataBean.DietRecordsBean bean = list.get(0);
            String name = bean.getName();
            int num = bean.getNum();
            tv_food_name.setText(name);
            tv_kcal.setText(String.valueOf(num));
        } else {
            ll_data.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
        }

    }

    private void initData() {
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi()
                .getDietList(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanDietList>(this) {
                    @Override
                    public void onSuccess(BeanDietList bean) {
                        dismissWait();
                        BeanDietList.DataBeanX.DataBean data = bean.getData().getData();
                        String add_time = data.getAdd_time();
                        String intake = data.getIntake();
                        String may = data.getMay();
                        String intake_up = data.getIntake_up();
                        String gold = data.getGold();
                        // The date is set only when add_time is present; otherwise tvTime keeps
                        // its previous text.
                        if (add_time != null) {
                            String time = UsedUtil.getStrTime(add_time, "yyyy-MM-dd");
                            tvTime.setText(time);
                        }
                        tvIntake.setText(intake);
                        // String may 保留1位小数
                        BigDecimal asDecimal = BigDecimal.valueOf(Double.valueOf(may));
                        double asDouble = asDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tvKcal.setText(String.valueOf(asDouble));
                        tvTotalIntake.setText(intake_up);
                        tvGoldCoin.setText("每天完整输入可获得" + gold + "个金币奖励。");
                        List<BeanDietList.DataBeanX.DataBean.DietRecordsBean> diet_records = data.getDiet_records();
                        // The lists are cleared before sorting so a reload after adding food does
                        // not duplicate earlier records.
                        breakfastList.clear();
                        lunchList.clear();
                        dinnerList.clear();
                        extraMealList.clear();
                        for (int i = 0; i < diet_records.size(); i++) {
                            BeanDietList.DataBeanX.DataBean.DietRecordsBean dietRecordsBean = diet_records.get(i);
                            String name = dietRecordsBean.getName();
                            int meal = dietRecordsBean.getMeal();
                            int num = dietRecordsBean.getNum();
                            // A meal value outside 0 to 3 matches no case, so that record appears
                            // in no row.
                            switch (meal) {
                                case 0:
                                    //早餐
                                    breakfastList.add(dietRecordsBean);
                                    break;
                                case 1:
                                    //午餐
                                    lunchList.add(dietRecordsBean);
                                    break;
                                case 2:
                                    //晚餐
                                    dinnerList.add(dietRecordsBean);
                                    break;
                                case 3:
                                    //加餐
                                    extraMealList.add(dietRecordsBean);
                                    break;
                            }
                        }
                        // Rebinds all four rows, which reruns convert against the freshly sorted
                        // lists.
                        baseQuickAdapter.notifyDataSetChanged();
                        // The reward check starts only after a successful diet load, so a failed
                        // load shows no reward dialog.
                        init();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        dismissWait();
                    }
                });
    }

    /**
     * Looks for the task with id 5 among the user's tasks; if its status is 1, a dialog
     * congratulates the user with its money value as coins. The loop stops at the first id 5
     * whatever its status. It runs on every reload, so the dialog can reappear after each added
     * record while the status stays 1.
     */
    public void init() {
        RetrofitUtil.getInstance().getRetrofitApi()
                .getDistributionLevel(GetUserInfo.getusertoken(mContext))
                .enqueue(new BaseRetrofitCallBack<BeanDistributionLeve>(this) {
                    @Override
                    public void onSuccess(BeanDistributionLeve bean) {
                        List<BeanDistributionLeve.DataBean.TaskBean> task = bean.getData().getTask();
                        for (int i = 0; i < task.size(); i++) {
                            BeanDistributionLeve.DataBean.TaskBean taskBean = task.get(i);
                            int id = taskBean.getId();
                            if (id == 5) {
                                int status = taskBean.getStatus();
                                if (status == 1) {
                                    int money = taskBean.getMoney();
                                    String content2 = "恭喜今日记录饮食获得" + money + "个金币";
                                    new ExmainationReportDialog(mContext, content2, String.valueOf(id)).show();
                                }

                                break;
                            }
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1001 reloads. Cancelling DietAddActivity leaves both
        // the screen and isRefresh unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            isRefresh = true;
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void events() {

    }

    /**
     * One handler serves three views. The title back icon finishes like the back key, passing
     * RESULT_OK when isRefresh is set; history opens DietHistoryActivity; the explain text opens
     * DietExplainDialog.
     */
    @OnClick({R.id.title_leftIco, R.id.tv_history, R.id.tv_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_leftIco:
                if (isRefresh) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.tv_history:
                //历史记录
                startActivity(new Intent(this, DietHistoryActivity.class));
                break;
            case R.id.tv_explain:
                //说明
                new DietExplainDialog(this).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title back icon, so both exits report the need to reload in the same way.
        if (isRefresh) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    /**
     * Row model for the meal list: a display name and a drawable resource id. It is an inner
     * class, so each instance also holds a reference to the activity.
     */
    public class listBean {
        String name;
        int img;

        public listBean(String name, int img) {
            this.name = name;
            this.img = img;
        }

        public int getImg() {
            return img;
        }

        public void setImg(int img) {
            this.img = img;
        }
    }
}
