/*
 * Builds the coupon screen: a green title bar with a back arrow, and a tab strip linked to a
 * ViewPager of four CouponFragment pages, one per coupon type code. initView sets the title and
 * calls initTab, which pairs fragments with titles from a string array by position. events() makes
 * a tab tap switch the pager page. Other screens open it through start().
 */
package com.example.asmpro.ui.coupon;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.util.TitleBuilder;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {


    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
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
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    /**
     * Filled from R.array.mTitles_coupon in initTab; entry i labels pager page i, so the array
     * needs at least as many entries as there are fragments or getPageTitle throws.
     */
    private String[] tabTitles;


    /**
     * Pages in tab order; the adapter's getItem hands out these same instances by position.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext)
                .setLeftIco(R.mipmap.left_back).setLeftIcoListening(v -> finish())
                .setTitleText("我的优惠券");
        initTab();
    }

    @Override
    protected void events() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpCoupon.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    private void initTab() {
        tabTitles = getResources().getStringArray(R.array.mTitles_coupon);
        // Page order fixes which type code each tab shows. Positions 0 to 3 get "1", "2", "4",
        // "3", so the third tab shows code "4" and the fourth shows code "3". Reordering these
        // lines changes which list each title labels.
        fragments.add(CouponFragment.newInstance("1"));
        fragments.add(CouponFragment.newInstance("2"));
        fragments.add(CouponFragment.newInstance("4"));
        fragments.add(CouponFragment.newInstance("3"));

        vpCoupon.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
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
                return super.getItemPosition(object);
            }
        });


        // Passing the titles explicitly lets the tab strip use the same labels as getPageTitle.
        tabLayout.setViewPager(vpCoupon, tabTitles);
        // With four pages, a limit of 4 covers every other page, since none is more than three
        // away, so all four stay alive while the user switches tabs.
        vpCoupon.setOffscreenPageLimit(4);
    }


    /**
     * Starts the screen with a plain Intent; no extras are needed.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CouponActivity.class);
        activity.startActivity(intent);
    }

}
