package com.example.asmpro.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.asmpro.R;
import com.example.asmpro.ui.fragment.examination.DeviceAdminActivity;
import com.example.asmpro.ui.fragment.examination.ExaminationReportActivity;
import com.example.asmpro.ui.fragment.examination.MeasuringActivity;
import com.example.asmpro.ui.fragment.examination.MyDeviceActivity;
import com.example.asmpro.ui.fragment.examination.SearchBandActivity;
import com.example.asmpro.ui.fragment.examination.bean.equipment_list_Bean;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import scale.BodyScale;
import server.User;

/** The superior's device code, binding a scale, the device list and a device's page. */
public class DeviceTest extends ExamBase {

    /** The device admin's add button, answered by the device code dialog. */
    private View askForCode(DeviceAdminActivity admin) {
        tap(admin.findViewById(R.id.tv_add_new_device));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.asm_et) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void entersTheSuperiorsDeviceCode() {
        logIn("13900000703");
        User superior = server.logIn("13900000704");
        DeviceAdminActivity admin = open(DeviceAdminActivity.class, new Intent());
        View dialog = askForCode(admin);
        ((EditText) dialog.findViewById(R.id.asm_et)).setText("ASM1");
        tap(dialog.findViewById(R.id.confirm_tv));
        waitForText(dialog, "设备码不存在");

        ((EditText) dialog.findViewById(R.id.asm_et)).setText(deviceCode(superior));
        tap(dialog.findViewById(R.id.confirm_tv));
        Intent bind = nextStarted(admin);
        assertEquals(MeasuringActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("band", bind.getStringExtra("type"));
        assertEquals(superior.id, user.profile.getString("pid"));
    }

    @Test
    public void refusesAnEmptyDeviceCode() {
        logIn("13900000705");
        View dialog = askForCode(open(DeviceAdminActivity.class, new Intent()));
        tap(dialog.findViewById(R.id.confirm_tv));
        waitForText(dialog, "设备码为空");
        assertNull(user.profile.getString("pid"));
    }

    @Test
    public void bindsTheScaleStoodOn() {
        logIn("13900000706");
        underSuperior("13900000707");
        DeviceAdminActivity admin = open(DeviceAdminActivity.class, new Intent());
        tap(admin.findViewById(R.id.tv_add_new_device));
        MeasuringActivity measuring = open(MeasuringActivity.class, nextStarted(admin));
        assertTrue(texts(measuring.getWindow().getDecorView()).contains("绑定设备"));
        // Bluetooth is off: the dialog asks the system to turn it on; the app hears it and the screen scans.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开启");
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, nextStarted(measuring).getAction());
        bluetoothOn();
        measuring.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();

        new BodyScale("C8:47:8C:00:07:06").stepOn(66.5, 480);
        Intent report = nextStarted(measuring);
        assertEquals(ExaminationReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("66.5", ((physical_Bean) report.getSerializableExtra("data")).getData().getData().getWeight());
        assertEquals(Activity.RESULT_OK, shadowOf(measuring).getResultCode());
        List<equipment_list_Bean.DataBeanX.DataBean> devices = done(api().equipment_list(user.id, user.token)).getData().getData();
        assertEquals(1, devices.size());
        assertEquals("C8:47:8C:00:07:06", devices.get(0).getMac_url());
    }

    @Test
    public void opensADeviceSyncsItAndUnbindsIt() {
        logIn("13900000708");
        bluetoothOn();
        done(api().equipment_binding(user.id, user.token, "C8:47:8C:00:07:08"));
        done(api().equipment_binding(user.id, user.token, "C8:47:8C:00:07:09"));
        DeviceAdminActivity admin = open(DeviceAdminActivity.class, new Intent());
        RecyclerView list = admin.findViewById(R.id.rv);
        waitForText(list, "C8:47:8C:00:07:09");
        tap(row(list, 1));
        MyDeviceActivity device = open(MyDeviceActivity.class, nextStarted(admin));
        waitForText(device.getWindow().getDecorView(), "MAC:C8:47:8C:00:07:09");
        assertTrue(texts(device.getWindow().getDecorView()).contains("智能体脂秤"));

        // Syncing: the band search uploads the scale's final reading in kilograms.
        tap(device.findViewById(R.id.tv_device_detail));
        Intent sync = nextStarted(device);
        assertEquals(SearchBandActivity.class.getName(), sync.getComponent().getClassName());
        ActivityController<SearchBandActivity> search = Robolectric.buildActivity(SearchBandActivity.class, sync).setup();
        new BodyScale("C8:47:8C:00:07:09").stepOn(66.5, 480);
        waitFor(() -> done(api().history_physical(user.id, user.token)).getData().getData().size() == 1);
        assertEquals("66.5", done(api().history_physical(user.id, user.token)).getData().getData().get(0).getWeight());
        search.pause();

        tap(device.findViewById(R.id.tv_band));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(device::isFinishing);
        List<equipment_list_Bean.DataBeanX.DataBean> devices = done(api().equipment_list(user.id, user.token)).getData().getData();
        assertEquals(1, devices.size());
        assertEquals("C8:47:8C:00:07:08", devices.get(0).getMac_url());
    }
}
