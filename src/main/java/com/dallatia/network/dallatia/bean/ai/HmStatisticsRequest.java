/*
 * Carries a request whose channel_info object maps each String key to a ChannelDetail of query
 * settings. A caller fills the map, and Gson writes each entry as one nested JSON object. Values
 * pass through unchecked, so the date format and the hour range are up to the caller.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 热度图统计请求
 */
public class HmStatisticsRequest {

    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }


    public static class ChannelDetail {

        @SerializedName("date")
        private String date;
        @SerializedName("detection_type")
        private String detectionType;
        /**
         * Boxed Integer, like start_hour; nothing here checks that end_hour is not below
         * start_hour or that either lies within a day.
         */
        @SerializedName("end_hour")
        private Integer endHour;
        @SerializedName("heat_map_type")
        private Integer heatMapType;
        @Expose(serialize = false)
        @SerializedName("reason")
        private String reason;
        @SerializedName("report_type")
        private String reportType;
        @SerializedName("start_hour")
        private Integer startHour;

        public String getDate() {
            return date;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public Integer getEndHour() {
            return endHour;
        }

        public Integer getHeatMapType() {
            return heatMapType;
        }

        public String getReason() {
            return reason;
        }

        public String getReportType() {
            return reportType;
        }

        public Integer getStartHour() {
            return startHour;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public void setEndHour(Integer endHour) {
            this.endHour = endHour;
        }

        public void setHeatMapType(Integer heatMapType) {
            this.heatMapType = heatMapType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setStartHour(Integer startHour) {
            this.startHour = startHour;
        }
    }
}
