package com.example.asmpro.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.Harness;
import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.find.activity.JournalismImageTypeDesActivity;
import com.example.asmpro.ui.fragment.find.activity.JournalismVideoTypeDesActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.news.NewsActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.jzvd.JzvdStd;
import server.FindApi;
import server.User;

/** A news article opened from the news list (NewsActivity.start, as the shop screens call it). */
public class NewsTest extends Harness {

    /** Opens the news list and the article of the row with this title. */
    private static <T extends Activity> T article(String title, Class<T> screen) {
        MainActivity main = open(MainActivity.class, new Intent());
        NewsActivity.start(main);
        NewsActivity news = open(NewsActivity.class, nextStarted(main));
        RecyclerView list = news.findViewById(R.id.rv_news);
        waitFor(() -> list.getChildCount() == 2);
        CommonTabLayout tabs = news.findViewById(R.id.tab_news);
        assertEquals("营养科普", tabs.getTitleView(1).getText().toString());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
            }
        }
        Intent next = nextStarted(news);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = open(screen, next);
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_title)).length() > 0);
        return activity;
    }

    /** Shares through the title bar's right icon and the share dialog's choice. */
    private static void share(Activity screen, int choice, String toast) {
        screen.findViewById(R.id.title_rightIco).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        waitFor(() -> ShadowToast.showedToast(toast));
    }

    @Test
    public void readsAnImageArticleAndSharesIt() {
        User user = loggedIn("13900000371");
        JournalismImageTypeDesActivity screen = article("夏季补水的正确方法", JournalismImageTypeDesActivity.class);
        List<String> texts = texts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("少量多次，别等口渴"));
        assertTrue(texts.contains("阅读量 121"));
        assertTrue(texts.contains("每天饮水1500毫升左右。\n\n运动后适量补充电解质。\n\n"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_img)).getAdapter().getItemCount());

        share(screen, R.id.tv_pyq, "WEIXIN_CIRCLE 分享成功啦");
        waitFor(() -> FindApi.shares(user) == 1);
    }

    @Test
    public void watchesANewsVideoAndSharesIt() {
        User user = loggedIn("13900000381");
        JournalismVideoTypeDesActivity screen = article("办公室拉伸操", JournalismVideoTypeDesActivity.class);
        List<String> texts = texts(screen.getWindow().getDecorView());
        assertTrue(texts.contains("久坐族必看"));
        assertTrue(texts.contains("每坐一小时，起身拉伸五分钟。\n\n"));
        assertFalse(texts.toString().contains("<p>"));
        JzvdStd player = screen.findViewById(R.id.detail_player);
        assertEquals("http://video.example/news/2.mp4", player.jzDataSource.getCurrentUrl());

        share(screen, R.id.tv_wx, "WEIXIN 分享成功啦");
        waitFor(() -> FindApi.shares(user) == 1);
    }
}
