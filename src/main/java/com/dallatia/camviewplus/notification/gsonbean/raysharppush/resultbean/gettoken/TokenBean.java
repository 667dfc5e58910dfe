package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

/**
 * 设备返回的GetAccessToken结果: {"msgType":"PushService","data":{"SubType":..,"AccessToken":..}}
 */
public class TokenBean {

    public AccessTokenBean data;

    public String msgType;
}
