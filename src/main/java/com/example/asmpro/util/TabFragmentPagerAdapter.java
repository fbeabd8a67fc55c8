package com.example.asmpro.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages over a fixed list of fragments (the widget package's pager, under the name the health tab uses).
 */
public class TabFragmentPagerAdapter extends com.example.asmpro.widget.TabFragmentPagerAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
