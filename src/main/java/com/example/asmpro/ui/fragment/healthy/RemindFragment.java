/*
 * Hosts two child pages, current reminders and history reminders, in a ViewPager with two text
 * tabs above it. Tapping a tab recolors it and switches the page. Swiping fires onPageSelected,
 * which recolors the tabs the same way, so the highlighted tab follows the visible page. The pager
 * adapter uses the child fragment manager, so the pages belong to this fragment.
 */
package com.example.asmpro.ui.fragment.healthy;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.asmpro.R;
import com.example.asmpro.base.BaseFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class RemindFragment extends BaseFragment {
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    @BindView(R.id.tv_lift)
    TextView tvLift;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    public void initDatas() {
        // Tab titles are padded with spaces. The order of the pages here fixes the indices 0 and 1
        // that the tab clicks and the page listener rely on.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(mContext)
                .add("   当前提醒   ", CurrentRemindFragment.class)
                .add("   历史提醒   ", HistoryRemindFragment.class)
                .create());
        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
    }

    @Override
    public void event() {
        tvLift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textColor(tvLift, tvRight);
                myViewPager.setCurrentItem(0);
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textColor(tvRight, tvLift);
                myViewPager.setCurrentItem(1);
            }
        });
        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Any index other than 0 highlights the right tab, which covers the only other
                // page, 1.
                if (i == 0) {
                    textColor(tvLift, tvRight);
                } else {
                    textColor(tvRight, tvLift);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Highlights one tab with a drawable background and the accent colour, and resets the other
     * tab to a transparent background and its plain colour. The order of the arguments decides
     * which tab is selected.
     */
    private void textColor(TextView select, TextView noSelect) {
        select.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_16));
        select.setTextColor(Color.parseColor("#00D6CE"));
        noSelect.setBackgroundColor(Color.TRANSPARENT);
        noSelect.setTextColor(Color.parseColor("#ffffff"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_remind;
    }
}
