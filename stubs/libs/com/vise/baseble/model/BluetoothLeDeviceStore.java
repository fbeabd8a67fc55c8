// Stand-in for ViseBle 2.0.x (com.vise.xiaoyaoyou:baseble, not served by any registry): only the members this app calls.
package com.vise.baseble.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The devices a scan found, by address (the latest advertisement of each).
 */
public class BluetoothLeDeviceStore {

    private final Map<String, BluetoothLeDevice> devices = new LinkedHashMap<>();

    public synchronized void addDevice(BluetoothLeDevice device) {
        devices.put(device.getAddress(), device);
    }

    @Override
    public synchronized String toString() {
        return devices.values().toString();
    }
}
