package com.example.asmpro.Bluetooth;

import com.example.asmpro.Bluetooth.event.ConnectEvent;

/**
 * Keeps the state of the Bluetooth connection (the scale is read from its advertisements, so no
 * connection is made).
 */
public class BluetoothDeviceManager {

    private static BluetoothDeviceManager instance;

    /** The last connection state. */
    public ConnectEvent connectEvent = new ConnectEvent();

    public static synchronized BluetoothDeviceManager getInstance() {
        if (instance == null) {
            instance = new BluetoothDeviceManager();
        }
        return instance;
    }
}
