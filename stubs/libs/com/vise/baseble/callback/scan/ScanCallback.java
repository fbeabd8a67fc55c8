// Stand-in for ViseBle 2.0.x (com.vise.xiaoyaoyou:baseble, not served by any registry): only the members this app calls.
package com.vise.baseble.callback.scan;

import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.baseble.model.BluetoothLeDeviceStore;

/**
 * One scan: hands each advertisement heard to the app's callback and keeps the devices found.
 */
public class ScanCallback {

    private final IScanCallback scanCallback;
    private final BluetoothLeDeviceStore store = new BluetoothLeDeviceStore();

    public ScanCallback(IScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    public void onDeviceFound(BluetoothLeDevice device) {
        store.addDevice(device);
        scanCallback.onDeviceFound(device);
    }

    public void onScanFinish() {
        scanCallback.onScanFinish(store);
    }
}
