/*
 * Hosts four health pages (archive, smart reminders, consultations, body-shape management) under a
 * tab strip, with the tabs and the pager kept in step both ways. Selecting a tab moves the pager,
 * and a page change, including a swipe, moves the tab. Both paths show the reminder icon only at
 * index 1. initDatas rebuilds the titles, tab entities and fragment list, attaches a
 * TabFragmentPagerAdapter and opens on index 3. Tapping the reminder icon opens a RemindDialog.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.util.TabFragmentPagerAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HealthyFragment extends BaseFragment {

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.iv_remind)
    ImageView ivRemind;

    /**
     * Index order is shared by the titles, the fragments list, the tab handler and the page
     * switch. Adding a page means updating all four together.
     */
    private String[] mTitles = new String[4];
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private FragmentPagerAdapter adapter;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initDatas() {

        mTitles[0] = "健康档案";
        mTitles[1] = "智能提醒";
        mTitles[2] = "我的问诊";
        mTitles[3] = "体型管理";
        // Both lists are cleared first, so calling initDatas again rebuilds the tabs and pages
        // instead of appending duplicates.
        mTabEntities.clear();
        fragments.clear();
        // The listener is attached before setCurrentItem(3) runs below. The jump to page 3
        // therefore reaches onPageSelected, which moves the tab strip to index 3 and hides the
        // icon.
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new HealthyFragment.TabEntity(mTitles[i]));
        }
        fragments.add(new HealtyFileFragment());
        fragments.add(new RemindFragment());
        fragments.add(new MyInquiryFragment());
        fragments.add(new LoseWeightFragment());

        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        myViewPager.setAdapter(adapter);
        tablayout.setTabData(mTabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                myViewPager.setCurrentItem(i);
                // The reminder icon belongs to the smart-reminder page at index 1 only. Any other
                // tab hides it with GONE, so it takes no layout space.
                if (i==1){
                    ivRemind.setVisibility(View.VISIBLE);
                }else {
                    ivRemind.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        //默认显示体型管理
        myViewPager.setCurrentItem(3);
    }

    @Override
    public void event() {
        // A View holds one click listener. This listener and the debounced one set by the binding
        // class for onViewClicked are both on ivRemind, so only whichever is set last runs. Both
        // open a RemindDialog.
        ivRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemindDialog remindDialog = new RemindDialog(mContext);
                remindDialog.show();
            }
        });
    }

    /**
     * Wraps a title string as the tab library's entity. Both icon getters return 0.
     */
    public class TabEntity implements CustomTabEntity {
        public String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }

    public static HealthyFragment newInstance() {

        return new HealthyFragment();

    }


    /**
     * pager改变监听 作用：改变TabLayout位置状态
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // The icon rule repeats here so that swiping between pages toggles it the same way
            // tapping tabs does.
            ivRemind.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            // For the four pages this matches setCurrentTab(position). A position outside 0 to 3
            // leaves the tab strip unchanged.
            switch (position) {
                case 0:
                    tablayout.setCurrentTab(0);
                    break;
                case 1:
                    tablayout.setCurrentTab(1);
                    break;
                case 2:
                    tablayout.setCurrentTab(2);
                    break;
                case 3:
                    tablayout.setCurrentTab(3);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_healthy;
    }

    /**
     * The generated binding wires this method to the reminder image through a debouncing listener.
     */
    @OnClick(R.id.iv_remind)
    public void onViewClicked() {
        RemindDialog remindDialog = new RemindDialog(getActivity());
        remindDialog.show();
    }
}
