/*
 * Gson model that maps string keys under channel_info to ChannelDetail entries. Each entry holds
 * cross type, detection type, report type and search date strings, a reason and an ai_cross_count
 * flag. The two @Expose(serialize = false) fields are skipped on output only when Gson is built
 * with excludeFieldsWithoutExposeAnnotation, and under that setting the unannotated fields are
 * skipped in both directions.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CcStatisticsBean {

    /**
     * Gson reads each member of the channel_info object into one map entry keyed by the member
     * name, so {"1": {...}} yields the key "1"; with default Gson the map iterates in input order.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    public Map<String, ChannelDetail> getChannelInfo() {
        return this.channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelDetail {
        @SerializedName("cross_type")
        private String crossType;

        @SerializedName("detection_type")
        private String detectionType;

        /**
         * With an Expose-only Gson, reason is read from JSON but never written back out; the same
         * applies to ai_cross_count below.
         */
        @SerializedName("reason")
        @Expose(serialize = false)
        private String reason;

        @SerializedName("report_type")
        private String reportType;

        @SerializedName("search_date")
        private String searchDate;

        @SerializedName("ai_cross_count")
        @Expose(serialize = false)
        private Boolean aiCrossCount;

        public String getCrossType() {
            return this.crossType;
        }

        public String getDetectionType() {
            return this.detectionType;
        }

        public String getReason() {
            return this.reason;
        }

        public String getReportType() {
            return this.reportType;
        }

        public String getSearchDate() {
            return this.searchDate;
        }

        /**
         * Returns the boxed value, which is null when ai_cross_count is absent; assigning that
         * null to a boolean throws NullPointerException.
         */
        public Boolean isAiCrossCount() {
            return this.aiCrossCount;
        }

        public void setAiCrossCount(Boolean aiCrossCount) {
            this.aiCrossCount = aiCrossCount;
        }

        public void setCrossType(String crossType) {
            this.crossType = crossType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public void setSearchDate(String searchDate) {
            this.searchDate = searchDate;
        }
    }
}
