/*
 * A query request that carries the inherited SubType plus a Token key; under Gson's defaults a
 * null field is left out of the output.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;

public class QueryReqBean extends RequestBaseBean{

    /**
     * token信息
     */
    @SerializedName("Token")
    public String token;
}
