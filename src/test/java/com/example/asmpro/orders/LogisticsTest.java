package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.logistics.LogisticsActivity;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;

import org.junit.Test;

import java.util.Arrays;

import server.OrderApi;

/** O5: the courier trace of a shipped order, and calling the courier. */
public class LogisticsTest extends OrdersBase {

    @Test
    public void showsTheTraceAndCallsTheCourier() throws Exception {
        logIn("13900000501");
        addAddress("孙八", "1");
        OrderAdvanceBean.DataBean order = order("1", "101");
        OrderApi.paid(order.getOrder_sn());
        OrderApi.shipped(order.getOrder_id());

        Activity orders = caller();
        LogisticsActivity.start(orders, order.getOrder_id());
        LogisticsActivity screen = open(LogisticsActivity.class, nextStarted(orders));
        RecyclerView trace = screen.findViewById(R.id.recyclerView);
        waitFor(() -> trace.getChildCount() == 3);
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("在途", "承运公司：顺丰速运",
                "运单单号：" + OrderApi.order(order.getOrder_id()).getString("nu"), "快递员：张师傅", "孙八", "广东省")));
        assertEquals("派送中", ((TextView) trace.getChildAt(0).findViewById(R.id.tv_info)).getText().toString());
        assertEquals("已揽收", ((TextView) trace.getChildAt(2).findViewById(R.id.tv_info)).getText().toString());

        screen.findViewById(R.id.call_phone).performClick();
        Intent dial = nextStarted(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getData().toString());
    }
}
