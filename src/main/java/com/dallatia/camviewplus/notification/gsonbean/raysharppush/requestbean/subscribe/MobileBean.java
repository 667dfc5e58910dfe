package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;

/**
 * 添加注册设备的Bean
 */
public class MobileBean {

    /**
     * 项目的唯一标识
     */
    @SerializedName("AppID")
    public String appid;
    /**
     * 手机的token信息
     */
    @SerializedName("Token")
    public String token;
    /**
     * 推送通道
     */
    @SerializedName("PushChannel")
    public String pushChannel;
    /**
     * 语言
     */
    @SerializedName("Language")
    public String language;
}
