/*
 * Scans for Bluetooth LE advertisements from devices named "ADV", reads a type, a state and a
 * value out of each scan record, and uploads type "05" readings to the server through physical.
 * initView registers with the event bus and a "bluetooth_switch" receiver, then starts the
 * permission request that begins the scan, but only when Bluetooth is on. The scanning and
 * scanPaused flags let onPause stop a running scan and onResume restart it, while the receiver
 * starts or stops the scan from BluetoothStateBroadcastReceive.bluetooth_switch. onDestroy undoes
 * the bus and receiver registrations that initView makes.
 */
package com.example.asmpro.ui.fragment.examination;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.Bluetooth.BluetoothDeviceManager;
import com.example.asmpro.Bluetooth.BluetoothStateBroadcastReceive;
import com.example.asmpro.Bluetooth.event.NotifyDataEvent;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vise.baseble.ViseBle;
import com.vise.baseble.callback.scan.IScanCallback;
import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.baseble.utils.HexUtil;
import com.vise.log.ViseLog;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.event.Subscribe;

public class SearchBandActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title)
    LinearLayout title;
    /**
     * Kept so onDestroy can unregister the same receiver instance that initView registered; it
     * stays null if initView never ran.
     */
    private broad broad;
    protected RxPermissions rp;
    /**
     * True from startScan until stopScan; onPause reads it to decide whether the scan must be
     * resumed.
     */
    private boolean scanning;
    /**
     * Set only by onPause when a scan was running, and cleared by onResume and by stopScan.
     */
    private boolean scanPaused;
    private View.OnClickListener LeftReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    //扫描
    private ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {
        @Override
        public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
            ViseLog.i("Founded Scan Device:" + bluetoothLeDevice);
            if (bluetoothLeDevice == null) {
                return;
            }
            // Parsing and the upload call run on the main thread; the device parameter is final so
            // the Runnable can capture it.
            SearchBandActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check comes first so devices that advertise no name are skipped
                    // instead of throwing.
                    if (bluetoothLeDevice.getName() != null && bluetoothLeDevice.getName().equals("ADV")) {
                        ViseLog.i("Founded Scan ADV Device:" + bluetoothLeDevice);

                        String s3 = bluetoothLeDevice.getAddress();
                        String s4 = bluetoothLeDevice.getName();
                        byte[] b = bluetoothLeDevice.getScanRecord();
                        // Each byte becomes two hex characters, so every character offset below is
                        // twice a byte offset.
                        String s6 = HexUtil.encodeHexStr(b);
                        // Takes 42 hex characters (21 bytes) starting at byte 10 of the record; a
                        // record shorter than 31 bytes makes substring throw here.
                        String s5 = s6.substring(20, 42 + 20);
                        // The type is byte 8 of the slice, for example "05".
                        String type = s5.substring(16, 18);
                        // Two bytes read as an unsigned hex number from 0 to 65535, for example
                        // "0C1C" gives 3100.
                        int state = Integer.parseInt(s5.substring(20, 24), 16);

                        // The next two bytes, read the same way as state.
                        int value = Integer.parseInt(s5.substring(24, 28), 16);
                        Log.d("mydata", type + "," + state + "," + value);

                        // Readings of any other type are only logged and never uploaded.
                        if (type.equals("05")) {
                            // The state is sent divided by 100, so 3100 becomes "31.0"; the value
                            // is sent as a plain integer string; the success and failure handlers
                            // do nothing.
                            retrofitApi.physical(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), state / 100.0 + "", value + "", "")
                                    .enqueue(new BaseRetrofitCallBack<physical_Bean>(mContext) {
                                        @Override
                                        public void onSuccess(physical_Bean bean) {

                                        }

                                        @Override
                                        public void onFail(String msg) {

                                        }
                                    });
                        }
                    }

                }
            });

        }

        @Override
        public void onScanFinish(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
            ViseLog.i("scan finish " + bluetoothLeDeviceStore);
        }

        @Override
        public void onScanTimeout() {
            ViseLog.i("scan timeout");
        }
    });

    /**
     * Restarts the scan only when onPause stopped one that was running; a scan that had not
     * started is left alone.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (scanPaused) {
            scanPaused = false;
            startScan();
        }
    }

    /**
     * Asks for both location permissions, and only a grant starts the scan.
     */
    private void get_LOCATION() {
        // On denial the user is told to grant the permission in the settings.
        rp.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                startScan();
                invalidateOptionsMenu();
            } else {
                ToastUtils.showLong("权限被拒绝，请在设置中打开");
            }
        });
    }

    /**
     * The scan stops whenever the screen leaves the foreground. onResume restarts it if it was
     * running when the screen was paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // The flag is captured before stopScan, because stopScan clears both scanning and
        // scanPaused; setting scanPaused afterwards keeps the value for onResume.
        boolean wasScanning = scanning;
        stopScan();
        scanPaused = wasScanning;
        invalidateOptionsMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in initView, so this screen stops receiving NotifyDataEvent.
        BusManager.getBus().unregister(this);
        if (broad != null) {
            mContext.unregisterReceiver(broad);
        }
    }

    /**
     * Marks the scan as running and rebuilds the options menu so it can reflect the new state.
     */
    private void startScan() {
        ViseLog.i("startScan:startScan");
        ViseBle.getInstance().startScan(periodScanCallback);
        scanning = true;
        invalidateOptionsMenu();
    }

    private void stopScan() {
        ViseLog.i("stopScan:stopScan");
        ViseBle.getInstance().stopScan(periodScanCallback);
        scanning = false;
        // Clearing scanPaused here means any explicit stop also cancels a pending resume; only
        // onPause sets it again.
        scanPaused = false;
        invalidateOptionsMenu();
    }

    /**
     * Logs notification data only when the event's device address matches the device held by
     * BluetoothDeviceManager's connectEvent; other events are ignored.
     */
    @Subscribe
    public void showDeviceNotifyData(NotifyDataEvent event) {
        if (event != null && event.getData() != null && event.getBluetoothLeDevice() != null &&
                event.getBluetoothLeDevice().getAddress().equals(BluetoothDeviceManager.getInstance().connectEvent.getDeviceMirror().getBluetoothLeDevice().getAddress())) {
            ViseLog.i("showDeviceNotifyData:" + HexUtil.encodeHexStr(event.getData()));
        }
    }

    @Override
    public void initView() {

        TitleBuilder titleBuilder = new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(LeftReturnListener).setTitleText("绑定设备");
        rp = new RxPermissions(this);
        // The bus registration here is undone in onDestroy.
        BusManager.getBus().register(this);

        IntentFilter intentFilter = new IntentFilter();
        // A custom action string rather than a system action, so only broadcasts sent with exactly
        // this action reach the receiver.
        intentFilter.addAction("bluetooth_switch");
        broad = new broad();
        mContext.registerReceiver(broad, intentFilter);

        boolean bluetoothState = BluetoothAdapter.getDefaultAdapter().isEnabled();
        // When Bluetooth is off, the screen only shows a toast; the scan then waits for the
        // receiver to report the switch turning on.
        if (!bluetoothState) {
            ToastUtils.showLong("请开启蓝牙");
        } else {
            get_LOCATION();
        }
    }

    @Override
    protected void events() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_searchband;
    }

    /**
     * Ignores the intent's contents and reads the static bluetooth_switch flag to decide between
     * starting and stopping the scan.
     */
    class broad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothStateBroadcastReceive.bluetooth_switch) {
                startScan();
            } else {
                stopScan();
            }
            invalidateOptionsMenu();
        }
    }
}
