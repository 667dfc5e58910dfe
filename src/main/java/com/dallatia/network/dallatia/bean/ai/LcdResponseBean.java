/*
 * Models a per-channel parameter reply. Gson reads channel_info into a map from channel key to
 * ChannelDetail and keeps page_type as a string. Each ChannelDetail holds rule_info as a map of
 * named RuleNumber entries, each with a RuleLine of four integer coordinates, a Boolean and a type
 * string, alongside Boolean flags and string and list fields. Every scalar is boxed, so an absent
 * key reads as null and can be told apart from false or 0. With Gson's default settings null
 * fields are also left out when writing, so a bean with only a few setters called produces only
 * those keys.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * LCD参数响应实体类
 *
 */
public class LcdResponseBean<T> {

    /**
     * Static so Gson can create it without an enclosing LcdResponseBean instance.
     */
    public static class ChannelDetail<T> {
        /**
         * A map, unlike LcdRange's fixed rule_number1 to rule_number4 fields, so any number of
         * rule keys is kept, each under its own string key.
         */
        @SerializedName("rule_info")
        private Map<String, RuleNumber> ruleInfo;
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
        /**
         * Read as a Boolean here; a JSON object at this key, as LcdRange models iva_lines, makes
         * Gson throw a JsonSyntaxException.
         */
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        /**
         * latch_time is a String; Gson also accepts a bare JSON number here and keeps its text, so
         * 10 reads as "10". post_recording behaves the same way.
         */
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("reason")
        private String reason;
        /**
         * Strings in JSON array order; an absent key leaves null, not an empty list.
         */
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("send_email")
        private Boolean sendEmail;
        /**
         * A single Integer here, while LcdRange.Sensitivity carries a list of Integers under the
         * same key.
         */
        @SerializedName("sensitivity")
        private Integer sensitivity;
        @SerializedName("show_message")
        private Boolean showMessage;
        /**
         * switch is a Java keyword, so the field is switchValue and isSwitchX and setSwitchX read
         * and write it.
         */
        @SerializedName("switch")
        private Boolean switchValue;

        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        /**
         * Returns the list itself, so changes made through it alter this bean.
         */
        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public String getLatchTime() {
            return latchTime;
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

        /**
         * The is-prefixed getters return boxed Booleans; using one directly in an if unboxes it
         * and throws NullPointerException when the key was absent.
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
            return switchValue;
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

        public void setSwitchX(Boolean switchValue) {
            this.switchValue = switchValue;
        }

        public void setVideoToCloud(Boolean videoToCloud) {

            this.videoToCloud = videoToCloud;
        }

    }

    /**
     * Four bare Integer coordinates; each is null when its key is missing.
     */
    public static class RuleLine {
        @SerializedName("x1")
        private Integer x1;
        @SerializedName("x2")
        private Integer x2;
        @SerializedName("y1")
        private Integer y1;
        @SerializedName("y2")
        private Integer y2;

        public Integer getX1() {
            return x1;
        }

        public Integer getX2() {
            return x2;
        }

        public Integer getY1() {
            return y1;
        }

        public Integer getY2() {
            return y2;
        }

        public void setX1(Integer x1) {
            this.x1 = x1;
        }

        public void setX2(Integer x2) {
            this.x2 = x2;
        }

        public void setY1(Integer y1) {
            this.y1 = y1;
        }

        public void setY2(Integer y2) {
            this.y2 = y2;
        }
    }

    /**
     * One value of the rule_info map; rule_switch is a Boolean read from the same key that
     * LcdRange models as a type-only object.
     */
    public static class RuleNumber {
        @SerializedName("rule_line")
        private RuleLine ruleLine;
        @SerializedName("rule_switch")
        private Boolean ruleSwitch;
        @SerializedName("rule_type")
        private String ruleType;

        public RuleLine getRuleLine() {
            return ruleLine;
        }

        public String getRuleType() {
            return ruleType;
        }

        public Boolean isRuleSwitch() {
            return ruleSwitch;
        }

        public void setRuleLine(RuleLine ruleLine) {
            this.ruleLine = ruleLine;
        }

        /**
         * Boxed: passing null leaves rule_switch out of Gson's default output instead of writing
         * false.
         */
        public void setRuleSwitch(Boolean ruleSwitch) {

            this.ruleSwitch = ruleSwitch;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }
    }

    /**
     * Keyed by the JSON object's string keys, so channel "2" is found with get("2").
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail<T>> channelInfo;
    @SerializedName("page_type")
    private String pageType;

    /**
     * Returns the live map, not a copy.
     */
    public Map<String, ChannelDetail<T>> getChannelInfo() {
        return channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    public void setChannelInfo(Map<String, ChannelDetail<T>> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }


}
