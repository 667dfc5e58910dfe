package com.dallatia.camviewplus.serverlist;

/**
 * What a device row asks the device list page to do, posted on the EventBus by DevListViewModel
 * and handled by ServerListFragment.Event; the object is the row's RSDevice.
 */
public class DeviceEvent {
    // 删除设备 (ask first)
    public static final int EVENT_TYPE_DELETE = 1;
    // 显示 / 隐藏加载框
    public static final int EVENT_TYPE_SHOW_LOADING = 2;
    public static final int EVENT_TYPE_DISMISS_LOADING = 3;
    // 修改设备名称
    public static final int EVENT_TYPE_EDIT_NAME = 4;
    // 置顶状态已改变
    public static final int EVENT_TYPE_TOP = 5;
    // 内网地址提示
    public static final int EVENT_TYPE_INTERNAL_IP = 6;

    private int eventType;
    private Object object;

    public DeviceEvent(int eventType) {
        this.eventType = eventType;
    }

    public DeviceEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
