package com.example.asmpro.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.address.AddressActivity;
import com.example.asmpro.ui.address.EditAddressActivity;
import com.example.asmpro.ui.address.bean.AddressBean;
import com.example.asmpro.ui.order.OrderConfirmActivity;
import com.example.asmpro.widget.PayDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The address list, and picking one for an order; add, edit, delete an address, set the
 * default.
 */
public class AddressTest extends OrdersBase {

    private List<AddressBean.DataBean> addresses() throws Exception {
        return api().address_list(user.id, user.token, 1, "100").execute().body().getData();
    }

    /** Picks a region level by level in the region dialog (its selector: the tabs, then the list). */
    private static void pickRegion(String... names) {
        ViewGroup selector = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) selector.getChildAt(1);
        for (String name : names) {
            int position = 0;
            while (!list.getAdapter().getItem(position).equals(name)) {
                position++;
            }
            list.performItemClick(null, position, position);
        }
    }

    @Test
    public void picksAnAddressForTheOrder() throws Exception {
        logIn("13900001101");
        addAddress("陈一", "1");
        addAddress("陈二", "2");
        OrderConfirmActivity confirm = confirm("2", "201", "1");
        assertEquals("陈一", text(confirm, R.id.name));

        confirm.findViewById(R.id.address_layout).performClick();
        Intent pick = nextStarted(confirm);
        AddressActivity list = open(AddressActivity.class, pick);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(withText(rows, "陈一")).contains("默认地址广东省深圳市南山区科技园1号"));
        withText(rows, "陈二").performClick();
        shadowOf(confirm).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("陈二", text(confirm, R.id.name));

        confirm.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        String orderId = api().my_order(user.id, user.token, "", "1", "10").execute().body().getData().getData().get(0).getOrder_id();
        assertEquals("陈二", api().order_details(user.id, user.token, orderId).execute().body().getData().getAddress().getName());
    }

    @Test
    public void addsEditsAndDeletesAddresses() throws Exception {
        logIn("13900001201");
        addAddress("林一", "1");
        Activity mine = caller();
        AddressActivity.start(mine);
        AddressActivity list = started(mine, AddressActivity.class);
        list.findViewById(R.id.title_righttvnobac).performClick();
        EditAddressActivity add = started(list, EditAddressActivity.class);
        ((EditText) add.findViewById(R.id.edit_addressee)).setText("林二");
        ((EditText) add.findViewById(R.id.edit_phone)).setText("13700003333");
        add.findViewById(R.id.tv_address).performClick();
        pickRegion("浙江省", "杭州市", "西湖区");
        assertEquals("浙江省杭州市西湖区", text(add, R.id.tv_address));
        ((EditText) add.findViewById(R.id.edit_address)).setText("文三路2号");
        ((SwitchCompat) add.findViewById(R.id.switch_grab_sheet)).setChecked(true);
        add.findViewById(R.id.title_righttvnobac).performClick();
        waitFor(add::isFinishing);
        assertEquals(EditAddressActivity.ADDRESS_ADD_BACK, shadowOf(add).getResultCode());
        AddressBean.DataBean added = addresses().get(1);
        assertEquals("西湖区", added.getArea());
        assertEquals(1, added.getIsDefault());
        assertEquals(0, addresses().get(0).getIsDefault());

        Activity rows = caller();
        EditAddressActivity.start(rows, EditAddressActivity.ADDRESS_ADD, added);
        EditAddressActivity edit = started(rows, EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.edit_addressee)).setText("林三");
        // A region with no county level leaves no county from the address before.
        edit.findViewById(R.id.tv_address).performClick();
        pickRegion("香港特别行政区", "中西區");
        assertEquals("香港特别行政区中西區", text(edit, R.id.tv_address));
        edit.findViewById(R.id.title_righttvnobac).performClick();
        waitFor(edit::isFinishing);
        assertEquals("林三", addresses().get(1).getName());
        assertEquals("中西區", addresses().get(1).getCity());
        assertEquals("", addresses().get(1).getArea());
        assertEquals(1, addresses().get(1).getIsDefault());

        EditAddressActivity.start(rows, EditAddressActivity.ADDRESS_ADD, addresses().get(0));
        EditAddressActivity delete = started(rows, EditAddressActivity.class);
        delete.findViewById(R.id.del_address).performClick();
        waitForToast("删除成功");
        assertEquals(1, addresses().size());
        assertEquals("林三", addresses().get(0).getName());
    }
}
