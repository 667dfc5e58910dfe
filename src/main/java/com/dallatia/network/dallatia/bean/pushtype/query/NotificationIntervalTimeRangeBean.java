/*
 * Holds a notification interval with its minimum and maximum. Each is a nullable Integer under its
 * own snake_case JSON key, and no range check is made.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

public class NotificationIntervalTimeRangeBean {
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;
}
