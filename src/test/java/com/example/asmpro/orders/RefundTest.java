package com.example.asmpro.orders;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.order.bean.OrderDetailsBean;
import com.example.asmpro.ui.refund.RefundActivity;
import com.example.asmpro.ui.sale.SaleActivity;
import com.example.asmpro.ui.sale.SaleDetailsActivity;
import com.example.asmpro.ui.sale.bean.SaleDetailsBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.OrderApi;
import server.OssApi;

/**
 * Ask for a refund of a paid order's goods, with a photo, and without a reason; the after-sale
 * list; an after-sale's details and the return waybill.
 */
public class RefundTest extends OrdersBase {
    private OrderDetailsBean.DataBean.GoodsListBean line;

    /** The refund page of a paid order's goods, as the order details start it. */
    private RefundActivity refund(String phone) throws Exception {
        logIn(phone);
        addAddress("周九", "1");
        OrderAdvanceBean.DataBean order = order("2", "201");
        OrderApi.paid(order.getOrder_sn());
        line = api().order_details(user.id, user.token, order.getOrder_id()).execute().body().getData().getGoods_list().get(0);
        Activity details = caller();
        RefundActivity.start(details, "2", line);
        return started(details, RefundActivity.class);
    }

    /** Picks the choice from the bottom dialog that the row opens. */
    private static void choose(RefundActivity screen, int row, String choice) {
        screen.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> textView(dialog.findViewById(R.id.ll_items), choice) != null);
        textView(dialog.findViewById(R.id.ll_items), choice).performClick();
    }

    /** The second photo's first upload fails; a second tap sends the refund with each photo once. */
    @Test
    public void sendsTheRefundWithItsPhotos() throws Exception {
        RefundActivity screen = refund("13900000601");
        assertTrue(shown(screen).contains("￥299.0"));
        choose(screen, R.id.cargo_status_layout, "未收到货");
        choose(screen, R.id.refund_reason_layout, "不想要了");
        ((EditText) screen.findViewById(R.id.refund_explain)).setText("暂时用不上");
        RecyclerView photos = screen.findViewById(R.id.recyclerView);
        List<String> picked = pickPhotos(screen, photos.getChildAt(0).findViewById(R.id.fiv), 2);
        waitFor(() -> photos.getChildCount() == 3);
        OssApi.refuseOnce = picked.get(1).replace(".jpg", "_");
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("图片上传失败，请重试");

        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals(SaleActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        SaleDetailsBean.DataBeanX.DataBean refund = api().refund_details(line.getId(), user.id, user.token).execute().body().getData().getData();
        assertEquals("3", refund.getState());
        assertEquals(1, refund.getRefund_type());
        assertEquals("不想要了", refund.getRefund_reason());
        assertEquals(refund.getImg().toString(), 2, refund.getImg().size());
        for (int i = 0; i < 2; i++) {
            String url = refund.getImg().get(i);
            assertTrue(url, url.startsWith("http://demo-bucket.oss.example/demo-bucket/" + picked.get(i).replace(".jpg", "_")) && url.endsWith(".jpg"));
            assertNotNull(OssApi.object(url.substring("http://demo-bucket.oss.example/".length())));
        }
    }

    @Test
    public void noReasonSendsNothing() throws Exception {
        RefundActivity screen = refund("13900000602");
        choose(screen, R.id.cargo_status_layout, "已收到货");
        ((EditText) screen.findViewById(R.id.refund_explain)).setText("不合适");
        screen.findViewById(R.id.btn_commit).performClick();
        waitForToast("请选择退款原因");
        assertTrue(api().order_refund(user.id, user.token).execute().body().getData().getData().isEmpty());
    }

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
        SaleActivity screen = started(shop, SaleActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(withText(list, "智能体脂秤")).containsAll(asList("退款", "退款中")));
        assertTrue(texts(withText(list, "瑜伽垫")).containsAll(asList("退货退款", "退货中")));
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
        SaleDetailsActivity screen = started(list, SaleDetailsActivity.class);
        waitFor(() -> shown(screen).contains("等待用户发货"));
        assertTrue(shown(screen).containsAll(asList("退货退款", "卖家已发货", "商品质量问题", "￥299.00")));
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
