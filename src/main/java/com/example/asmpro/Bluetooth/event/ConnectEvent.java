package com.example.asmpro.Bluetooth.event;

import com.vise.baseble.core.DeviceMirror;
import com.vise.xsnow.event.IEvent;

/**
 * Event carrying a connection outcome. Each setter returns this so the calls can be chained. Both
 * flags default to false, and deviceMirror may be null if it is never set.
 */
public class ConnectEvent implements IEvent {

	private boolean isSuccess;
	private boolean isDisconnected;
	private DeviceMirror deviceMirror;

	public boolean isSuccess() {
		return isSuccess;
	}

	public ConnectEvent setSuccess(boolean success) {
		isSuccess = success;
		return this;
	}

	public boolean isDisconnected() {
		return isDisconnected;
	}

	public ConnectEvent setDisconnected(boolean disconnected) {
		isDisconnected = disconnected;
		return this;
	}


	public DeviceMirror getDeviceMirror() {
		return deviceMirror;
	}

	public ConnectEvent setDeviceMirror(DeviceMirror deviceMirror) {
		this.deviceMirror = deviceMirror;
		return this;
	}

}
