/*
 * Shows a two-tab screen whose pages come from a network call: initView styles the title bar and
 * calls utilities, whose success callback hands the response data to initTab. initTab builds one
 * fragment per tab, the inviter page and the VIP video page, and fills the pager adapter and the
 * tab strip in the same index order. events keeps the tab strip and the pager in step in both
 * directions, so selecting a tab moves the pager and a page change selects the matching tab. start
 * is the entry point for other activities.
 */
package com.example.asmpro.ui.fragment.mine.activity.utilities;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.mine.activity.utilities.fragment.SuperiorFragment;
import com.example.asmpro.ui.fragment.mine.activity.utilities.fragment.VipVideoFragment;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.ui.main.adapter.TabEntity;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class UtilitiesActivity extends BaseActivity {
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
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.vp_utilities)
    ViewPager vpUtilities;
    /**
     * 定义tab图标用到的资源
     */
    private int[] mIconSelectIds = {
            R.mipmap.superior_img, R.mipmap.video_img};
    /**
     * 两个tab文字标签
     */
    private String[] tabTitles;
    /**
     * 定义底部tab名字以及图标
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Filled by initTab in tab order and read by position in the adapter, so index 0 must stay the
     * inviter page and index 1 the video page to match the titles and icons.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.white);
        titleText.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        new TitleBuilder(mContext).setLeftIco(R.mipmap.icon_back_left).setLeftIcoListening(v -> finish())
                .setTitleText("实用工具");
        utilities();

    }

    @Override
    protected void events() {
        // Tab selections drive the pager; reselecting the current tab does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpUtilities.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The reverse direction: a swipe or programmatic page change selects the matching tab.
        vpUtilities.addOnPageChangeListener(new MyPagerChangeListener());

    }

    @Override
    protected int getLayoutId() {
            return R.layout.activity_utilities;
    }
    private void utilities(){
        // Requests the utility data with the stored user token; the callback runs later, so the
        // pager and tabs stay empty until the response arrives.
        retrofitApi.utilities(GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<UtilitiesBean>(mContext) {
            @Override
            public void onSuccess(UtilitiesBean bean) {
                initTab(bean.getData());
            }
            @Override
            public void onFail(String msg)
            {
                // On any failure a fixed long toast is shown and msg is not used; initTab is not
                // called, so the pager gets no pages.
                Toast.makeText(UtilitiesActivity.this.mContext,"当前账号没有邀请人",Toast.LENGTH_LONG).show();
            }
        });
    }
    private void initTab(UtilitiesBean.DataBean beans) {
        // The titles array and mIconSelectIds are indexed together, so the array may hold at most
        // two entries; each tab uses the same icon for its selected and unselected state.
        tabTitles = getResources().getStringArray(R.array.mTitles_utilities);
        // A null user is passed on unchanged; SuperiorFragment then skips filling its header
        // views.
        fragments.add(SuperiorFragment.newInstance(beans.getUser()));
        fragments.add(VipVideoFragment.newInstance(beans.getVip_video()));
        for (int i = 0; i < tabTitles.length; i++) {
            mTabEntities.add(new TabEntity(tabTitles[i], mIconSelectIds[i], mIconSelectIds[i]));
        }
        vpUtilities.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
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
                // Delegates unchanged, so the adapter keeps its base class's handling of existing
                // pages.
                return super.getItemPosition(object);
            }
        });

        // Set after the adapter so the tab strip and the pager list pages in the same order.
        tabLayout.setTabData(mTabEntities);
    }

    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {

            // Only positions 0 and 1 are mapped; any other page index leaves the tab strip
            // unchanged.
            switch (position) {
                case 0:
                    tabLayout.setCurrentTab(0);
                    break;
                case 1:
                    tabLayout.setCurrentTab(1);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }
    }

    /**
     * Launches this screen without extras; everything it shows is fetched in initView.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UtilitiesActivity.class));
    }
}
