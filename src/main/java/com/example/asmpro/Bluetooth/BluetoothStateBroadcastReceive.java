package com.example.asmpro.Bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Follows the phone's Bluetooth switch: keeps it in bluetooth_switch and tells the screens with the
 * broadcast "bluetooth_switch". The app registers it when it starts.
 */
public class BluetoothStateBroadcastReceive extends BroadcastReceiver {

    /** Whether Bluetooth is on. */
    public static boolean bluetooth_switch;

    public static void register(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        bluetooth_switch = adapter != null && adapter.isEnabled();
        context.registerReceiver(new BluetoothStateBroadcastReceive(), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) {
            bluetooth_switch = true;
        } else if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
            bluetooth_switch = false;
        } else {
            return;
        }
        context.sendBroadcast(new Intent("bluetooth_switch").setPackage(context.getPackageName()));
    }
}
