package com.example.asmpro.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.main.MainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J6: the main screen's tabs; start(activity, 0) brings it to the front on the shop tab. */
public class MainTest extends Harness {

    @Test
    public void switchesTabsAndReturnsToTheShop() {
        loggedIn("13800000012");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_main);
        ViewPager pager = main.findViewById(R.id.vp_main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        assertEquals(Arrays.asList("商城", "体检", "健康", "社区", "我的"), titles);

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());

        MainActivity.start(main, 0);
        Intent back = nextStarted(main);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        controller.newIntent(back);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getCurrentTab());
    }
}
