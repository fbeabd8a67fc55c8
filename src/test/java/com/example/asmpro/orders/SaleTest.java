package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.sale.SaleActivity;
import com.example.asmpro.ui.sale.SaleDetailsActivity;
import com.example.asmpro.ui.sale.bean.SaleDetailsBean;

import org.junit.Test;

import java.util.Arrays;

import server.OrderApi;

/** O7: the after-sale list; O8: an after-sale's details and the return waybill. */
public class SaleTest extends OrdersBase {

    /** A paid (and, for a return, shipped) order's goods line with a refund of the type; answers the line id. */
    private String refunded(String goodsId, String keyValue, String refundType) throws Exception {
        OrderAdvanceBean.DataBean order = order(goodsId, keyValue);
        OrderApi.paid(order.getOrder_sn());
        OrderApi.shipped(order.getOrder_id());
        String lineId = api().order_details(user.id, user.token, order.getOrder_id()).execute().body().getData().getGoods_list().get(0).getId();
        api().add_refund("", goodsId, lineId, keyValue, "", "说明", "商品质量问题", "2", refundType, user.id, user.token).execute();
        return lineId;
    }

    @Test
    public void listsTheAfterSalesAndOpensOne() throws Exception {
        logIn("13900000701");
        addAddress("吴十", "1");
        refunded("1", "101", "1");
        String returned = refunded("3", "301", "2");

        Activity shop = caller();
        SaleActivity.start(shop);
        SaleActivity screen = open(SaleActivity.class, nextStarted(shop));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(withText(list, "智能体脂秤")).containsAll(Arrays.asList("退款", "退款中")));
        assertTrue(texts(withText(list, "瑜伽垫")).containsAll(Arrays.asList("退货退款", "退货中")));
        withText(list, "瑜伽垫").performClick();
        Intent details = nextStarted(screen);
        assertEquals(SaleDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(returned, details.getStringExtra("order_id"));
    }

    @Test
    public void entersTheReturnWaybill() throws Exception {
        logIn("13900000702");
        addAddress("郑一", "1");
        String lineId = refunded("2", "201", "2");
        OrderApi.returnAccepted(lineId);

        Activity list = caller();
        SaleDetailsActivity.start(list, lineId);
        SaleDetailsActivity screen = open(SaleDetailsActivity.class, nextStarted(list));
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("等待用户发货"));
        assertTrue(texts(screen.getWindow().getDecorView()).containsAll(Arrays.asList("退货退款", "卖家已发货", "商品质量问题", "￥299.00")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_phone).getVisibility());
        ((EditText) screen.findViewById(R.id.edit_num)).setText("SF2000000001");
        ((EditText) screen.findViewById(R.id.edit_logistics_name)).setText("顺丰速运");
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13800002222");
        screen.findViewById(R.id.title_righttvnobac).performClick();

        waitForToast("填写成功");
        assertTrue(screen.isFinishing());
        SaleDetailsBean.DataBeanX.DataBean refund = api().refund_details(lineId, user.id, user.token).execute().body().getData().getData();
        assertEquals("7", refund.getState());
        assertEquals("SF2000000001", refund.getExpress_num());
        assertEquals("顺丰速运", refund.getExpress_name());
    }
}
