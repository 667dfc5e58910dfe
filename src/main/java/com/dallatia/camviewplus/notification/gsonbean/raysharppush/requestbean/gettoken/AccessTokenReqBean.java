package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

/**
 * 获取AccessToken的请求Bean
 */
public class AccessTokenReqBean extends RequestBaseBean {

    /**
     * token信息
     */
    @SerializedName("Token")
    public String token;
}
