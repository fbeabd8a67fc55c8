package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.order.bean.OrderAdvanceBean;
import com.example.asmpro.ui.order.bean.OrderDetailsBean;
import com.example.asmpro.ui.refund.RefundActivity;
import com.example.asmpro.ui.sale.SaleActivity;
import com.example.asmpro.ui.sale.bean.SaleDetailsBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.OrderApi;
import server.OssApi;

/** O6: ask for a refund of a paid order's goods, with a photo; and without a reason. */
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
        return open(RefundActivity.class, nextStarted(details));
    }

    /** Picks the choice from the bottom dialog that the row opens. */
    private static void choose(RefundActivity screen, int row, String choice) {
        screen.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> textView(dialog.findViewById(R.id.ll_items), choice) != null);
        textView(dialog.findViewById(R.id.ll_items), choice).performClick();
    }

    @Test
    public void sendsTheRefundWithItsPhoto() throws Exception {
        RefundActivity screen = refund("13900000601");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("￥299.0"));
        choose(screen, R.id.cargo_status_layout, "未收到货");
        choose(screen, R.id.refund_reason_layout, "不想要了");
        ((EditText) screen.findViewById(R.id.refund_explain)).setText("暂时用不上");
        RecyclerView photos = screen.findViewById(R.id.recyclerView);
        String photo = pickPhoto(screen, photos.getChildAt(0).findViewById(R.id.fiv));
        waitFor(() -> photos.getChildCount() == 2);

        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals(SaleActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertNotNull(OssApi.object("demo-bucket/" + photo));
        SaleDetailsBean.DataBeanX.DataBean refund = api().refund_details(line.getId(), user.id, user.token).execute().body().getData().getData();
        assertEquals("3", refund.getState());
        assertEquals(1, refund.getRefund_type());
        assertEquals("不想要了", refund.getRefund_reason());
        assertEquals("暂时用不上", refund.getRefund_note());
        assertEquals("http://demo-bucket.oss.example/demo-bucket/" + photo, refund.getImg().get(0));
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
}
