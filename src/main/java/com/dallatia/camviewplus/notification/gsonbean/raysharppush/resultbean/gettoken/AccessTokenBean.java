/*
 * The token request's result, which Gson reads from the AccessToken and SubType keys; either field
 * stays null when its key is absent.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

import com.google.gson.annotations.SerializedName;

/**
 * 获取到的token相关信息
 */
public class AccessTokenBean {

    /**
     * 返回的Access Token信息
     */
    @SerializedName("AccessToken")
    public String accessToken;
    @SerializedName("SubType")
    public String subType;
}
