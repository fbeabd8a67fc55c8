package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.example.asmpro.R;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.bean.OrderListBean;
import com.example.asmpro.widget.PayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Confirm an order from the goods page, with a typed coupon code; and without an address. */
public class ConfirmTest extends OrdersBase {

    @Test
    public void placesTheOrderWithACouponCode() throws Exception {
        logIn("13900000101");
        addAddress("张三", "1");
        OrderConfirmActivity screen = confirm("1", "101", "2");
        assertEquals("张三", text(screen, R.id.name));
        assertEquals("￥ 398.00", text(screen, R.id.all_price));
        assertEquals("可用50元优惠券", text(screen, R.id.coupon_text));

        ((EditText) screen.findViewById(R.id.ed_code)).setText("NEW20");
        screen.findViewById(R.id.tv_code_determine).performClick();
        waitFor(() -> text(screen, R.id.all_price).equals("￥ 378.00"));
        ((EditText) screen.findViewById(R.id.buyer_message)).setText("请尽快发货");
        screen.findViewById(R.id.btn_sure).performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        OrderListBean.DataBeanX.DataBean order = api().my_order(user.id, user.token, "1", "1", "10").execute().body().getData().getData().get(0);
        assertEquals("378.00", order.getTotal_price());
        assertEquals("智能体脂秤", order.getGoods_list().get(0).getGoods_name());
        assertEquals("2", order.getGoods_list().get(0).getNum());
        assertEquals("NEW20", api().my_coupon(user.id, user.token, "2").execute().body().getData().get(0).getNum());
    }

    @Test
    public void noAddressPlacesNoOrder() throws Exception {
        logIn("13900000102");
        OrderConfirmActivity screen = confirm("3", "301", "1");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_address).getVisibility());
        assertEquals("￥ 67.90", text(screen, R.id.all_price));

        screen.findViewById(R.id.btn_sure).performClick();
        waitForToast("请选择收货地址");
        assertTrue(api().my_order(user.id, user.token, "", "1", "10").execute().body().getData().getData().isEmpty());
    }
}
