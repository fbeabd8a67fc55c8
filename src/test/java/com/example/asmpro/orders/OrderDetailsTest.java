package com.example.asmpro.orders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.logistics.LogisticsActivity;
import com.example.asmpro.ui.order.OrderActivity;
import com.example.asmpro.ui.order.OrderDetailsActivity;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.order.bean.OrderDetailsBean;
import com.example.asmpro.ui.refund.RefundActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.OrderApi;

/**
 * An order's details with its actions, and the refund choice per goods; the courier trace of a
 * shipped order, and calling the courier.
 */
public class OrderDetailsTest extends OrdersBase {
    private OrderDetailsActivity details(String orderId, String shopName) {
        Activity list = caller();
        OrderDetailsActivity.start(list, orderId, shopName);
        OrderDetailsActivity screen = started(list, OrderDetailsActivity.class);
        waitFor(() -> ((TextView) screen.findViewById(R.id.order_state)).length() > 0);
        return screen;
    }

    @Test
    public void cancelsAndConfirmsReceipt() throws Exception {
        logIn("13900000401");
        addAddress("赵六", "1");
        OrderAdvanceBean.DataBean unpaid = order("1", "102");
        OrderDetailsActivity screen = details(unpaid.getOrder_id(), "健康优选旗舰店");
        assertTrue(shown(screen).containsAll(asList(
                "订单已提交", "赵六", unpaid.getOrder_sn(), "黑色", "￥0.00", "￥199.00", "取消订单", "去付款")));
        screen.findViewById(R.id.tv_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();
        assertEquals(OrderActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertEquals("5", state(unpaid.getOrder_id()));

        OrderAdvanceBean.DataBean shipped = order("3", "301");
        OrderApi.paid(shipped.getOrder_sn());
        OrderApi.shipped(shipped.getOrder_id());
        OrderDetailsActivity received = details(shipped.getOrder_id(), "运动生活馆");
        assertTrue(shown(received).containsAll(asList("卖家已发货", "￥8.00", "￥67.90", "确认收货")));
        received.findViewById(R.id.tv_right).performClick();
        nextStarted(received);
        assertEquals("4", state(shipped.getOrder_id()));
        assertTrue(received.isFinishing());
    }

    @Test
    public void offersARefundPerGoods() throws Exception {
        logIn("13900000402");
        addAddress("钱七", "1");
        OrderAdvanceBean.DataBean paid = order("2", "201");
        OrderApi.paid(paid.getOrder_sn());
        OrderDetailsActivity screen = details(paid.getOrder_id(), "健康优选旗舰店");
        RecyclerView goods = screen.findViewById(R.id.recyclerView);
        goods.getChildAt(0).findViewById(R.id.btn_refund).performClick();
        Intent refund = nextStarted(screen);
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("2", refund.getStringExtra("type"));

        OrderApi.shipped(paid.getOrder_id());
        OrderDetailsActivity shipped = details(paid.getOrder_id(), "健康优选旗舰店");
        RecyclerView shippedGoods = shipped.findViewById(R.id.recyclerView);
        TextView button = shippedGoods.getChildAt(0).findViewById(R.id.btn_refund);
        assertEquals("退款", button.getText().toString());
        button.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        textView(choice.findViewById(R.id.ll_items), "退货退款").performClick();
        refund = nextStarted(shipped);
        assertEquals("1", refund.getStringExtra("type"));
        OrderDetailsBean.DataBean.GoodsListBean line = (OrderDetailsBean.DataBean.GoodsListBean) refund.getSerializableExtra("list_bean");
        assertEquals("电子血压计", line.getGoods_name());
    }

    @Test
    public void showsTheTraceAndCallsTheCourier() throws Exception {
        logIn("13900000501");
        addAddress("孙八", "1");
        OrderAdvanceBean.DataBean order = order("1", "101");
        OrderApi.paid(order.getOrder_sn());
        OrderApi.shipped(order.getOrder_id());

        Activity orders = caller();
        LogisticsActivity.start(orders, order.getOrder_id());
        LogisticsActivity screen = started(orders, LogisticsActivity.class);
        RecyclerView trace = screen.findViewById(R.id.recyclerView);
        waitFor(() -> trace.getChildCount() == 3);
        assertTrue(shown(screen).containsAll(asList("在途", "承运公司：顺丰速运",
                "运单单号：" + OrderApi.order(order.getOrder_id()).getString("nu"), "快递员：张师傅", "孙八", "广东省")));
        assertTrue(texts(trace.getChildAt(0)).contains("派送中") && texts(trace.getChildAt(2)).contains("已揽收"));

        screen.findViewById(R.id.call_phone).performClick();
        Intent dial = nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getData().toString());
    }
}
