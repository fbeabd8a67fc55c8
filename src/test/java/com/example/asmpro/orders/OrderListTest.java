package com.example.asmpro.orders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.asmpro.R;
import com.example.asmpro.ui.evaluate.EvaluateActivity;
import com.example.asmpro.ui.order.OrderActivity;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;

import org.junit.Test;

import server.OrderApi;
import server.OssApi;

/**
 * My orders by state; cancel, remind the seller, confirm receipt, delete. Evaluate a received
 * order's goods from the list, with stars, text and a photo.
 */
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
        assertTrue(texts(withText(all, "智能体脂秤")).containsAll(asList("订单已提交", "取消订单", "去付款", "￥ 199.00")));
        assertTrue(texts(withText(all, "电子血压计")).containsAll(asList("等待卖家发货", "提醒卖家发货")));
        assertTrue(texts(withText(all, "瑜伽垫")).containsAll(asList("卖家已发货", "查看物流", "确认收货")));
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

    @Test
    public void evaluatesTheReceivedOrder() throws Exception {
        logIn("13900001301");
        addAddress("何一", "1");
        OrderAdvanceBean.DataBean order = order("2", "201");
        OrderApi.paid(order.getOrder_sn());
        OrderApi.shipped(order.getOrder_id());
        api().order_state(user.id, user.token, order.getOrder_id(), "4").execute();

        OrderActivity orders = open(OrderActivity.class, new Intent().putExtra("current", 4));
        RecyclerView toEvaluate = tabList(orders, R.id.vp_order, 4);
        waitFor(() -> textView(toEvaluate, "评价") != null);
        textView(toEvaluate, "评价").performClick();
        Intent next = nextStarted(orders);
        EvaluateActivity screen = open(EvaluateActivity.class, next);
        RecyclerView goods = screen.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getChildCount() == 1);

        screen.findViewById(R.id.btn_sure).performClick();
        waitForToast("请选择好评等级");
        ((RatingBar) goods.getChildAt(0).findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_content)).setText("测量准确");
        RecyclerView photos = goods.getChildAt(0).findViewById(R.id.rv_photo);
        String photo = pickPhoto(screen, photos.getChildAt(0).findViewById(R.id.fiv));
        waitFor(() -> ((RecyclerView) goods.getChildAt(0).findViewById(R.id.rv_photo)).getChildCount() == 2);
        screen.findViewById(R.id.btn_sure).performClick();

        waitForToast("评价成功");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        JSONObject evaluation = OrderApi.evaluations("2").get(0);
        assertEquals("4", evaluation.getString("star"));
        assertEquals("测量准确", evaluation.getString("content"));
        // The photo is stored under its name with a unique suffix, at the address the review keeps.
        String url = evaluation.getJSONArray("img").getString(0);
        assertTrue(url, url.startsWith("http://demo-bucket.oss.example/demo-bucket/" + photo.replace(".jpg", "_")) && url.endsWith(".jpg"));
        assertNotNull(OssApi.object(url.substring("http://demo-bucket.oss.example/".length())));
        assertEquals("6", state(order.getOrder_id()));

        shadowOf(orders).receiveResult(next, Activity.RESULT_OK, null);
        waitFor(() -> textView(toEvaluate, "评价") == null && texts(toEvaluate).contains("暂无数据"));
    }
}
