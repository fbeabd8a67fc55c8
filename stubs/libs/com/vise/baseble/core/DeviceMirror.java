// Stand-in for ViseBle 2.0.x (com.vise.xiaoyaoyou:baseble, not served by any registry): only the members this app calls.
package com.vise.baseble.core;

import com.vise.baseble.model.BluetoothLeDevice;

/**
 * A connected device.
 */
public class DeviceMirror {

    private final BluetoothLeDevice bluetoothLeDevice;

    public DeviceMirror(BluetoothLeDevice bluetoothLeDevice) {
        this.bluetoothLeDevice = bluetoothLeDevice;
    }

    public BluetoothLeDevice getBluetoothLeDevice() {
        return bluetoothLeDevice;
    }
}
