package com.example.asmpro.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.asmpro.R;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.shop.QualificationActivity;
import com.example.asmpro.ui.shop.ShopDetailsActivity;

import org.junit.Test;

/** A shop's page from the goods page, its goods and introduction, its qualification images. */
public class ShopPageTest extends ShopBase {

    /** The shop page that the goods page's button opens. */
    private static ShopDetailsActivity shopPage(String goodsId, int button, String shopId) {
        GoodsDetailsActivity goods = goodsPage(goodsId);
        goods.findViewById(button).performClick();
        Intent next = nextStarted(goods);
        assertEquals(shopId, next.getStringExtra("shop_id"));
        ShopDetailsActivity shop = open(ShopDetailsActivity.class, next);
        ViewPager pages = shop.findViewById(R.id.vp_shop);
        waitFor(() -> pages.getAdapter() != null);
        return shop;
    }

    /** The introduction tab's page. */
    private static View introduction(ShopDetailsActivity shop) {
        tapTab(shop.findViewById(R.id.tab_layout), 1);
        ViewPager pages = shop.findViewById(R.id.vp_shop);
        View page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        waitFor(() -> page != null && texts(page).contains("商家名称："));
        return page;
    }

    @Test
    public void shopPageShowsItsGoodsAndIntroduction() {
        loggedIn("13900005201");
        ShopDetailsActivity shop = shopPage("3", R.id.to_shop, "2");
        assertEquals("运动生活馆", text(shop, R.id.shop_name));
        assertEquals("好评率：0%", text(shop, R.id.praise_rate));
        assertEquals("运动装备，陪你动起来。", text(shop, R.id.shop_content));

        RecyclerView goods = tabList(shop.findViewById(R.id.vp_shop), 0);
        waitFor(() -> texts(goods).contains("瑜伽垫"));
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals(asList("筋膜枪", "￥ 399.00", "58人已购买"), texts(withText(goods, "筋膜枪")));
        withText(goods, "筋膜枪").performClick();
        Intent next = nextStarted(shop);
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8", next.getStringExtra("goods_id"));

        View intro = introduction(shop);
        assertTrue(texts(intro).containsAll(asList("商家名称：", "运动生活馆", "商家品类：", "运动器材", "店铺地址：", "浙江省杭州市西湖区文三路",
                "联系电话：", "0571-66668888", "营业时间：", "10:00-22:00", "开店时间：", "2020-03-08")));
        assertEquals(1, ((RecyclerView) intro.findViewById(R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void qualificationImagesOfTheShop() {
        loggedIn("13900005211");
        ShopDetailsActivity shop = shopPage("1", R.id.tv_dianpu, "1");
        introduction(shop).findViewById(R.id.see).performClick();
        Intent next = nextStarted(shop);
        assertEquals(QualificationActivity.class.getName(), next.getComponent().getClassName());
        QualificationActivity qualification = open(QualificationActivity.class, next);
        assertEquals("健康优选旗舰店", text(qualification, R.id.title_text));
        RecyclerView images = qualification.findViewById(R.id.recyclerView);
        waitFor(() -> images.getAdapter().getItemCount() == 2);
    }
}
