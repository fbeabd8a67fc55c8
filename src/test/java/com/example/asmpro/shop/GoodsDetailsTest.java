package com.example.asmpro.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.example.asmpro.R;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.shop.bean.ShopCartBean;

import org.junit.Test;

import java.util.List;

import server.User;

/** The goods page, its spec and count, collecting, the cart and buying now. */
public class GoodsDetailsTest extends ShopBase {

    @Test
    public void pickSpecAndCountCollectAndAddToTheCart() throws Exception {
        User user = loggedIn("13900005101");
        GoodsDetailsActivity page = goodsPage("1");
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(asList("￥ 199.00", "智能体脂秤", "佣金：￥19.90",
                "快递：包邮", "销量：128", "商品评价(0)", "健康优选旗舰店", "商品编号：G20240001", "库存：80", "收藏")));

        page.findViewById(R.id.tv_collection).performClick();
        waitFor(() -> text(page, R.id.tv_collection).equals("已收藏"));
        assertEquals("已收藏", text(goodsPage("1"), R.id.tv_collection));

        Dialog dialog = pickSpec(page, "黑色");
        dialog.findViewById(R.id.tv_plus).performClick();
        assertEquals("已选：黑色 x2", text(page, R.id.parameter_text));
        dialog.findViewById(R.id.btn_add_car).performClick();
        waitForToast("加入购物车成功");
        List<ShopCartBean.DataBeanX.DataBean> cart = api().shop_cart(user.id, user.token).execute().body().getData().getData();
        assertEquals("健康优选旗舰店", cart.get(0).getShop_name());
        ShopCartBean.DataBeanX.DataBean.GoodsListBean line = cart.get(0).getGoods_list().get(0);
        assertEquals(asList("智能体脂秤", "黑色", "2"), asList(line.getGoods_name(), line.getKey_name(), line.getNum()));
    }

    @Test
    public void addingToTheCartWithoutASpecAsksForOne() throws Exception {
        User user = loggedIn("13900005111");
        GoodsDetailsActivity page = goodsPage("2");
        page.findViewById(R.id.tv_add_car).performClick();
        Dialog dialog = specDialog();
        dialog.findViewById(R.id.btn_add_car).performClick();
        waitForToast("请选择商品规格");
        assertTrue(dialog.isShowing());
        assertTrue(api().shop_cart(user.id, user.token).execute().body().getData().getData().isEmpty());
    }

    @Test
    public void buyNowOpensTheOrderConfirmationWithTheGoods() {
        loggedIn("13900005121");
        GoodsDetailsActivity page = goodsPage("3");
        pickSpec(page, "蓝色 8mm").findViewById(R.id.iv_close).performClick();
        page.findViewById(R.id.tv_buy).performClick();
        Intent next = nextStarted(page);
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(asList("3", "302", "1"), asList(next.getStringExtra("goods_id"), next.getStringExtra("key_value"), next.getStringExtra("num")));
        OrderConfirmBean.DataBean.GoodsListBean shop = ((OrderConfirmBean.DataBean) next.getSerializableExtra("order_bean")).getGoods_list().get(0);
        assertEquals(asList("运动生活馆", "瑜伽垫", "蓝色 8mm"), asList(shop.getShop_name(), shop.getGoods().get(0).getGoods_name(), shop.getGoods().get(0).getKey_name()));
    }
}
