/*
 * A subscription request that nests three objects, Mobile, Filter and Notification, next to the
 * inherited SubType. Gson writes each one as a JSON object and, under its default settings, leaves
 * it out when null.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.RequestBaseBean;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

public class SubscribeReqBean extends RequestBaseBean {

    /**
     * 手机注册信息
     */
    @SerializedName("Mobile")
    public MobileBean mobile;
    /**
     * 推送过滤信息
     */
    @SerializedName("Filter")
    public FilterBean filter;
    /**
     * 通知控制
     */
    @SerializedName("Notification")
    public NotificationBean notification;
}
