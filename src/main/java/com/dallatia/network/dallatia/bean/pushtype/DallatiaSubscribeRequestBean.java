/*
 * Describes a push-subscription request body for Gson, with four top-level JSON keys: Filter,
 * Mobile, Notification and SubType. Filter and Notification take their types from the query
 * package, and the nested Mobile class holds the device push fields. The other nested classes
 * model per-event filters. Those with channels hold a Channel list of integers, and the storage
 * ones are empty objects. Nothing here validates or defaults a value, so each field stays null
 * until its setter runs or Gson fills it.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

import java.util.List;

public class DallatiaSubscribeRequestBean {

    @SerializedName("Filter")
    private FilterBean Filter;
    /**
     * The field and its type share the name Mobile. Java picks the type in declarations and the
     * field in expressions, which is why setMobile writes this.Mobile to reach the field.
     */
    @SerializedName("Mobile")
    private Mobile Mobile;
    @SerializedName("Notification")
    private NotificationBean Notification;
    /**
     * SubType is a free string, and no set of allowed values is checked here.
     */
    @SerializedName("SubType")
    private String SubType;

    public FilterBean getFilter() {
        return Filter;
    }

    public Mobile getMobile() {
        return Mobile;
    }

    public NotificationBean getNotification() {
        return Notification;
    }

    public String getSubType() {
        return SubType;
    }

    public void setFilter(FilterBean filter) {
        Filter = filter;
    }

    public void setMobile(Mobile mobile) {
        this.Mobile = mobile;
    }

    public void setNotification(NotificationBean notification) {
        this.Notification = notification;
    }

    public void setSubType(String subType) {
        this.SubType = subType;
    }

    public static class Mobile {

        private String AppID;
        private String Language;
        private String PushChannel;
        private String Token;

        public String getAppID() {
            return AppID;
        }

        public String getLanguage() {
            return Language;
        }

        public String getPushChannel() {
            return PushChannel;
        }

        public String getToken() {
            return Token;
        }

        public void setAppID(String AppID) {
            this.AppID = AppID;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public void setPushChannel(String PushChannel) {
            this.PushChannel = PushChannel;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }

    /**
     * Motion, IOAlarm, VideoLoss, PIRAlarm and Intellect share one shape, a Channel list of
     * integers. By default Gson leaves a null list out of the output and writes an empty list as
     * [].
     */
    public static class Motion {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public List<Integer> getChannel() {
            return Channel;
        }

        public void setChannel(List<Integer> channel) {
            Channel = channel;
        }
    }

    public static class IOAlarm {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public List<Integer> getChannel() {
            return Channel;
        }

        public void setChannel(List<Integer> channel) {
            Channel = channel;
        }
    }

    public static class VideoLoss {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public List<Integer> getChannel() {
            return Channel;
        }

        public void setChannel(List<Integer> channel) {
            Channel = channel;
        }
    }

    public static class PIRAlarm {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public List<Integer> getChannel() {
            return Channel;
        }

        public void setChannel(List<Integer> channel) {
            Channel = channel;
        }
    }

    /**
     * The storage classes have no fields, so Gson writes an instance as {}. Such an object carries
     * meaning only by being present under its key.
     */
    public static class StorageError {

    }

    public static class StorageNull {
    }

    public static class StorageReadOnly {
    }

    public static class StorageUnformatted {
    }

    public static class StorageFull {
    }

    public static class Intellect {
        @SerializedName("Channel")
        private List<Integer> Channel;

        public List<Integer> getChannel() {
            return Channel;
        }

        public void setChannel(List<Integer> channel) {
            Channel = channel;
        }
    }

}
