/*
 * Customer-management screen that pairs a tab strip with a ViewPager of four CrmFragment pages and
 * shows a scrolling notice banner above them. initView styles the title bar, hides the banner,
 * builds the pages, then requests the notice. The banner becomes visible only when the notice call
 * returns content. events links tab taps to pager pages, while setViewPager links the other
 * direction. The pages, titles and starting index are kept in fields so the anonymous pager
 * adapter can read them.
 */
package com.example.asmpro.ui.fragment.mine.activity.crm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.crm.bean.CrmNoticeBean;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Arrays;

public class CrmActivity extends BaseActivity  {

    @BindView(R.id.marquee_tv)
    MarqueeView marqueeTv;
    @BindView(R.id.imm_see)
    TextView immSee;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_crm)
    ViewPager vpCrm;
    @BindView(R.id.news_crm)
    ImageView newsCrm;
    @BindView(R.id.news_layout)
    ConstraintLayout newsLayout;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles;
    /**
     * Index of the tab and page selected first; initTab applies it to both so they start in sync.
     */
    int current = 0;

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        })
                .setTitleText("客户管理");

        // Hidden until getData receives notice content, so an empty banner is not shown while the
        // request is pending.
        newsLayout.setVisibility(View.GONE);

        // Pages are built before the notice request, and the request's outcome only changes the
        // banner.
        initTab();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crm;
    }

    @Override
    protected void events() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; reselecting the current tab does nothing.
                vpCrm.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void getData() {
        retrofitApi.manage_notice(GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<CrmNoticeBean>(mContext) {
            @Override
            public void onSuccess(CrmNoticeBean bean) {
                if (bean.getData().getContent()!=null) {
                    // Content arrives as one comma-separated string; for example "a,b,c" becomes
                    // three marquee items.
                    marqueeTv.startWithList(Arrays.asList(bean.getData().getContent().split(",")));
                    newsLayout.setVisibility(View.VISIBLE);
                }else
                    newsLayout.setVisibility(View.GONE);
            }
        });
    }

    private void initTab() {
        // Must have at least four entries, because getPageTitle indexes it for every page position
        // from 0 to 3.
        tabTitles = getResources().getStringArray(R.array.mTitles_crm);
        // Type strings "0" to "3" are stored in each page's arguments and sent with that page's
        // list request.
        fragments.add(CrmFragment.newInstance("0"));
        fragments.add(CrmFragment.newInstance("1"));
        fragments.add(CrmFragment.newInstance("2"));
        fragments.add(CrmFragment.newInstance("3"));
        vpCrm.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) (fragments.get(position));
            }
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }
        });
        // Binds the tabs to the pager with the same titles, so swiping the pager also updates the
        // selected tab.
        tabLayout.setViewPager(vpCrm, tabTitles);
        tabLayout.setCurrentTab(current);
        vpCrm.setCurrentItem(current);
        // A limit of 4 exceeds the largest distance between any two of the four pages, so all
        // pages stay attached once created.
        vpCrm.setOffscreenPageLimit(4);
    }

    /**
     * Launches the screen with no extras, because it needs nothing from the caller.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, CrmActivity.class);
        context.startActivity(starter);
    }

}
