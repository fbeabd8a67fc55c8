package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.order.OrderActivity;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;

import org.junit.Test;

import server.OrderApi;

/** O3: my orders by state; cancel, remind the seller, confirm receipt, delete. */
public class OrderListTest extends OrdersBase {

    private static void tap(RecyclerView list, String goods, int button) {
        waitFor(() -> texts(list).contains(goods));
        withText(list, goods).findViewById(button).performClick();
    }

    @Test
    public void listsByStateAndActsOnOrders() throws Exception {
        logIn("13900000301");
        addAddress("王五", "1");
        OrderAdvanceBean.DataBean unpaid = order("1", "101");
        OrderAdvanceBean.DataBean paid = order("2", "201");
        OrderApi.paid(paid.getOrder_sn());
        OrderAdvanceBean.DataBean shipped = order("3", "302");
        OrderApi.paid(shipped.getOrder_sn());
        OrderApi.shipped(shipped.getOrder_id());

        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("current", 0));
        RecyclerView all = tabList(orders, R.id.vp_order, 0);
        waitFor(() -> all.getChildCount() == 3);
        assertTrue(texts(withText(all, "智能体脂秤")).containsAll(java.util.Arrays.asList("订单已提交", "取消订单", "去付款", "￥ 199.00")));
        assertTrue(texts(withText(all, "电子血压计")).containsAll(java.util.Arrays.asList("等待卖家发货", "提醒卖家发货")));
        assertTrue(texts(withText(all, "瑜伽垫")).containsAll(java.util.Arrays.asList("卖家已发货", "查看物流", "确认收货")));
        RecyclerView toShip = tabList(orders, R.id.vp_order, 2);
        waitFor(() -> toShip.getChildCount() == 1 && texts(toShip).contains("电子血压计"));

        tap(all, "智能体脂秤", R.id.tv_left);
        waitFor(() -> texts(all).contains("订单已取消"));
        assertEquals("5", state(unpaid.getOrder_id()));

        tap(all, "电子血压计", R.id.tv_right);
        waitFor(() -> OrderApi.order(paid.getOrder_id()).getIntValue("reminded") == 1);

        tap(all, "瑜伽垫", R.id.tv_right);
        waitFor(() -> texts(all).contains("评价"));
        assertEquals("4", state(shipped.getOrder_id()));

        tap(all, "智能体脂秤", R.id.tv_right);
        waitFor(() -> all.getChildCount() == 2 && !texts(all).contains("智能体脂秤"));
        assertTrue(OrderApi.order(unpaid.getOrder_id()).getBooleanValue("deleted"));
    }
}
