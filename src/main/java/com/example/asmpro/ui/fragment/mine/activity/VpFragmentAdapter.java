package com.example.asmpro.ui.fragment.mine.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.asmpro.widget.TabFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager, one fragment each (the widget package's pager, under the name the level screen uses).
 */
public class VpFragmentAdapter extends TabFragmentPagerAdapter {

    public VpFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments);
    }
}
