package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * 透传给设备的推送服务请求: {"msgType":"PushService","data":{...}}
 */
public class DallatiaPushBean<T> {

    public String msgType;

    public T data;
}
