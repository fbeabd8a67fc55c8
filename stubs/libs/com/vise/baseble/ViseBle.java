// Stand-in for ViseBle 2.0.x (com.vise.xiaoyaoyou:baseble, not served by any registry): only the members this app calls, and advertise() for the stand-in devices.
package com.vise.baseble;

import android.bluetooth.BluetoothAdapter;

import com.vise.baseble.callback.scan.ScanCallback;
import com.vise.baseble.model.BluetoothLeDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The phone's Bluetooth LE radio: scans run while Bluetooth is on, and every advertisement a device
 * in range sends (advertise) reaches each running scan.
 */
public class ViseBle {

    private static final ViseBle instance = new ViseBle();
    private final List<ScanCallback> scans = new CopyOnWriteArrayList<>();

    public static ViseBle getInstance() {
        return instance;
    }

    /** Starts a scan; with Bluetooth off nothing is heard. */
    public void startScan(ScanCallback scanCallback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isEnabled() && !scans.contains(scanCallback)) {
            scans.add(scanCallback);
        }
    }

    /** Stops a scan; its callback hears of the devices it found. */
    public void stopScan(ScanCallback scanCallback) {
        if (scans.remove(scanCallback)) {
            scanCallback.onScanFinish();
        }
    }

    /** One advertisement of a device in range, heard by the running scans (on the sender's thread). */
    public void advertise(BluetoothLeDevice device) {
        for (ScanCallback scan : scans) {
            scan.onDeviceFound(device);
        }
    }
}
