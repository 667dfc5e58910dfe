package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * SDK透传参数: {"message":429,"type":900,"data":"..."}
 */
public class PassthroughBean {

    public int message;

    public int type;

    /**
     * 透传的JSON字符串
     */
    public String data;
}
