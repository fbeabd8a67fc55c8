/*
 * Shows an order screen with five tabbed pages, each an OrderFragment built with a different
 * argument (empty, then "1" to "4"), paged by a ViewPager linked to a sliding tab strip. A caller
 * opens it through start, passing the index of the tab to show first as the "current" extra.
 * initView sets the title bar, reads that extra and builds the tabs, while events makes tab taps
 * change the page. The fragment list and the title array are shared between initTab and the
 * anonymous adapter, so they must line up entry by entry.
 */
package com.example.asmpro.ui.order;

import android.content.Context;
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

public class OrderActivity extends BaseActivity {


    /**
     * Index of the tab to open first; the constructor sets 0 and initView replaces it with the
     * "current" intent extra.
     */
    int                  current;
    @BindView(R.id.title_leftIco)
    ImageView            titleLeftIco;
    @BindView(R.id.title_text)
    TextView             titleText;
    @BindView(R.id.title_righttvnobac)
    TextView             titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView            titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView            titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout       titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout         llTitleSecond;
    @BindView(R.id.title)
    LinearLayout         title;
    @BindView(R.id.tab_layout)
    SlidingTabLayout     tabLayout;
    @BindView(R.id.vp_order)
    ViewPager            vpOrder;
    private String[]         tabTitles;
    /**
     * List order is tab order: the fragment at index i is shown under tabTitles[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public OrderActivity() {
        current = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {

        title.setBackgroundResource(R.color.green_0bcb5);
        new TitleBuilder(mContext).setLeftIco(R.mipmap.left_back).setLeftIcoListening(view -> finish()).setTitleText("订单管理");
        // A missing extra falls back to 0, the first tab; it has to be read before initTab, which
        // uses it to pick the starting page.
        current = getIntent().getIntExtra("current", 0);
        initTab();
    }

    @Override
    protected void events() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // A tab index can be used directly as a page index because tabs and pages are
                // built from the same order.
                vpOrder.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position)
            {

            }
        });
    }


    private void initTab() {
        // The array needs at least five entries; with fewer, getPageTitle throws
        // ArrayIndexOutOfBoundsException for the later pages.
        tabTitles = getResources().getStringArray(R.array.mTitles_order);
        fragments.add(OrderFragment.newInstance(""));
        fragments.add(OrderFragment.newInstance("1"));
        fragments.add(OrderFragment.newInstance("2"));
        fragments.add(OrderFragment.newInstance("3"));
        fragments.add(OrderFragment.newInstance("4"));
        // The adapter reads the fragments and tabTitles fields on each call, so both are filled
        // before it is attached.
        vpOrder.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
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
        tabLayout.setViewPager(vpOrder, tabTitles);
        tabLayout.setCurrentTab(current);
        // A value past the last page is clamped by ViewPager to the valid range, so an index of 7
        // shows page 4.
        vpOrder.setCurrentItem(current);
        // A limit of 5 pages on each side is more than the 4 other pages, so all five fragments
        // stay alive once created instead of being rebuilt when swiped away.
        vpOrder.setOffscreenPageLimit(5);
    }
    /**
     * 启动
     */
    public static void start(Context context, int current) {
        // Explicit intent; the tab index travels under the same "current" key that initView reads.
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("current", current);
        context.startActivity(intent);
    }

}
