/*
 * Shows the user's distribution levels as swipeable cards and a list of reward tasks, and lets the
 * user claim finished tasks. initView builds the task list and calls initData, which fetches
 * levels and tasks and, in a separate request, the user's avatar and name. Each successful level
 * fetch rebuilds the pager through initViewPager, which opens on the "vip" intent extra and fills
 * the benefit labels through initVpData on every page change. Claiming a task in receiveTask
 * reloads everything through initData, so the pager and the list show the new status.
 */
package com.example.asmpro.ui.fragment.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanDistributionLeve;
import com.example.asmpro.ui.fragment.mine.bean.MineBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DistributionLevelActivity extends BaseActivity {
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.tv_lv_name)
    TextView tvLvName;
    @BindView(R.id.tv_lv_des)
    TextView tvLvDes;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_xx)
    ImageView tvXx;
    @BindView(R.id.tv_lv_left)
    TextView tvLvLeft;
    @BindView(R.id.tv_lv_right)
    TextView tvLvRight;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_see_mine)
    TextView tvSeeMine;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Task rows; the list starts empty and is replaced as a whole by setNewData on each fetch.
     */
    private BaseQuickAdapter<BeanDistributionLeve.DataBean.TaskBean, BaseViewHolder> baseQuickAdapter;

    @Override
    protected void initView() {
        // Status sets the label: 0 unfinished, 1 finished but unclaimed, 2 claimed; any other
        // value leaves the label empty.
        baseQuickAdapter = new BaseQuickAdapter<BeanDistributionLeve.DataBean.TaskBean, BaseViewHolder>(R.layout.item_distribution_level, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, BeanDistributionLeve.DataBean.TaskBean item) {
                ImageView ivImg = (ImageView) helper.getView(R.id.iv_img);
                TextView tvName = (TextView) helper.getView(R.id.tv_name);
                TextView tvMoney = (TextView) helper.getView(R.id.tv_money);
                TextView tvStart = (TextView) helper.getView(R.id.tv_start);
                String name = item.getName();
                int money = item.getMoney();
                String icon = item.getIcon();
                int status = item.getStatus();
                GlideUtil.setPic(ivImg, icon);
                // Money is shown with a leading plus, e.g. 50 becomes "+50".
                tvMoney.setText("+" + money);
                tvName.setText(name);
                String result = "";
                switch (status) {
                    case 2:
                        result = "已领取";
                        break;
                    case 0:
                        result = "未完成";
                        break;
                    case 1:
                        result = "未领取";
                        break;
                }
                tvStart.setText(result);
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BeanDistributionLeve.DataBean.TaskBean taskBean = baseQuickAdapter.getData().get(position);
                int id = taskBean.getId();
                int status = taskBean.getStatus();

                // Only status 1 sends a claim request; 0 and 2 just explain with a toast why
                // nothing happens, and other values do nothing.
                switch (status) {
                    case 0:
                        ToastUtils.showLong("任务未完成");
                        break;
                    case 2:
                        ToastUtils.showLong("您今天已领取过奖励");
                        break;
                    case 1:
                        receiveTask(String.valueOf(id));
                        break;
                }
            }
        });
        initData();
    }

    private void initViewPager(List<BeanDistributionLeve.DataBean.LevelBean> levelList) {
        // The "vip" extra is the user's current level and is used directly as a page index, so it
        // must lie within levelList; it defaults to -1 when absent.
        int vip = getIntent().getIntExtra("vip", -1);

        tvLv.setText("V" + vip);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // One card per level, in list order; each card gets its index, the user's level and the
        // list size, so LvFragment can pick its background and decide whether the level is done or
        // the top one.
        for (int i = 0; i < levelList.size(); i++) {
            LvFragment lvFragment = new LvFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key", i);
            bundle.putInt("vip", vip);
            bundle.putInt("max", levelList.size());
            bundle.putSerializable("bean", levelList.get(i));
            lvFragment.setArguments(bundle);
            fragments.add(lvFragment);
        }
        // Runs again after each reload, so a fresh adapter and page listener replace the previous
        // ones.
        VpFragmentAdapter vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(vpFragmentAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                initVpData(levelList, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // initVpData is also called directly because setCurrentItem reports no page change when
        // the target is already the current page, e.g. vip 0 on a new pager, and the labels would
        // otherwise stay blank.
        viewpager.setCurrentItem(vip);
        initVpData(levelList, vip);
    }

    /**
     * Fills the benefit labels for the level at position; position indexes levelList, while the
     * level number shown is read from the bean, not from the index.
     */
    public void initVpData(List<BeanDistributionLeve.DataBean.LevelBean> levelList, int position) {
        BeanDistributionLeve.DataBean.LevelBean levelBean = levelList.get(position);

        int level = levelBean.getLevel();
        String name = levelBean.getName();
        String experience = levelBean.getExperience();
        String coupon = levelBean.getCoupon();
        String gold = levelBean.getGold();
        String sxf = levelBean.getSxf();
        String commission = levelBean.getCommission();

        tv1.setText("—— LV" + level + "等级权益 ——");
        tvLvName.setText(name);
        // Level 6 is treated as the top: level 3 with experience 5000 reads as needing 5000 in
        // sales for LV4, while level 6 reads as the highest level.
        if (level == 6) {
            tvLvDes.setText("您已经达到最高等级");
        } else {
            tvLvDes.setText("销售额满" + experience + "可升级LV" + (level + 1));
        }
        tv5.setText("总额" + coupon + "元优惠券");
        tv_6.setText("金币奖励" + gold + "%");
        tv_7.setText("手续费" + sxf + "%");
        tv_9.setText("基本返点" + commission + "%");

        tvLvLeft.setText("LV" + level);
        // On the top level the right label reads the same level, since there is no next one.
        tvLvRight.setText("LV" + (level == 6 ? level : level + 1));
    }

    public void receiveTask(String taskId) {
        // The wait dialog stays up until the claim answers; on success initData shows it again for
        // the reload.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().setReceiveTask(GetUserInfo.getusertoken(mContext), taskId).enqueue(new BaseRetrofitCallBack<BaseData>(DistributionLevelActivity.this) {
            @Override
            public void onSuccess(BaseData baseData) {
                dismissWait();
                ToastUtils.showLong("领取成功");
                // Reloading refetches the tasks so the claimed one comes back with its new status,
                // and also rebuilds the level pager.
                initData();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });
    }

    private void initData() {
        // This wait dialog covers only the level request; the profile request below runs in
        // parallel without it.
        showWait();
        RetrofitUtil.getInstance().getRetrofitApi().getDistributionLevel(GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanDistributionLeve>(DistributionLevelActivity.this) {
            @Override
            public void onSuccess(BeanDistributionLeve beanDistributionLeve) {
                dismissWait();
                List<BeanDistributionLeve.DataBean.LevelBean> levelList = beanDistributionLeve.getData().getLevel();
                // getData() must be non-null here; the level list sizes the pager, and the task
                // list replaces the adapter's rows.
                initViewPager(levelList);
                List<BeanDistributionLeve.DataBean.TaskBean> task = beanDistributionLeve.getData().getTask();
                baseQuickAdapter.setNewData(task);
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                dismissWait();
            }
        });

        // A second, independent request fills the header with avatar and user name; if it fails,
        // the header stays unchanged and the wait dialog is not touched.
        retrofitApi.my_index(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<MineBean>(mContext) {
            @Override
            public void onSuccess(MineBean mineBean) {
                MineBean.DataBean data = mineBean.data;
                String user_img = data.user_img;
                GlideUtil.getInstance().setPic(mContext,user_img,ivHead);

                String user_name = data.user_name;
                tvName.setText(user_name);


            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });

    }

    @Override
    protected void events() {
        tvSeeMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile screen for a result, with MINE_START as the request code.
                startActivityForResult(new Intent(mContext, MineInformationActivity.class), MineInformationActivity.MINE_START);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the tv_xx click against the window's decor view, so
        // super.onCreate must have set the content view before this line.
        ButterKnife.bind(this);

    }

    /**
     * Wired to tv_xx with debouncing by the binding class; it takes no view argument because only
     * one view uses it.
     */
    @OnClick(R.id.tv_xx)
    public void onViewClicked() {
        startActivity(new Intent(DistributionLevelActivity.this,MineNesActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribution_level_vp;
    }
}
