/*
 * Reads body weight and impedance from Bluetooth LE scale advertisements, then submits them to the
 * server and opens the examination report. Tapping start checks the Bluetooth adapter, asks for
 * location permission and starts a scan. Each found device is parsed in one of two advertisement
 * layouts. A qualifying reading stops the scan and goes through upData, which in "band" mode first
 * binds the device address. The integer field type selects which panel is visible, and change_type
 * applies it after every state change. Scanning is stopped in onPause and toggled by the
 * "bluetooth_switch" broadcast.
 */
package com.example.asmpro.ui.fragment.examination;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.asmpro.Bluetooth.BluetoothDeviceManager;
import com.example.asmpro.Bluetooth.BluetoothStateBroadcastReceive;
import com.example.asmpro.Bluetooth.event.NotifyDataEvent;
import com.example.asmpro.R;
import com.example.asmpro.base.BaseActivity;
import com.example.asmpro.net.BaseData;
import com.example.asmpro.net.BaseRetrofitCallBack;
import com.example.asmpro.ui.fragment.examination.bean.physical_Bean;
import com.example.asmpro.ui.fragment.examination.dialog.BluetoothDialog;
import com.example.asmpro.util.GetUserInfo;
import com.example.asmpro.util.TitleBuilder;
import com.example.asmpro.util.WaterSpreadView;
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

/**
 * The screen's state lives in the fields type, tizhong, zukang and address, which are written by
 * the scan callback and read by the click handler and the network callbacks.
 */
public class MeasuringActivity extends BaseActivity {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_isme)
    TextView tvIsme;
    @BindView(R.id.tv_qsc)
    TextView tvQsc;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.rl_celiangzhong)
    RelativeLayout rlCeliangzhong;
    @BindView(R.id.ll_big_kg)
    LinearLayout llBigKg;
    @BindView(R.id.ll_small_kg)
    LinearLayout llSmallKg;
    @BindView(R.id.iv_bigkg_close)
    ImageView ivBigkgClose;
    @BindView(R.id.tv_bigkg)
    TextView tvBigkg;
    @BindView(R.id.iv_smallkg_close)
    ImageView ivSmallkgClose;
    @BindView(R.id.tv_smallkg)
    TextView tvSmallkg;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.ll_fail)
    LinearLayout llFail;
    @BindView(R.id.tv_fail_smallkg)
    TextView tvFailSmallkg;
    @BindView(R.id.tv_fail_know)
    TextView tvFailKnow;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.spreadView)
    WaterSpreadView spreadView;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    /**
     * Reads the "type" extra into submit_type, prepares the Bluetooth dialog and sets the title.
     * It then registers this activity on the event bus and a receiver for "bluetooth_switch";
     * onDestroy undoes both, so the two registrations must stay paired with it.
     */
    @Override
    protected void initView() {

        rp = new RxPermissions(this);
        submit_type = getIntent().getStringExtra("type");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothDialog = new BluetoothDialog(mContext);
        // The dialog's left button both dismisses it and closes the activity, so refusing to
        // enable Bluetooth leaves the screen.
        bluetoothDialog.setOnLeft(new BluetoothDialog.OnLeft() {
            @Override
            public void onLeft() {
                //左按钮
                bluetoothDialog.dismiss();
                finish();
            }
        });
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothDialog.show();

        }
        // Only the exact value "band" selects the binding title; any other value gets the
        // examination title and is later compared against the device address in upData.
        if (submit_type.equals("band"))
            new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(LeftReturnListener)
                    .setTitleText("绑定设备");
        else
            new TitleBuilder(this).setLeftIco(R.mipmap.left_back).setLeftIcoListening(LeftReturnListener)
                    .setTitleText("体检");
        BusManager.getBus().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("bluetooth_switch");
        broad = new broad();
        mContext.registerReceiver(broad, filter);
    }

    /**
     * Asks for coarse and fine location at once; the subscriber gets a single combined result, and
     * only a grant starts scanning.
     */
    private void get_LOCATION() {

        rp.request("android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION")
                .subscribe(grant -> {
                    if (grant) {
                        startScan();

                        invalidateOptionsMenu();
                    } else {
                        ToastUtils.showLong("权限被拒绝，请在设置中打开");
                        // Denial returns to the default screen so the user can start again.
                        // Scanning starts only after a grant.
                        type = 0;
                        change_type();

                    }
                });

    }

    /**
     * Stopping here means a scan never outlives the foreground activity; it restarts only through
     * the start button, a permission grant, a reading that upData rejects, or the broadcast
     * receiver.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopScan();

        invalidateOptionsMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must mirror the registrations in initView; unregistering a receiver that was never
        // registered throws.
        BusManager.getBus().unregister(this);
        mContext.unregisterReceiver(broad);
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        ViseLog.i("startScan:startScan");
        ViseBle.getInstance().startScan(periodScanCallback);
        invalidateOptionsMenu();
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        ViseLog.i("stopScan:stopScan");
        ViseBle.getInstance().stopScan(periodScanCallback);
        invalidateOptionsMenu();
    }


    /**
     * 显示接收到的通知数据
     *
     * @param event 接收到的通知数据事件
     */
    @Subscribe
    public void showDeviceNotifyData(NotifyDataEvent event) {

        // Logs notification data only when it comes from the device held by the manager's connect
        // event; events from any other address are ignored.
        if (event != null && event.getData() != null && event.getBluetoothLeDevice() != null &&
                event.getBluetoothLeDevice().getAddress().equals(BluetoothDeviceManager.getInstance().connectEvent.getDeviceMirror().getBluetoothLeDevice().getAddress())) {
            ViseLog.i("showDeviceNotifyData:" + HexUtil.encodeHexStr(event.getData()));
        }
    }

    /**
     * Last parsed impedance, kept so the tv_isme button can resubmit the same reading.
     */
    private int zukang;
    /**
     * Last parsed weight in kilograms, the raw value divided by 100.
     */
    private double tizhong;
    /**
     * Address of the device that sent the last parsed advertisement.
     */
    private String address;
    private BluetoothDialog bluetoothDialog;
    /**
     * Copy of the "type" intent extra; "band" means bind the device before submitting.
     */
    private String submit_type;

    /**
     * The scan is stopped first so that later advertisements cannot start a second submission
     * while this one is in flight. In "band" mode the address is bound and the reading submitted
     * only after binding succeeds. Otherwise submit_type is compared with the device address
     * ignoring case: on a match the reading is submitted, on a mismatch scanning resumes for
     * another device.
     */
    private void upData(String submit_type, double weight, int zukang, String address, String type) {
        stopScan();
        if (submit_type.equals("band")) {
            retrofitApi.equipment_binding(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), address).enqueue(new BaseRetrofitCallBack<BaseData>(mContext) {
                @Override
                public void onSuccess(BaseData baseData) {
                    setRetrofitApi(weight, zukang, type);
                }

                @Override
                public void onFail(String errorMessage) {
                    super.onFail(errorMessage);
                    // Only this exact server message switches to state 5 and shows the weight on
                    // the failure panel; any other failure leaves the screen unchanged after the
                    // base callback handles it, with the scan still stopped.
                    if (errorMessage.equals("设备已经被被人绑定了")) {
                        tvFailSmallkg.setText(String.valueOf(weight));
                        MeasuringActivity.this.type = 5;
                        change_type();
                        stopScan();
                    }
                }
            });
        } else {
            if (submit_type.equalsIgnoreCase(address)) {
                setRetrofitApi(weight, zukang, type);
            } else {
                startScan();
            }
        }
    }

    /**
     * Shared scan callback passed to both startScan and stopScan, so the same instance must be
     * used for stopping to match.
     */
    private ScanCallback periodScanCallback = new ScanCallback(new IScanCallback() {

        @Override
        public void onDeviceFound(final BluetoothLeDevice bluetoothLeDevice) {
            ViseLog.i("Founded Scan Device:" + bluetoothLeDevice);
            if (bluetoothLeDevice != null) {
                // The parsing writes fields and text views, so it runs on the UI thread; this also
                // keeps the fields from being written concurrently.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Devices named "ADV" or "mobike" use the first layout; every other
                        // device, including unnamed ones, goes to the second parser.
                        if (bluetoothLeDevice.getName() != null && !bluetoothLeDevice.getName().equals("") && bluetoothLeDevice.getName().equals("ADV") || bluetoothLeDevice.getName() != null && !bluetoothLeDevice.getName().equals("") && bluetoothLeDevice.getName().equals("mobike")) {//ADV
                            ViseLog.i("Founded Scan ADV Device:" + String.valueOf(bluetoothLeDevice));
                            address = bluetoothLeDevice.getAddress();
                            String s = bluetoothLeDevice.getName();
                            byte[] scanRecord = bluetoothLeDevice.getScanRecord();
                            if (scanRecord == null) {
                                return;
                            }
                            // Each byte becomes two hex characters, so 62 characters means at
                            // least 31 bytes of record; shorter records are skipped.
                            String macHex = HexUtil.encodeHexStr(scanRecord);
                            if (macHex == null || macHex.length() < 62) {
                                return;
                            }
                            // The window covers characters 20 to 61, that is record bytes 10 to
                            // 30. Within it, characters 16–17 are the condition byte, 20–23 the
                            // weight and 24–27 the impedance.
                            String thedata = macHex.substring(20, 62);
                            String condition = thedata.substring(16, 18);
                            String weigh = thedata.substring(20, 24);
                            // Weight is two bytes read as hexadecimal in hundredths; for example
                            // "1C20" parses to 7200, giving tizhong 72.0.
                            double data = Double.valueOf(Integer.parseInt(weigh, 16));
                            tizhong = data / 100;
                            String zukang1 = thedata.substring(24, 28);
                            zukang = Integer.parseInt(zukang1, 16);
                            tvBigkg.setText(tizhong + "\n公斤");
                            tvSmallkg.setText(tizhong + "");
                            // Any reading updates both weight labels, but only the condition value
                            // "05" submits it; other values keep scanning and refreshing the
                            // display.
                            if (condition.equals("05")) {
                                upData(submit_type, tizhong, zukang, address, "");
                            }
                        } else {
                            byte[] record = bluetoothLeDevice.getScanRecord();
                            if (record == null) {
                                return;
                            }
                            // The second layout needs at least 8 bytes (16 hex characters) and is
                            // used only when byte 2 equals lowercase "c0".
                            String s = HexUtil.encodeHexStr(record);
                            if (s == null || s.length() < 16) {
                                return;
                            }
                            String thedata = s.substring(4, 6);

                            if (thedata.equals("c0")) {
                                // Weight comes from bytes 4–5 and impedance from bytes 6–7, both
                                // hexadecimal; "0FA0" as weight gives 4000, so 40.0 kg.
                                String weigh = s.substring(8, 12);
                                String zukang1 = s.substring(12, 16);
                                address = bluetoothLeDevice.getAddress();
                                double data = Double.valueOf(Integer.parseInt(weigh, 16));
                                tizhong = data / 100;
                                zukang = Integer.parseInt(zukang1, 16);
                                tvBigkg.setText(tizhong + "\n公斤");
                                tvSmallkg.setText(tizhong + "");
                                // A zero weight or zero impedance only refreshes the labels and
                                // keeps scanning; both must be positive to submit.
                                if (data > 0 && zukang > 0)
                                    upData(submit_type, tizhong, zukang, address, "");

                            }
                        }
                    }
                });
            }
        }

        // Neither the finish nor the timeout callback changes the screen; both only log, so the
        // current panel stays as it was.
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
     * Shows the wait dialog and sends weight and impedance as strings plus type, which is "" from
     * the scan path and "1" from the tv_isme button.
     */
    private void setRetrofitApi(double weight, int zukang, String type) {
        showWait();
        retrofitApi.physical(GetUserInfo.getuserId(mContext), GetUserInfo.getusertoken(mContext), weight + "", zukang + "", type).enqueue(new BaseRetrofitCallBack<physical_Bean>(mContext) {
            @Override
            public void onSuccess(physical_Bean physical_bean) {
                dismissWait();
                // This exact message means the server rejected the reading as too far from earlier
                // weights; state 3 shows the large weight panel instead of the report.
                if (physical_bean.msg.equals("体重相差过大")) {
                    MeasuringActivity.this.type = 3;
                    change_type();
                } else {
                    // Any other successful response opens the report with the response object,
                    // returns RESULT_OK to the caller and closes this screen.
                    startActivity(new Intent(mContext, ExaminationReportActivity.class).putExtra("data", physical_bean));
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFail(String errorMessage) {
                super.onFail(errorMessage);
                dismissWait();
                // The check uses the zukang parameter, which shadows the field. A zero impedance
                // shows panel 4; any other failure returns to the default screen and stops
                // scanning.
                if (zukang == 0) {
                    MeasuringActivity.this.type = 4;
                    change_type();
                } else {
                    MeasuringActivity.this.type = 0;
                    change_type();
                    stopScan();
                }

            }
        });

    }


    @Override
    protected void events() {


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_measuring;
    }

    /**
     * Views are bound after super.onCreate returns, so fields annotated with BindView are null
     * before this call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * All close and acknowledge buttons share one reset: default panel and scanning stopped.
     */
    @OnClick({R.id.iv_bigkg_close, R.id.iv_close, R.id.iv_smallkg_close, R.id.tv_fail_know, R.id.tv_isme, R.id.tv_know, R.id.tv_qtr, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bigkg_close:
            case R.id.iv_close:
            case R.id.iv_smallkg_close:
            case R.id.tv_fail_know:
            case R.id.tv_know:
            case R.id.tv_qtr:
                type = 0;
                change_type();
                stopScan();
                break;
            case R.id.tv_isme:
                // Resubmits the last parsed reading with type "1", without scanning again.
                setRetrofitApi(tizhong, zukang, "1");
                break;
            case R.id.tv_start:
                // The adapter is checked again here because Bluetooth may have been switched off
                // after initView ran.
                if (!bluetoothAdapter.isEnabled()) {
                    bluetoothDialog.show();
                } else {
                    // The measuring panel is shown before the permission result arrives, so a
                    // denial must reset it, which get_LOCATION does.
                    type = 1;
                    change_type();
                    get_LOCATION();
                }
                break;
            default:
                break;
        }
    }


    private View.OnClickListener LeftReturnListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    /**
     * The code that sets this field always calls change_type right after, because nothing else
     * reads it.
     */
    private int type = 0;    //0:默认显示  1: 正在测量中   2: 未测到蓝牙设备提示  3: 判断体重体重相差过大   4  判断体重为0  5 设备已经被绑定

    /**
     * Each case sets visibility for the same seven views, so panels never overlap. Only cases 0
     * and 2 set the start button text, and a value outside 0–5 leaves the views unchanged.
     */
    private void change_type() {
        switch (type) {
            case 0://默认显示
                rlCeliangzhong.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
                tvQsc.setVisibility(View.VISIBLE);
                tvStart.setVisibility(View.VISIBLE);
                llBigKg.setVisibility(View.GONE);
                llSmallKg.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                tvStart.setText("开始测量");
                break;
            case 1://测量中
                rlCeliangzhong.setVisibility(View.VISIBLE);
                tvError.setVisibility(View.GONE);
                tvQsc.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                llBigKg.setVisibility(View.GONE);
                llSmallKg.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                break;
            case 2://未测到蓝牙设备提示
                rlCeliangzhong.setVisibility(View.GONE);
                tvError.setVisibility(View.VISIBLE);
                tvQsc.setVisibility(View.GONE);
                llBigKg.setVisibility(View.GONE);
                llSmallKg.setVisibility(View.GONE);
                tvStart.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.GONE);
                tvStart.setText("再测一次");
                break;
            case 3://判断体重体重相差过大
                rlCeliangzhong.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
                tvQsc.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                llBigKg.setVisibility(View.VISIBLE);
                llSmallKg.setVisibility(View.GONE);
                llFail.setVisibility(View.GONE);
                break;
            case 4://判断体重为0
                rlCeliangzhong.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
                tvQsc.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                llBigKg.setVisibility(View.GONE);
                llSmallKg.setVisibility(View.VISIBLE);
                llFail.setVisibility(View.GONE);
                break;
            case 5://设备已经被绑定
                rlCeliangzhong.setVisibility(View.GONE);
                tvError.setVisibility(View.GONE);
                tvQsc.setVisibility(View.GONE);
                tvStart.setVisibility(View.GONE);
                llBigKg.setVisibility(View.GONE);
                llSmallKg.setVisibility(View.GONE);
                llFail.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Taken from BluetoothAdapter.getDefaultAdapter in initView and checked by both initView and
     * the start button.
     */
    private BluetoothAdapter bluetoothAdapter;
    protected RxPermissions rp;

    /**
     * Does not read the intent. It follows the static flag in BluetoothStateBroadcastReceive, so
     * the flag must be updated before "bluetooth_switch" is sent. The receiver then starts or
     * stops scanning regardless of which panel is showing.
     */
    class broad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothStateBroadcastReceive.bluetooth_switch)
                startScan();
            else
                stopScan();
            invalidateOptionsMenu();
        }

    }

    /**
     * Registered in initView and unregistered in onDestroy; the field shares its name with its
     * class.
     */
    private broad broad;

}
