package com.dallatia.network.dallatia.bean.remotesetting.channel.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * /API/ChannelConfig/OSD/Get|Set: what each channel shows over its live picture (name, date and
 * time, alarm text), keyed like LiveSettingRange by channel ("CH1", "IP_CH2", ...).
 */
public class LiveSettingBean implements Serializable {
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelInfo implements Serializable {
        @SerializedName("status")
        private String status;
        @SerializedName("reason")
        private String reason;
        @SerializedName("copy_ch")
        private String copyCh;
        @SerializedName("camera_type")
        private String cameraType;
        @SerializedName("name")
        private Osd name;
        @SerializedName("datetime")
        private DateTime datetime;
        @SerializedName("alarm")
        private Osd alarm;
        @SerializedName("osd_invert")
        private Boolean osdInvert;
        @SerializedName("refresh_rate")
        private String refreshRate;

        public String getStatus() {
            return status;
        }

        public String getReason() {
            return reason;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public String getCameraType() {
            return cameraType;
        }

        public Osd getName() {
            return name;
        }

        public DateTime getDatetime() {
            return datetime;
        }

        public Osd getAlarm() {
            return alarm;
        }

        public Boolean getOsdInvert() {
            return osdInvert;
        }

        public void setOsdInvert(Boolean osdInvert) {
            this.osdInvert = osdInvert;
        }

        public String getRefreshRate() {
            return refreshRate;
        }

        public void setRefreshRate(String refreshRate) {
            this.refreshRate = refreshRate;
        }
    }

    /** A text shown over the picture: whether it shows, the text and where. */
    public static class Osd implements Serializable {
        @SerializedName("show")
        private Boolean show;
        @SerializedName("text")
        private String text;
        @SerializedName("pos")
        private Pos pos;

        public Boolean getShow() {
            return show;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public Pos getPos() {
            return pos;
        }
    }

    public static class DateTime implements Serializable {
        @SerializedName("show")
        private Boolean show;
        @SerializedName("date_format")
        private String dateFormat;
        @SerializedName("time_format")
        private Integer timeFormat;
        @SerializedName("pos")
        private Pos pos;

        public Boolean getShow() {
            return show;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        public String getDateFormat() {
            return dateFormat;
        }

        public void setDateFormat(String dateFormat) {
            this.dateFormat = dateFormat;
        }

        public Integer getTimeFormat() {
            return timeFormat;
        }

        public void setTimeFormat(Integer timeFormat) {
            this.timeFormat = timeFormat;
        }

        public Pos getPos() {
            return pos;
        }
    }

    public static class Pos implements Serializable {
        @SerializedName("x")
        private Integer x;
        @SerializedName("y")
        private Integer y;

        public Integer getX() {
            return x;
        }

        public Integer getY() {
            return y;
        }
    }
}
