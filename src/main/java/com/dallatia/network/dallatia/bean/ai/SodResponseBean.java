/*
 * Models a JSON document of per-channel rule settings for Gson, nested in three levels. The
 * top-level object maps channel keys to ChannelDetail, each ChannelDetail maps rule keys to
 * RuleNumber, and each RuleNumber carries a RuleRect of eight coordinates. Gson fills each map
 * from a JSON object, so the keys are the property names exactly as they appear, and a key
 * repeated within one object makes Gson reject the input. Every field is a boxed or collection
 * type, so absent keys give null, and the accessors store and return references as given, with no
 * copying.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 智能规则信息
 */
public class SodResponseBean {

    /**
     * Keys come straight from the JSON object's property names, and the map is null when
     * "channel_info" is absent, so callers must check it before iterating.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail> channelInfo;

    @SerializedName("page_type")
    private String pageType;

    /**
     * Returns the same map instance that Gson built, so entries added or removed through it change
     * this bean.
     */
    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Static so that Gson can create it without an enclosing SodResponseBean instance. Each
     * instance holds the settings for one key of channelInfo.
     */
    public static class ChannelDetail {

        /**
         * Holds the JSON array's strings in order; an absent key gives null and an empty array
         * gives an empty list, and recordChannel below behaves the same way.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;

        @SerializedName("buzzer")
        private String buzzer;

        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;

        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;

        @SerializedName("full_screen")
        private Boolean fullScreen;

        @SerializedName("iva_lines")
        private Boolean ivaLines;

        /**
         * latch_time and post_recording arrive as strings while sensitivity and the pixel bounds
         * are numbers. Gson accepts a JSON number for a String field as its text, but a
         * non-numeric string for an Integer field makes parsing fail.
         */
        @SerializedName("latch_time")
        private String latchTime;

        /**
         * min_pixel and max_pixel are stored as given, and nothing here orders or bounds them.
         */
        @SerializedName("max_pixel")
        private Integer maxPixel;

        @SerializedName("min_pixel")
        private Integer minPixel;

        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;

        @SerializedName("post_recording")
        private String postRecording;

        @SerializedName("reason")
        private String reason;

        @SerializedName("record_channel")
        private List<String> recordChannel;

        @SerializedName("record_enable")
        private Boolean recordEnable;

        /**
         * Second map level: each key names one rule of this channel as written in the JSON, and
         * its RuleNumber holds that rule's switch, type and area.
         */
        @SerializedName("rule_info")
        private Map<String, RuleNumber> ruleInfo;

        @SerializedName("send_email")
        private Boolean sendEmail;

        @SerializedName("sensitivity")
        private Integer sensitivity;

        @SerializedName("show_message")
        private Boolean showMessage;

        @SerializedName("status")
        private String status;

        @SerializedName("switch")
        private Boolean switchX;

        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public Integer getMaxPixel() {
            return maxPixel;
        }

        public Integer getMinPixel() {
            return minPixel;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public String getReason() {
            return reason;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public Map<String, RuleNumber> getRuleInfo() {
            return ruleInfo;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public String getStatus() {
            return status;
        }

        /**
         * These is-prefixed accessors return Boolean, not boolean, so a missing key yields null,
         * and using the result directly in an if test then throws NullPointerException on
         * unboxing.
         */
        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean isFullScreen() {
            return fullScreen;
        }

        public Boolean isIvaLines() {
            return ivaLines;
        }

        public Boolean isPictureToCloud() {
            return pictureToCloud;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public Boolean isSendEmail() {
            return sendEmail;
        }

        public Boolean isShowMessage() {
            return showMessage;
        }

        public Boolean isSwitchX() {
            return switchX;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public void setMaxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public void setMinPixel(Integer minPixel) {
            this.minPixel = minPixel;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public void setRuleInfo(Map<String, RuleNumber> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

    }

    /**
     * Static nested holder for one rule, which Gson creates for each value in a ChannelDetail's
     * ruleInfo map.
     */
    public static class RuleNumber {

        /**
         * Null when "rule_rect" is absent; otherwise a RuleRect built from the nested JSON object.
         */
        @SerializedName("rule_rect")
        private RuleRect ruleRect;

        @SerializedName("rule_switch")
        private Boolean ruleSwitch;

        @SerializedName("rule_type")
        private String ruleType;

        public RuleRect getRuleRect() {
            return ruleRect;
        }

        public String getRuleType() {
            return ruleType;
        }

        public Boolean isRuleSwitch() {
            return ruleSwitch;
        }

        public void setRuleRect(RuleRect ruleRect) {
            this.ruleRect = ruleRect;
        }

        public void setRuleSwitch(Boolean ruleSwitch) {
            this.ruleSwitch = ruleSwitch;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

    }

    /**
     * Holds four points given as x1..x4 and y1..y4, paired by suffix. Each is a boxed Integer, so
     * a missing coordinate is null rather than 0.
     */
    public static class RuleRect {

        @SerializedName("x1")
        private Integer x1;

        @SerializedName("x2")
        private Integer x2;

        @SerializedName("x3")
        private Integer x3;

        @SerializedName("x4")
        private Integer x4;

        @SerializedName("y1")
        private Integer y1;

        @SerializedName("y2")
        private Integer y2;

        @SerializedName("y3")
        private Integer y3;

        @SerializedName("y4")
        private Integer y4;

        public Integer getX1() {
            return x1;
        }

        public Integer getX2() {
            return x2;
        }

        public Integer getX3() {
            return x3;
        }

        public Integer getX4() {
            return x4;
        }

        public Integer getY1() {
            return y1;
        }

        public Integer getY2() {
            return y2;
        }

        public Integer getY3() {
            return y3;
        }

        public Integer getY4() {
            return y4;
        }

        /**
         * Setters accept any value, including null, without checking the shape that the four
         * points form.
         */
        public void setX1(Integer x1) {
            this.x1 = x1;
        }

        public void setX2(Integer x2) {
            this.x2 = x2;
        }

        public void setX3(Integer x3) {
            this.x3 = x3;
        }

        public void setX4(Integer x4) {
            this.x4 = x4;
        }

        public void setY1(Integer y1) {
            this.y1 = y1;
        }

        public void setY2(Integer y2) {
            this.y2 = y2;
        }

        public void setY3(Integer y3) {
            this.y3 = y3;
        }

        public void setY4(Integer y4) {
            this.y4 = y4;
        }
    }
}
