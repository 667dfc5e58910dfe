/*
 * Gives each request subclass a SubType key, which Gson serializes along with the subclass's own
 * fields.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

import com.google.gson.annotations.SerializedName;

public class RequestBaseBean {

    /**
     * 请求的op
     */
    @SerializedName("SubType")
    public String subType;
}
