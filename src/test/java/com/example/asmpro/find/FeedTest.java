package com.example.asmpro.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.find.activity.FindMineActivity;
import com.example.asmpro.ui.fragment.find.activity.ImageTypeDesActivity;
import com.example.asmpro.ui.fragment.find.activity.PostActivity;
import com.example.asmpro.ui.fragment.find.activity.VideoTypeDesActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;

/** The community tab of the main screen, its categories and its feed. */
public class FeedTest extends Harness {

    @Test
    public void browsesPostsByCategoryAndOpensThem() {
        loggedIn("13900000301");
        MainActivity main = open(MainActivity.class, new Intent());
        ViewPager pages = communityTab(main);

        CommonTabLayout tabs = ((View) pages.getParent()).findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTitleView(0).getText().toString());
        assertEquals("运动打卡", tabs.getTitleView(3).getText().toString());
        // "全部": the newest 10 of 12 posts; loading more adds the rest, refreshing starts over.
        RecyclerView all = list(pages, 0);
        assertEquals(10, all.getAdapter().getItemCount());
        assertTrue(texts(all).contains("一碗杂粮粥"));
        all.scrollToPosition(9);
        waitFor(() -> !all.canScrollVertically(1));
        drag((View) all.getParent(), -300);
        waitFor(() -> all.getAdapter().getItemCount() == 12);
        all.scrollToPosition(0);
        waitFor(() -> all.canScrollVertically(1) && !all.canScrollVertically(-1));
        drag((View) all.getParent(), 300);
        waitFor(() -> all.getAdapter().getItemCount() == 10);

        // A category tab shows only its posts; a video row opens the video post, an image row the image post.
        View tab = tabs.getTitleView(3);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        assertEquals(3, pages.getCurrentItem());
        RecyclerView sport = list(pages, 3);
        waitFor(() -> texts(sport).contains("周末骑行三十公里"));
        assertFalse(texts(sport).contains("一碗杂粮粥"));
        assertEquals(4, sport.getAdapter().getItemCount());
        sport.getChildAt(0).performClick();
        Intent next = nextStarted(main);
        assertEquals(ImageTypeDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10, next.getIntExtra("id", -1));
        sport.scrollToPosition(3);
        waitFor(() -> sport.findViewHolderForAdapterPosition(3) != null);
        View video = sport.findViewHolderForAdapterPosition(3).itemView;
        assertTrue(texts(video).contains("十分钟晨跑热身"));
        video.performClick();
        next = nextStarted(main);
        assertEquals(VideoTypeDesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("id", -1));

        // The tab's title bar opens the user's community page and publishing.
        main.findViewById(R.id.tv_find_mine).performClick();
        assertEquals(FindMineActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.tv_find_post).performClick();
        assertEquals(PostActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** Turns the main screen to its community tab and waits for the feed; answers the pager of categories. */
    static ViewPager communityTab(MainActivity main) {
        CommonTabLayout mainTabs = main.findViewById(R.id.tab_main);
        int community = 0;
        while (!mainTabs.getTitleView(community).getText().toString().equals("社区")) {
            community++;
        }
        ((ViewPager) main.findViewById(R.id.vp_main)).setCurrentItem(community);
        ViewPager pages = main.findViewById(R.id.vp_order);
        waitFor(() -> pages.getAdapter() != null && list(pages, 0).getChildCount() > 0);
        return pages;
    }

    static RecyclerView list(ViewPager pages, int page) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(page).getView().findViewById(R.id.recyclerView);
    }
}
