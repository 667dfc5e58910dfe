/*
 * Wraps the notification interval under the JSON key notification_interval. The value is a boxed
 * Integer, so it may be null.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

public class NotificationBean {

    @SerializedName("notification_interval")
    public Integer notificationInterval;
}
