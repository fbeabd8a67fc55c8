package com.example.asmpro.Bluetooth.event;

import com.vise.baseble.model.BluetoothLeDevice;
import com.vise.xsnow.event.IEvent;

/**
 * Event carrying data a connected device sent. Setters are chainable.
 */
public class NotifyDataEvent implements IEvent {
	private byte[] data;
	private BluetoothLeDevice bluetoothLeDevice;

	public byte[] getData() {
		return data;
	}

	public NotifyDataEvent setData(byte[] data) {
		this.data = data;
		return this;
	}

	public BluetoothLeDevice getBluetoothLeDevice() {
		return bluetoothLeDevice;
	}

	public NotifyDataEvent setBluetoothLeDevice(BluetoothLeDevice bluetoothLeDevice) {
		this.bluetoothLeDevice = bluetoothLeDevice;
		return this;
	}
}
