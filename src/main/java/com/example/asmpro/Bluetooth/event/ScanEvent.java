package com.example.asmpro.Bluetooth.event;

import com.vise.baseble.model.BluetoothLeDeviceStore;
import com.vise.xsnow.event.IEvent;

/**
 * Event reporting scan progress. Setters are chainable, and the device store stays null unless it
 * is set.
 */
public class ScanEvent implements IEvent {
	private boolean isScanTimeout;//扫描是否超时
	private boolean isScanFinish;//扫描是否结束
	private BluetoothLeDeviceStore bluetoothLeDeviceStore;
	public boolean isScanTimeout() {
		return isScanTimeout;
	}

	public ScanEvent setScanTimeout(boolean scanTimeout) {
		isScanTimeout = scanTimeout;
		return this;
	}

	public boolean isScanFinish() {
		return isScanFinish;
	}

	public ScanEvent setScanFinish(boolean scanFinish) {
		isScanFinish = scanFinish;
		return this;
	}

	public BluetoothLeDeviceStore getBluetoothLeDeviceStore() {
		return bluetoothLeDeviceStore;
	}

	public ScanEvent setBluetoothLeDeviceStore(BluetoothLeDeviceStore bluetoothLeDeviceStore) {
		this.bluetoothLeDeviceStore = bluetoothLeDeviceStore;
		return this;
	}
}
