package com.example.asmpro.orders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.coupon.CouponActivity;
import com.example.asmpro.ui.coupon.CouponBean;
import com.example.asmpro.ui.coupon.CouponSelectActivity;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderConfirmBean;
import com.example.asmpro.ui.order.bean.OrderListBean;
import com.example.asmpro.widget.PayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.OrderApi;

/** My coupons in four tabs; pick a coupon for an order from the cart. */
public class CouponTest extends OrdersBase {

    @Test
    public void listsTheCouponsByStatus() throws Exception {
        logIn("13900000901");
        Activity shop = caller();
        CouponActivity.start(shop);
        CouponActivity screen = started(shop, CouponActivity.class);
        RecyclerView unused = tabList(screen, R.id.vp_coupon, 0);
        waitFor(() -> unused.getChildCount() == 2);
        assertTrue(texts(withText(unused, "优惠码：SHOP50")).containsAll(asList("50元店铺优惠券", "使用可立减50元", "未使用")));
        String[] byTab = {"HEALTH10", "GIFT15", "SPRING30"};
        for (int tab = 1; tab < 4; tab++) {
            RecyclerView list = tabList(screen, R.id.vp_coupon, tab);
            String code = "优惠码：" + byTab[tab - 1];
            waitFor(() -> list.getChildCount() == 1 && texts(list).contains(code));
        }

        // Both unused coupons go into orders; a refresh of the tab shows it empty.
        addAddress("冯一", "1");
        String addressId = api().address_list(user.id, user.token, 1, "1").execute().body().getData().get(0).getId();
        for (CouponBean.DataBean coupon : api().my_coupon(user.id, user.token, "1").execute().body().getData()) {
            api().order_advance(addressId, "1", "101", "1", coupon.getId(), null, "", user.id, user.token, "1", "").execute();
        }
        drag((View) unused.getParent(), 300);
        waitForText(unused, "暂无数据");
    }

    @Test
    public void picksACouponForTheCartOrder() throws Exception {
        logIn("13900000902");
        addAddress("冯二", "1");
        String cartIds = OrderApi.addToCart(user, "1", "102", 1) + "," + OrderApi.addToCart(user, "3", "302", 2);
        OrderConfirmBean bean = api().order_confirm(user.id, user.token, "", "", "", cartIds, "2").execute().body();
        Activity cart = caller();
        OrderConfirmActivity.start(cart, bean.getData(), cartIds);
        OrderConfirmActivity confirm = started(cart, OrderConfirmActivity.class);
        TextView total = confirm.findViewById(R.id.all_price);
        assertEquals("￥ 326.80", total.getText().toString());

        confirm.findViewById(R.id.coupon_layout).performClick();
        Intent pick = nextStarted(confirm);
        CouponSelectActivity select = open(CouponSelectActivity.class, pick);
        RecyclerView coupons = select.findViewById(R.id.recyclerView);
        waitFor(() -> coupons.getChildCount() == 2);
        withText(coupons, "优惠券：SHOP50").performClick();
        assertTrue(select.isFinishing());
        shadowOf(confirm).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("已使用50元优惠券", text(confirm, R.id.coupon_text));
        assertEquals("￥ 276.80", total.getText().toString());

        confirm.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        List<OrderListBean.DataBeanX.DataBean> orders = api().my_order(user.id, user.token, "1", "1", "10").execute().body().getData().getData();
        assertEquals(2, orders.size());
        assertEquals(orders.get(0).getOrder_sn(), orders.get(1).getOrder_sn());
        assertEquals("SHOP50", api().my_coupon(user.id, user.token, "2").execute().body().getData().get(0).getNum());
        assertTrue(api().order_confirm(user.id, user.token, "", "", "", cartIds, "2").execute().body().msg.contains("购物车"));
    }
}
