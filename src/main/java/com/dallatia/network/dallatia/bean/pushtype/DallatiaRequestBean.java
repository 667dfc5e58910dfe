/*
 * Request body with a boxed flag under "app_support_ai_notification_subscribe" and a string under
 * "Token". Gson uses the annotated keys, not the field names. Because the flag is a Boolean, it
 * can be left null, which is distinct from false.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;

public class DallatiaRequestBean {

    @SerializedName("app_support_ai_notification_subscribe")
    private Boolean isSupportAiNotificationSubscribe;
    @SerializedName("Token")
    private String Token;

    public Boolean getSupportAiNotificationSubscribe() {
        return this.isSupportAiNotificationSubscribe;
    }

    public String getToken() {
        return this.Token;
    }

    public void setSupportAiNotificationSubscribe(Boolean isSupportAiNotificationSubscribe) {
        this.isSupportAiNotificationSubscribe = isSupportAiNotificationSubscribe;
    }

    public void setToken(String token) {
        this.Token = token;
    }
}
