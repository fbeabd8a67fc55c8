package com.example.asmpro.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.example.asmpro.Bluetooth.BluetoothStateBroadcastReceive;

/**
 * The app: initialises the libraries that need the application (utilcode's toasts and activity list)
 * and follows the Bluetooth switch for the measuring screens.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        BluetoothStateBroadcastReceive.register(this);
    }
}
