package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.main.MainActivity;
import com.example.asmpro.ui.order.OrderActivity;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.ui.order.PaySuccessActivity;
import com.example.asmpro.widget.PayDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pay with Alipay or WeChat; both stand-ins answer unpaid, and a paid Alipay answer opens the
 * success page.
 */
public class PayTest extends OrdersBase {

    /** Submits an order of one goods on the confirm page and answers the page, the pay dialog showing. */
    private OrderConfirmActivity submit() throws Exception {
        addAddress("李四", "1");
        OrderConfirmActivity screen = confirm("2", "201", "1");
        screen.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    /** Runs the main looper a while, for what the pay threads post. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() throws Exception {
        logIn("13900000201");
        OrderConfirmActivity screen = submit();
        Dialog payDialog = ShadowDialog.getLatestDialog();
        payDialog.findViewById(R.id.tv_ali_pay).performClick();
        waitFor(() -> !payDialog.isShowing());
        settle();
        assertNull(shadowOf(screen).getNextStartedActivity());
        String orderId = api().my_order(user.id, user.token, "1", "1", "10").execute().body().getData().getData().get(0).getOrder_id();
        assertEquals("1", state(orderId));

        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("current", 1));
        RecyclerView list = tabList(orders, R.id.vp_order, 1);
        waitFor(() -> list.getChildCount() > 0 && textView(list, "去付款") != null);
        textView(list, "去付款").performClick();
        Dialog listPayDialog = ShadowDialog.getLatestDialog();
        listPayDialog.findViewById(R.id.tv_wx_pay).performClick();
        waitFor(() -> !listPayDialog.isShowing());
        settle();
        assertEquals("1", state(orderId));
        assertNull(shadowOf(orders).getNextStartedActivity());
    }

    @Test
    @Config(shadows = ShadowPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidOpensTheSuccessPageThatReturnsToTheShop() throws Exception {
        logIn("13900000202");
        OrderConfirmActivity screen = submit();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ali_pay).performClick();

        Intent next = nextStarted(screen);
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        PaySuccessActivity success = open(PaySuccessActivity.class, next);
        success.findViewById(R.id.title_leftIco).performClick();
        Intent main = nextStarted(success);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("tab", -1));
    }
}
