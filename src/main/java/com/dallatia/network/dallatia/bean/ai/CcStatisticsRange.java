/*
 * Holds a Gson-mapped description of per-channel statistics settings, nested four levels deep. The
 * root keeps one ChannelInfo under "channel_info". ChannelInfo maps each key to a
 * ChannelObjectType, and each ChannelObjectType wraps one ChannelDetail under its "items" key.
 * Each ChannelDetail names seven ItemType entries plus one Status. Every level pairs a "type"
 * string with an "items" payload whose Java type changes by level: a map, then a single object,
 * then a list of strings. No method here computes anything, so callers decide what the type, len
 * and mode values mean.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CcStatisticsRange {

    /**
     * Null when the JSON has no "channel_info" key, and every nested reference can be null the
     * same way, so code walking down to a ChannelDetail needs a null check at each level.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Has the same fields as ItemType plus description and mode, but it does not extend ItemType,
     * so the two cannot be used in place of each other in Java.
     */
    public static class Status {
        @SerializedName("description")
        private String description;
        @SerializedName("items")
        private List<String> items;
        /**
         * Boxed Integer, so an absent "len" reads as null rather than 0, and nothing here compares
         * it with the size of items.
         */
        @SerializedName("len")
        private Integer len;
        @SerializedName("mode")
        private String mode;
        @SerializedName("type")
        private String type;

        public String getDescription() {
            return description;
        }

        public List<String> getItems() {
            return items;
        }

        public Integer getLen() {
            return len;
        }

        public String getMode() {
            return mode;
        }

        public String getType() {
            return type;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The leaf entry shared by seven of ChannelDetail's fields: a type string, a list of strings
     * and a length, each copied straight from the JSON with no checks between them.
     */
    public static class ItemType {
        @SerializedName("items")
        private List<String> items;
        @SerializedName("len")
        private Integer len;
        @SerializedName("type")
        private String type;

        public List<String> getItems() {
            return items;
        }

        public Integer getLen() {
            return len;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setLen(Integer len) {
            this.len = len;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Shares its simple name with CcStatisticsResultBean.ChannelDetail, which holds only a report
     * list, so code that uses both must qualify one with its enclosing class.
     */
    public static class ChannelDetail {
        @SerializedName("ai_cross_count")
        private ItemType aiCrossCount;
        @SerializedName("column_chart")
        private ItemType columnChart;
        @SerializedName("cross_type")
        private ItemType crossType;
        @SerializedName("detection_type")
        private ItemType detectionType;
        @SerializedName("line_chart")
        private ItemType lineChart;
        @SerializedName("report_type")
        private ItemType reportType;
        @SerializedName("search_date")
        private ItemType searchDate;
        /**
         * The only field typed as Status instead of ItemType, so it alone carries description and
         * mode.
         */
        @SerializedName("status")
        private Status status;

        public ItemType getAiCrossCount() {
            return aiCrossCount;
        }

        public ItemType getColumnChart() {
            return columnChart;
        }

        public ItemType getCrossType() {
            return crossType;
        }

        public ItemType getDetectionType() {
            return detectionType;
        }

        public ItemType getLineChart() {
            return lineChart;
        }

        public ItemType getReportType() {
            return reportType;
        }

        public ItemType getSearchDate() {
            return searchDate;
        }

        public Status getStatus() {
            return status;
        }

        public void setAiCrossCount(ItemType aiCrossCount) {
            this.aiCrossCount = aiCrossCount;
        }

        public void setColumnChart(ItemType columnChart) {
            this.columnChart = columnChart;
        }

        public void setCrossType(ItemType crossType) {
            this.crossType = crossType;
        }

        public void setDetectionType(ItemType detectionType) {
            this.detectionType = detectionType;
        }

        public void setLineChart(ItemType lineChart) {
            this.lineChart = lineChart;
        }

        public void setReportType(ItemType reportType) {
            this.reportType = reportType;
        }

        public void setSearchDate(ItemType searchDate) {
            this.searchDate = searchDate;
        }

        public void setStatus(Status status) {
            this.status = status;
        }
    }

    /**
     * Despite its "items" key, this level holds a single ChannelDetail object, not a list, so a
     * JSON array at that position makes Gson's parse fail.
     */
    public static class ChannelObjectType {
        @SerializedName("items")
        private ChannelDetail items;
        @SerializedName("type")
        private String type;

        public ChannelDetail getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(ChannelDetail items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The map's keys are the JSON object's own keys under "items", taken as written. If that
     * object repeats a key, Gson's map adapter throws instead of keeping one of the values.
     */
    public static class ChannelInfo {
        @SerializedName("items")
        private Map<String, ChannelObjectType> items;
        @SerializedName("type")
        private String type;

        public Map<String, ChannelObjectType> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Map<String, ChannelObjectType> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
