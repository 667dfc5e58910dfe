/*
 * Gson-mapped, Serializable bean holding a channel_info map from channel key to ChannelBean. Each
 * channel carries its setting values directly as Booleans and Strings, together with status and
 * reason strings. Both classes override equals and hashCode over every field through
 * Objects.equals and Objects.hash. Two instances are therefore equal when their maps hold the same
 * keys with field-by-field equal channels, whatever the map order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class RecordSettingResponseBean implements Serializable {

    /**
     * Serialization checks this value; changing it makes streams written before the change fail to
     * read back.
     */
    private static final long serialVersionUID = -5945925951458471180L;
    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordSettingResponseBean)) return false;
        RecordSettingResponseBean that = (RecordSettingResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * The four Boolean fields are boxed, so each has three states: true, false, or null when the
     * key is absent. Unboxing a null one in an if or a boolean assignment throws
     * NullPointerException, while Boolean.TRUE.equals(value) reads null as false.
     */
    public static class ChannelBean implements Serializable {

        private static final long serialVersionUID = -1613005677260426957L;
        @SerializedName("status")
        private String status;
        @SerializedName("record_switch")
        private Boolean recordSwitch;
        @SerializedName("stream_mode")
        private String streamMode;
        @SerializedName("prerecord")
        private Boolean prerecord;
        @SerializedName("manual_record")
        private Boolean manualRecord;
        @SerializedName("net_break_record")
        private Boolean netBreakRecord;
        @SerializedName("reason")
        private String reason;
        @SerializedName("copy_ch")
        private String copyCh;

        /**
         * Compares all eight fields. The order differs from the declarations, but the set is the
         * same one hashCode uses, which keeps equal channels on equal hashes. Worked case: two
         * channels that differ only in reason, null against any non-null string, are unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(status, that.status) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(recordSwitch, that.recordSwitch) &&
                    Objects.equals(streamMode, that.streamMode) &&
                    Objects.equals(prerecord, that.prerecord) &&
                    Objects.equals(manualRecord, that.manualRecord) &&
                    Objects.equals(netBreakRecord, that.netBreakRecord) &&
                    Objects.equals(copyCh, that.copyCh);
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Boolean getManualRecord() {
            return manualRecord;
        }

        public Boolean getNetBreakRecord() {
            return netBreakRecord;
        }

        public Boolean getPrerecord() {
            return prerecord;
        }

        public String getReason() {
            return reason;
        }

        public Boolean getRecordSwitch() {
            return recordSwitch;
        }

        public String getStatus() {
            return status;
        }

        public String getStreamMode() {
            return streamMode;
        }

        /**
         * Objects.hash accepts nulls, so a bean with every field unset still hashes without error.
         * Mutating any field after using the bean as a hash key moves it to a different hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(status, reason, recordSwitch, streamMode, prerecord, manualRecord, netBreakRecord, copyCh);
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setManualRecord(Boolean manualRecord) {
            this.manualRecord = manualRecord;
        }

        public void setNetBreakRecord(Boolean netBreakRecord) {
            this.netBreakRecord = netBreakRecord;
        }

        public void setPrerecord(Boolean prerecord) {
            this.prerecord = prerecord;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRecordSwitch(Boolean recordSwitch) {
            this.recordSwitch = recordSwitch;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStreamMode(String streamMode) {
            this.streamMode = streamMode;
        }
    }
}
