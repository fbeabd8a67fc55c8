package com.example.asmpro.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.coupon.CouponActivity;
import com.example.asmpro.ui.fragment.shop.ShopFragment;
import com.example.asmpro.ui.fragment.shop.WebActivity;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.news.NewsActivity;
import com.example.asmpro.ui.order.OrderActivity;
import com.example.asmpro.ui.sale.SaleActivity;
import com.example.asmpro.ui.shop.ShopCartActivity;
import com.example.asmpro.ui.webview.MarqueeWebActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The shop tab, the first tab of the main screen. */
public class ShopHomeTest extends ShopBase {
    private MainActivity main;

    /** Opens the main screen on its first tab and waits for the home page's categories. */
    private View shopTab() {
        main = open(MainActivity.class, new Intent());
        View page = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                page = fragment.getView();
            }
        }
        ViewPager goods = page.findViewById(R.id.vp_shop);
        waitFor(() -> goods.getAdapter() != null);
        return page;
    }

    private String next() {
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void homeShowsBannersNoticesCategoriesMenuAndShortcuts() {
        loggedIn("13900005001");
        View page = shopTab();
        assertEquals("商城首页", ((TextView) page.findViewById(R.id.title_text)).getText().toString());
        SlidingTabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(asList("全部", "健康设备", "运动器材", "营养保健"), asList(tabs.getTitleView(0).getText().toString(),
                tabs.getTitleView(1).getText().toString(), tabs.getTitleView(2).getText().toString(), tabs.getTitleView(3).getText().toString()));

        // The web banner opens its page, the goods banner its goods.
        ViewPager banner = (ViewPager) ((Banner) page.findViewById(R.id.shop_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.example.com/health-week", web.getStringExtra("url"));
        banner.getChildAt(1).performClick();
        Intent goods = nextStarted(main);
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1", goods.getStringExtra("goods_id"));

        // A notice opens its page with its title and content.
        MarqueeView marquee = page.findViewById(R.id.marquee_tv);
        assertEquals(asList("健康节全场包邮"), texts(marquee));
        assertEquals("新人注册领20元优惠券", ((TextView) marquee.getChildAt(1)).getText().toString());
        marquee.getChildAt(1).performClick();
        Intent notice = nextStarted(main);
        assertEquals(MarqueeWebActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("新人注册领20元优惠券", notice.getStringExtra("m_title"));
        assertTrue(notice.getStringExtra("url").contains("新人专享券"));

        // The order menu and the shortcuts.
        GridView menu = page.findViewById(R.id.shop_menu_grid);
        assertEquals(asList("待付款", "待发货", "待收货", "待评价", "我的售后"), texts(menu));
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        Intent received = nextStarted(main);
        assertEquals(OrderActivity.class.getName(), received.getComponent().getClassName());
        assertEquals(3, received.getIntExtra("current", -1));
        menu.performItemClick(menu.getChildAt(4), 4, 4);
        assertEquals(SaleActivity.class.getName(), next());
        page.findViewById(R.id.all_order).performClick();
        assertEquals(0, nextStarted(main).getIntExtra("current", -1));
        page.findViewById(R.id.to_shop_cart).performClick();
        assertEquals(ShopCartActivity.class.getName(), next());
        page.findViewById(R.id.title_leftIco).performClick();
        assertEquals(CouponActivity.class.getName(), next());
        page.findViewById(R.id.title_rightIco).performClick();
        assertEquals(NewsActivity.class.getName(), next());
    }

    @Test
    public void categoryGoodsLoadMoreAndOpenTheGoodsPage() {
        loggedIn("13900005011");
        View page = shopTab();
        ViewPager pages = page.findViewById(R.id.vp_shop);
        // "全部": 10 of the 12 goods; pulling up at the end loads the rest.
        RecyclerView all = tabList(pages, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 10);
        all.scrollToPosition(9);
        waitFor(() -> !all.canScrollVertically(1));
        drag((View) all.getParent(), -300);
        waitFor(() -> all.getAdapter().getItemCount() == 12);

        // A category shows its goods only; a row opens its goods page.
        tapTab(page.findViewById(R.id.tab_layout), 2);
        assertEquals(2, pages.getCurrentItem());
        RecyclerView sport = tabList(pages, 2);
        waitFor(() -> texts(sport).contains("瑜伽垫"));
        assertEquals(4, sport.getAdapter().getItemCount());
        assertFalse(texts(sport).contains("智能体脂秤"));
        assertEquals(asList("瑜伽垫", "￥ 59.90", "运动生活馆 进店", "342人已购买"), texts(withText(sport, "瑜伽垫")));
        withText(sport, "计数跳绳").performClick();
        Intent next = nextStarted(main);
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("goods_id"));
    }

    @Test
    public void bannerAndNoticePagesShowTheirContent() {
        loggedIn("13900005021");
        View page = shopTab();
        ((ViewPager) ((Banner) page.findViewById(R.id.shop_banner)).getChildAt(0)).getChildAt(0).performClick();
        WebActivity web = open(WebActivity.class, nextStarted(main));
        assertEquals("详情", ((TextView) web.findViewById(R.id.title_text)).getText().toString());
        assertEquals("http://www.example.com/health-week", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        ((MarqueeView) page.findViewById(R.id.marquee_tv)).getChildAt(0).performClick();
        MarqueeWebActivity notice = open(MarqueeWebActivity.class, nextStarted(main));
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1717171200000L));
        assertEquals(asList("爱头条", "健康节全场包邮", "爱头条", time), texts(notice.getWindow().getDecorView()));
        String html = shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<body><p>健康节期间，健康优选旗舰店全场包邮。</p></body>"));
    }
}
