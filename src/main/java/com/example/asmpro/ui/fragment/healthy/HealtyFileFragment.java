/*
 * Shows a user's health file. The fragment fetches one record from getFitness using the stored
 * user id and token, fills the header views (name, avatar, level, age, last measurement time) and
 * rebuilds two lists from that record. The basic-info list is built locally as label/value pairs
 * in BeanData, cleared and refilled in place, then notified; the fitness list is swapped in with
 * setNewData. initDatas attaches both adapters and starts the first load. A pull-to-refresh, or an
 * OK return from the edit screen under request code 9001, reloads the same way.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.bean.BeanHealtyFile;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.example.asmpro.util.UsedUtil;
import com.example.asmpro.widget.WaitingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HealtyFileFragment extends BaseFragment {


    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_tzjc)
    TextView tvTzjc;
    @BindView(R.id.rv_basic_mes)
    RecyclerView rvBasicMes;
    @BindView(R.id.rv_healthy_data)
    RecyclerView rvHealthyData;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.sml)
    SmartRefreshLayout sml;
    /**
     * Backing list for Basicadapter. The adapter reads this same instance, so a reload clears and
     * refills it rather than assigning a new list.
     */
    List<BeanData> BasicList = new ArrayList<>();
    /**
     * Each BeanData becomes one row, with the label on the left and the already formatted value on
     * the right.
     */
    BaseQuickAdapter Basicadapter = new BaseQuickAdapter<BeanData, BaseViewHolder>(R.layout.item_basicinfo, BasicList) {
        @Override
        protected void convert(BaseViewHolder helper, BeanData item) {
            TextView tv_left = (TextView) helper.getView(R.id.tv_left);
            TextView tv_right = (TextView) helper.getView(R.id.tv_right);
            tv_left.setText(item.getName());
            tv_right.setText(item.getValue());
        }
    };

    /**
     * Initially empty backing list for Healthyadapter. After a load, the adapter shows the list
     * passed to setNewData instead.
     */
    List<BeanHealtyFile.DataBeanX.DataBean.FitnessBean> HealthyList = new ArrayList<>();
    BaseQuickAdapter Healthyadapter = new BaseQuickAdapter<BeanHealtyFile.DataBeanX.DataBean.FitnessBean, BaseViewHolder>(R.layout.item_shujuzhibiao, HealthyList) {
        @Override
        protected void convert(BaseViewHolder helper, BeanHealtyFile.DataBeanX.DataBean.FitnessBean item) {
            ImageView iv_logo = (ImageView) helper.getView(R.id.iv_logo);
            TextView tv_text = (TextView) helper.getView(R.id.tv_text);
            TextView tv_baifenbi = (TextView) helper.getView(R.id.tv_baifenbi);
            TextView tv_tab = (TextView) helper.getView(R.id.tv_tab);
            String name = item.getName();
            tv_text.setText(name);
            // Icons are set only for these three names. For any other name the ImageView is not
            // touched, so it keeps the image from its layout or from an earlier bind of the
            // recycled row.
            switch (name) {
                case "BMI":
                    iv_logo.setImageResource(R.mipmap.bmi);
                    break;
                case "体重":
                    iv_logo.setImageResource(R.mipmap.tizhong);
                    break;
                case "体脂率":
                    iv_logo.setImageResource(R.mipmap.tizhilv);
                    break;
            }

            // The unit is added to the shown text only, so binding the same item again keeps "70kg".
            String num = item.getNum();
            // Example: a 体脂率 item with num "22.5" shows "22.5%", a 体重 item with "70" shows "70kg",
            // and a BMI value is shown with no unit.
            if (name.equals("体脂率")) {
                num = num + "%";
            }
            if (name.equals("体重")) {
                num = num + "kg";

            }

            tv_baifenbi.setText(num);
            // A null type shows 未知, while a non-null code outside "1" to "17" falls to the default
            // and shows 未测量. Both use the green tab. Example: "4" gives 正常 on green, and "1" gives
            // 超标 on red.
            if (item.getType() != null) {
                // The type code selects the rating tag's text and colour
                String typee = item.getType();
                switch (typee) {
                    case "1":
                        tv_tab.setText("超标");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "2":
                        tv_tab.setText("偏胖");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                        break;
                    case "3":
                        tv_tab.setText("轻度");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                        break;
                    case "4":
                        tv_tab.setText("正常");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "5":
                        tv_tab.setText("肥胖");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "6":
                        tv_tab.setText("标准");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "7":
                        tv_tab.setText("超瘦");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "8":
                        tv_tab.setText("重度");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "9":
                        tv_tab.setText("不足");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                        break;
                    case "10":
                        tv_tab.setText("未达标");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.yellow_tab));
                        break;
                    case "11":
                        tv_tab.setText("偏瘦");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "12":
                        tv_tab.setText("达标");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.orange_tab));
                        break;
                    case "13":
                        tv_tab.setText("偏低");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.pink_tab));
                        break;
                    case "14":
                        tv_tab.setText("优");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "15":
                        tv_tab.setText("偏高");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.red_tab));
                        break;
                    case "16":
                        tv_tab.setText("消瘦");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    case "17":
                        tv_tab.setText("中度");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                        break;
                    default:
                        tv_tab.setText("未测量");
                        tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
                }
            } else {
                tv_tab.setText("未知");
                tv_tab.setBackground(getResources().getDrawable(R.mipmap.green_tab));
            }

        }
    };

    @Override
    public void initDatas() {
        // Layout managers and adapters are attached before initData, so the response updates lists
        // already on screen. Calling this again, as onActivityResult does, re-attaches the same
        // adapters and fetches again.
        rvBasicMes.setLayoutManager(new LinearLayoutManager(mContext));
        rvBasicMes.setAdapter(Basicadapter);
        rvHealthyData.setLayoutManager(new LinearLayoutManager(mContext));
        rvHealthyData.setAdapter(Healthyadapter);
        initData();
    }

    private void initData() {
        // The dialog is dismissed and the refresh ended on success and on failure alike.
        WaitingDialog wd = new WaitingDialog(mContext, "");
        wd.show();
        // The user id and token are read from GetUserInfo at call time, so each reload uses the
        // currently stored user. The callback runs later; wd is captured so both outcomes can
        // dismiss it.
        RetrofitUtil.getInstance().getRetrofitApi().getFitness(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanHealtyFile>(mContext) {
            @Override
            public void onSuccess(BeanHealtyFile beanHealtyFile) {
                wd.dismiss();
                // Ending the refresh here and in onFail stops the pull indicator after a reload
                // that started from onRefresh.
                sml.finishRefresh();
                // The user fields and the fitness list sit two levels down, in the data object
                // inside the response's data.
                BeanHealtyFile.DataBeanX.DataBean data = beanHealtyFile.getData().getData();
                String user_img = data.getUser_img();
                String user_name = data.getUser_name();
                tvName.setText(user_name);
                GlideUtil.setPic(ivAvatar, user_img);
                int vip = data.getVip();
                int age = data.getAge();
                String add_time = data.getAdd_time();
                // Example: age 30 and vip 2 are shown as 30岁 and V2.
                tvAge.setText(age + "岁");
                tvLv.setText("V" + vip);
                if (add_time != null) {
                    // add_time is formatted by UsedUtil.getStrTime with a full date-time pattern.
                    // A null value shows a placeholder instead.
                    tvData.setText("最后测量时间:" + UsedUtil.getStrTime(add_time, "yyyy-MM-dd HH:mm:ss"));
                } else {
                    tvData.setText("暂无最后测量时间");
                }
                // Clearing first keeps the list at exactly seven rows after every reload instead
                // of appending duplicates.
                BasicList.clear();
                // Height always gets cm, even when it is zero. The other values get a unit only
                // when present: weight "0", or an empty waistline, fat, blood type, chronic
                // disease or allergy, shows 无. For example, fat "18" shows "18%".
                BasicList.add(new BeanData("身高", String.valueOf(data.getHeight()) + "cm"));
                BasicList.add(new BeanData("体重", data.getWeight().equals("0") ? "无" : data.getWeight() + "kg"));
                BasicList.add(new BeanData("腰围", data.getWaistline().equals("") ? "无" : data.getWaistline() + "cm"));
                BasicList.add(new BeanData("体脂率", data.getFat().equals("") ? "无" : data.getFat() + "%"));
                BasicList.add(new BeanData("血型", data.getBlood().equals("") ? "无" : data.getBlood()));
                BasicList.add(new BeanData("慢性病", data.getChronic().equals("") ? "无" : data.getChronic()));
                BasicList.add(new BeanData("过敏史", !data.getAllergy().equals("") ? data.getAllergy() : "无"));
                Basicadapter.notifyDataSetChanged();

                List<BeanHealtyFile.DataBeanX.DataBean.FitnessBean> fitness = data.getFitness();
                // setNewData replaces the adapter's list and redraws. Fitness entries appear in
                // the order received.
                Healthyadapter.setNewData(fitness);

            }

            @Override
            public void onFail(String msg) {
                // super.onFail runs first, so the base callback's own failure handling still
                // happens before the dialog and refresh are ended.
                super.onFail(msg);
                wd.dismiss();
                sml.finishRefresh();
            }
        });
    }

    /**
     * One label/value row of the basic-info list. Both strings are set only at construction and
     * read by Basicadapter.
     */
    public class BeanData {
        String name;
        String value;

        public BeanData(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public void event() {
        // Pull-to-refresh reloads everything. Load-more is finished at once, since the screen
        // shows a single record with no paging.
        sml.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    @OnClick(R.id.tv_edit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Request code 9001 must match the check in onActivityResult for the reload to
                // happen.
                startActivityForResult(new Intent(mContext, HealtyFileEditActivity.class), 9001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return from the edit screen reloads; any other result leaves the shown data
        // as it was.
        if (requestCode == 9001 && resultCode == Activity.RESULT_OK) {
            initDatas();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id that HealtyFileFragment_ViewBinding looks up, or
        // binding throws.
        return R.layout.fragment_healthy_file;
    }

}
