/*
 * Holds one device event: an int type, expected to be one of the three EVENT_TYPE constants, plus
 * two untyped payloads, object and data, whose content sender and receiver must agree on.
 */
package com.dallatia.camviewplus.model.data;

public class RSDeviceEvent {
	// 设备断开连接
	public final static int EVENT_TYPE_DEVICE_LOGOUT = 0;

	// 设备通道数发生变化
	public final static int EVENT_TYPE_DEVICE_CHANNEL_NUM_CHANGED = 1;

	// 设备通道被删除
	public final static int EVENT_TYPE_DEVICE_CHANNEL_DELETE = 2;

	/**
	 * Any int is accepted; nothing here checks it against the constants.
	 */
	private int eventType;
	private Object object;
	private Object data;

	public RSDeviceEvent(int eventType) {
		this.eventType = eventType;
	}

	public RSDeviceEvent(int eventType, Object object) {
		this.eventType = eventType;
		this.object = object;
	}

	public RSDeviceEvent(int eventType, Object object, Object data) {
		this.eventType = eventType;
		this.data = data;
		this.object = object;
	}

	public Object getData() {
		return data;
	}

	public int getEventType() {
		return eventType;
	}

	public Object getObject() {
		return object;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
