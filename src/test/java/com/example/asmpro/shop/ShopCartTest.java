package com.example.asmpro.shop;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.goods.GoodsDetailsActivity;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.shop.ShopCartActivity;

import org.junit.Test;

import server.User;

/** The cart from the goods page's cart icon: lines by shop, ticks, deleting, settling. */
public class ShopCartTest extends ShopBase {

    /** Ticks the line of a goods item (its row's check box, as a finger taps it). */
    private static void tick(RecyclerView shops, String goods) {
        View line = withText((RecyclerView) withText(shops, goods).findViewById(R.id.commodity_recyclerview), goods);
        ((CheckBox) line.findViewById(R.id.shopping_commodity_select)).performClick();
    }

    @Test
    public void ticksDeletesAndSettlesByShop() throws Exception {
        User user = loggedIn("13900005301");
        api().add_shopingcart(user.id, user.token, "101", "2", "1").execute();
        api().add_shopingcart(user.id, user.token, "901", "3", "9").execute();
        api().add_shopingcart(user.id, user.token, "401", "1", "4").execute();
        GoodsDetailsActivity goods = goodsPage("1");
        goods.findViewById(R.id.iv_title_shopping_cart).performClick();
        ShopCartActivity cart = open(ShopCartActivity.class, nextStarted(goods));
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        waitFor(() -> shops.getChildCount() == 2);
        assertEquals(asList("健康优选旗舰店", "智能体脂秤", "白色", "￥ 199.00", "x 2", "电子体温计", "软头款", "￥ 39.90", "x 1"),
                texts(shops.getChildAt(0)));
        assertEquals(asList("运动生活馆", "计数跳绳", "有绳款", "￥ 29.90", "x 3"), texts(shops.getChildAt(1)));

        // Ticking lines adds them up; select all ticks every line, unticking one clears it.
        tick(shops, "计数跳绳");
        assertEquals(asList("￥ 89.70", "3"), asList(text(cart, R.id.all_price), text(cart, R.id.jiesuan_num)));
        CheckBox all = cart.findViewById(R.id.all_select);
        all.performClick();
        assertEquals("￥ 527.60", text(cart, R.id.all_price));
        tick(shops, "计数跳绳");
        assertFalse(all.isChecked());
        assertEquals(asList("￥ 437.90", "3"), asList(text(cart, R.id.all_price), text(cart, R.id.jiesuan_num)));

        // Managing shows the delete bar; deleting removes the ticked lines on the server.
        cart.findViewById(R.id.title_righttvnobac).performClick();
        assertEquals("完成", text(cart, R.id.title_righttvnobac));
        waitFor(() -> cart.findViewById(R.id.btn_delete).isShown() && !cart.findViewById(R.id.btn_sure).isShown());
        cart.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> shops.getChildCount() == 1 && texts(shops).contains("计数跳绳"));
        assertEquals(1, api().shop_cart(user.id, user.token).execute().body().getData().getData().size());

        // Settling the ticked line opens the order confirmation with its cart id.
        cart.findViewById(R.id.title_righttvnobac).performClick();
        waitFor(() -> cart.findViewById(R.id.btn_sure).isShown() && !cart.findViewById(R.id.btn_delete).isShown());
        tick(shops, "计数跳绳");
        cart.findViewById(R.id.btn_sure).performClick();
        Intent next = nextStarted(cart);
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        String cartId = api().shop_cart(user.id, user.token).execute().body().getData().getData().get(0).getGoods_list().get(0).getCart_id();
        assertEquals(cartId, next.getStringExtra("cart_id"));
        OrderConfirmBean.DataBean order = (OrderConfirmBean.DataBean) next.getSerializableExtra("order_bean");
        assertEquals(asList("运动生活馆", "计数跳绳", "95.70"), asList(order.getGoods_list().get(0).getShop_name(),
                order.getGoods_list().get(0).getGoods().get(0).getGoods_name(), order.getAll_price()));
    }
}
