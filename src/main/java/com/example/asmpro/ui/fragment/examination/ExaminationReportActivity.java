/*
 * Shows a person's examination report: a title bar, the name and date taken from the report passed
 * in the starting Intent, and two tabs that each receive that same report. After the tabs are
 * built, init asks the server for task levels. If the task with id 1 has status 0 or 1, it pops up
 * a dialog announcing the coin reward. The right-hand title icon fetches an explanatory text and
 * shows it in a one-button dialog.
 */
package com.example.asmpro.ui.fragment.examination;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.dialog.DialogBuilder;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.examination.bean.BeanInterrogation;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;
import com.example.asmpro.ui.fragment.examination.dialog.ExmainationReportDialog;
import com.example.asmpro.ui.fragment.mine.activity.bean.BeanDistributionLeve;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.UsedUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class ExaminationReportActivity extends BaseActivity {
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;//左边图标 返回
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;//中间标题
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;//右边文字
    @BindView(R.id.title_collection)
    ImageView titleCollection;//右边收藏
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;//右边图标右边
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.tv_name_report)
    TextView tvNameReport;//名字
    @BindView(R.id.tv_time_report)
    TextView tvTimeReport;//时间

    private FragmentPagerAdapter adapter;
    private FragmentPagerItems.Creator add;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Back icon handler: it just closes the activity.
     */
    private View.OnClickListener LeftReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    /**
     * The explanatory text is fetched on every tap rather than cached, and the dialog appears only
     * when the request succeeds.
     */
    private View.OnClickListener RightReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            RetrofitUtil.getInstance().getRetrofitApi().getInterrogation(GetUserInfo.getuserId(mContext),GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanInterrogation>(mContext) {
                @Override
                public void onSuccess(BeanInterrogation data) {
                    DialogBuilder dialogBuilder = new DialogBuilder();
                    // The text sits two data levels deep in the response, under
                    // data.getData().getData().getInterrogation().
                    dialogBuilder.solo_select(mContext,"什么是问诊？",data.getData().getData().getInterrogation(),"我知道了");
                }
            });
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The title text is left empty because the report owner's name is shown in tvNameReport
        // instead.
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.left_back)
                .setLeftIcoListening(LeftReturnListener)
                .setTitleText("")
                .setRightIco(R.mipmap.wenzhen)
                .setRightIcoListening(RightReturnListener);
        Intent intent = getIntent();
        // The caller must put a serializable physical_Bean in the Intent under "data"; the name
        // line below reads from it straight away.
        physical_Bean report = (physical_Bean) intent.getSerializableExtra("data");
        tvNameReport.setText(report.getData().getData().getName()+"的体检报告");
        report.getData().getData().getTask();
        String add_time = report.getData().getData().getAdd_time();
        // When the report has no add time, the time view keeps whatever text the layout gave it.
        // Otherwise the raw string is formatted to a day-only date.
        if (add_time!=null) {
            tvTimeReport.setText(UsedUtil.getStrTime(add_time, "yyyy-MM-dd"));
        }

        // The same Bundle, holding the full report, is handed to both tab fragments, so each reads
        // the report from its arguments under the "data" key.
        Bundle bundle=new Bundle();
        bundle.putSerializable("data",report);

        // Tab titles are padded with spaces on both sides, which widens each tab.
        add = FragmentPagerItems.with(this).add("   数据指标   ", ShuJuZhiBiaoFragment.class,bundle)
                .add("   身体测评   ", ShenTiCePingFragment.class,bundle);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), add.create());
        myViewPager.setAdapter(adapter);
        // Opens on the first tab, the data indicators one.
        myViewPager.setCurrentItem(0);

        // The tab strip is attached after the pager has its adapter, since it builds its tabs from
        // the adapter's items.
        viewpagertab.setViewPager(myViewPager);
        //显示对话框
        init();
    }

    @Override
    protected void events() {

    }
    /**
     * Walks the task list until it finds the entry with id 1, then stops. Only status 0 or 1
     * triggers the reward dialog, using that task's money value; for example, money 5 gives
     * "恭喜今日测量获得5个金币". Entries with other ids are skipped, and nothing after the first id-1 entry
     * is looked at.
     */
    public void init(){
        RetrofitUtil.getInstance().getRetrofitApi().getDistributionLevel(GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<BeanDistributionLeve>(this) {
            @Override
            public void onSuccess(BeanDistributionLeve data) {
                List<BeanDistributionLeve.DataBean.TaskBean> task = data.getData().getTask();
                for (int i = 0; i < task.size(); i++) {
                    BeanDistributionLeve.DataBean.TaskBean taskBean = task.get(i);
                    int id = taskBean.getId();
                    if(id==1){
                        int status = taskBean.getStatus();
                        if(status==0||status==1) {
                            int money = taskBean.getMoney();
                            // The task id is passed to the dialog as a string.
                            new ExmainationReportDialog(mContext, "恭喜今日测量获得" + money + "个金币", String.valueOf(id)).show();
                        }
                        break;
                    }
                }
            }
        });
    }
}
