/*
 * An unsubscribe request made of the inherited SubType plus a Token string, serialized by Gson
 * under those exact key names.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class UnsubscribeReqBean extends RequestBaseBean {

    @SerializedName("Token")
    public String token;
}
