package com.dallatia.network.dallatia.bean;

/**
 * /API/Login/DevicePage/Get 的请求数据, 请求时只发送 version, 没有参数
 */
public class DevicePageRequestBean {
}
