package com.example.asmpro.ui.main;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.ui.fragment.examination.ExaminationFragment;
import com.example.asmpro.ui.fragment.find.fragment.FindPostFragment;
import com.example.asmpro.ui.fragment.healthy.HealthyFragment;
import com.example.asmpro.ui.fragment.mine.MineFragment;
import com.example.asmpro.ui.fragment.shop.ShopFragment;
import com.example.asmpro.ui.main.adapter.MainPagerAdapter;
import com.example.asmpro.ui.main.adapter.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the tab fragments over a bottom tab bar; the shop is tab 0.
 */
public class MainActivity extends BaseActivity {
    private ViewPager vpMain;
    private CommonTabLayout tabMain;
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        vpMain = findViewById(R.id.vp_main);
        tabMain = findViewById(R.id.tab_main);
        addTab("商城", ShopFragment.newInstance());
        addTab("体检", ExaminationFragment.newInstance());
        addTab("健康", HealthyFragment.newInstance());
        addTab("社区", FindPostFragment.newInstance(""));
        addTab("我的", new MineFragment());
        // Every tab's view is kept: the tab fragments load their data once per view.
        vpMain.setOffscreenPageLimit(fragments.size());
        vpMain.setAdapter(new MainPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        tabMain.setTabData(tabs);
        showTab(getIntent());
    }

    private void addTab(String title, Fragment fragment) {
        tabs.add(new TabEntity(title, 0, 0));
        fragments.add(fragment);
    }

    @Override
    protected void events() {
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpMain.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabMain.setCurrentTab(position);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTab(intent);
    }

    private void showTab(Intent intent) {
        int tab = intent.getIntExtra("tab", 0);
        vpMain.setCurrentItem(tab, false);
        tabMain.setCurrentTab(tab);
    }

    public static void start(Activity activity) {
        start(activity, 0);
    }

    /**
     * Opens the main screen on a tab, bringing it to the front when it is already open.
     */
    public static void start(Activity activity, int tab) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
