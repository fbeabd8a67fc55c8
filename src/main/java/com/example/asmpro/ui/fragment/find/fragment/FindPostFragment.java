/*
 * Hosts the circle's category tabs: it fetches the category list, then builds one
 * FindListPostFragment per tab and pages between them in a ViewPager. The first tab, titled 全部,
 * passes an empty class id, and each later tab passes one category's id. Tab entities and
 * fragments are appended in the same order, so tab i always shows page i, and listeners keep the
 * tab strip and pager in step in both directions. Two header views open FindMineActivity and
 * PostActivity.
 */
package com.example.asmpro.ui.fragment.find.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.net.RetrofitUtil;
import com.example.asmpro.ui.fragment.find.activity.FindMineActivity;
import com.example.asmpro.ui.fragment.find.activity.PostActivity;
import com.example.asmpro.ui.fragment.find.bean.PostClassBean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.widget.TabFragmentPagerAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FindPostFragment extends BaseFragment {

    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * fragments and mTabEntities are filled together in getData and must keep the same length and
     * order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_item;
    }

    @Override
    public void initDatas() {
        getData();
    }

    @Override
    public void event() {
        getView().findViewById(R.id.tv_find_mine).setOnClickListener(v -> startActivity(new Intent(mContext, FindMineActivity.class)));
        getView().findViewById(R.id.tv_find_post).setOnClickListener(v -> startActivity(new Intent(mContext, PostActivity.class)));
        // Set before any tabs exist; initTab sets an equivalent listener again once the data has
        // arrived.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getData() {
        RetrofitUtil.getInstance().getRetrofitApi().circle_class(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext)).enqueue(new BaseRetrofitCallBack<PostClassBean>(mContext) {
            @Override
            public void onSuccess(PostClassBean postClassBean) {
                // With a null category list, no tabs or pages are created, not even the 全部 tab.
                if (postClassBean.getData().getData() != null) {
                    fragments.add(FindListPostFragment.newInstance(""));
                    mTabEntities.add(new TabEntity("全部"));
                    List<PostClassBean.DataBeanX.DataBean> dataBeans = postClassBean.getData().getData();
                    for (PostClassBean.DataBeanX.DataBean dataBean : dataBeans) {
                        mTabEntities.add(new TabEntity(dataBean.getClass_name()));
                        fragments.add(FindListPostFragment.newInstance(dataBean.getId() + ""));
                    }
                    tabLayout.setTabData(mTabEntities);
                    initTab();
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    private void initTab() {
        vpOrder.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Swiping the pager moves the tab indicator through MyPagerChangeListener; the tab
        // listener below does the reverse.
        vpOrder.setOnPageChangeListener(new MyPagerChangeListener());
        vpOrder.setCurrentItem(0);
        // Keeps up to 4 pages on each side of the current one alive, so switching among nearby
        // categories does not rebuild their lists and lose the pages already loaded.
        vpOrder.setOffscreenPageLimit(4);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    public static FindPostFragment newInstance(String type) {
        FindPostFragment fragment = new FindPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Title-only tab: both icon getters return 0, which is not a valid resource id.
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


    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.setCurrentTab(position);
        }
    }
}
