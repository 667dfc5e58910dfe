package com.dallatia.camviewplus.notification.tutk.api;

import com.google.gson.annotations.SerializedName;

/**
 * 认证服务器返回的令牌
 */
public class AccessTokenResponse {

    @SerializedName("accessToken")
    public String accessToken;
}
