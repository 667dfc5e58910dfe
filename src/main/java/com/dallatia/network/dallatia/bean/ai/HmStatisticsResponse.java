/*
 * Models a heat-map statistics reply. Gson reads the channel_info object into a map from channel
 * key to ChannelDetail. Each ChannelDetail holds a background string, detection and report type
 * strings, heat-map width, height and type, and two flat integer lists. The getters return the
 * stored map and lists themselves, not copies, so changes made through them show up in this
 * object.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class HmStatisticsResponse {
    /**
     * Keys stay as the JSON object's strings, so a channel sent as "1" is found with get("1");
     * get(1) boxes to an Integer and finds nothing.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    /**
     * Static so Gson can create it without an enclosing HmStatisticsResponse instance.
     */
    public static class ChannelDetail {
        @SerializedName("background")
        private String background;
        @SerializedName("detection_type")
        private String detectionType;
        /**
         * Boxed Integer: a missing key leaves null, and unboxing that to int throws
         * NullPointerException.
         */
        @SerializedName("heat_map_height")
        private Integer heatMapHeight;
        @SerializedName("heat_map_type")
        private Integer heatMapType;
        @SerializedName("heat_map_width")
        private Integer heatMapWidth;
        @SerializedName("report_type")
        private String reportType;
        /**
         * Kept exactly as read; nothing here relates its length to heat_map_width or
         * heat_map_height.
         */
        @SerializedName("space_heat_map")
        private List<Integer> spaceHeatMap;
        @SerializedName("time_heat_map")
        private List<Integer> timeHeatMap;

        public String getBackground() {
            return background;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public Integer getHeatMapHeight() {
            return heatMapHeight;
        }

        public Integer getHeatMapType() {
            return heatMapType;
        }

        public Integer getHeatMapWidth() {
            return heatMapWidth;
        }

        public String getReportType() {
            return reportType;
        }

        public List<Integer> getSpaceHeatMap() {
            return spaceHeatMap;
        }

        public List<Integer> getTimeHeatMap() {
            return timeHeatMap;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public void setHeatMapHeight(Integer heatMapHeight) {
            this.heatMapHeight = heatMapHeight;
        }

        public void setHeatMapType(Integer heatMapType) {
            this.heatMapType = heatMapType;
        }

        public void setHeatMapWidth(Integer heatMapWidth) {
            this.heatMapWidth = heatMapWidth;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setSpaceHeatMap(List<Integer> spaceHeatMap) {
            this.spaceHeatMap = spaceHeatMap;
        }

        public void setTimeHeatMap(List<Integer> timeHeatMap) {
            this.timeHeatMap = timeHeatMap;
        }
    }

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }
}
