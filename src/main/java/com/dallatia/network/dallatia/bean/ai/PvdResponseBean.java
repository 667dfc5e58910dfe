/*
 * Models a Gson-mapped reply that lists detection settings per channel: a page type string plus a
 * map from each key under "channel_info" to a ChannelDetail. Each ChannelDetail carries alarm,
 * recording, upload, snapshot and display options, and a rule_info map whose RuleNumber values
 * pair a detection range string with a RuleRect of four x and four y integers. Data flows one way,
 * from JSON into these nested holders, and the classes hold no logic beyond plain field access.
 * Every field is a boxed or reference type, so a key missing from the JSON leaves its field null
 * rather than zero or false.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PvdResponseBean<T> {
    /**
     * Gson builds this map from the JSON object under "channel_info", using each of its keys as a
     * string map key; an absent value leaves the whole map null.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelDetail<T>> channelInfo;
    /**
     * Kept as the raw text from the JSON; no set of allowed values is checked here.
     */
    @SerializedName("page_type")
    private String pageType;

    /**
     * Returns the stored map itself, so edits made through it change this bean.
     */
    public Map<String, ChannelDetail<T>> getChannelInfo() {
        return channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    /**
     * Stores the given map reference without copying; passing null drops "channel_info" from Gson
     * output, since Gson skips null fields unless serializeNulls is enabled.
     */
    public void setChannelInfo(Map<String, ChannelDetail<T>> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * 范围信息
     */
    public static class RuleRect {
        /**
         * The eight coordinates are independent boxed values; nothing here checks their order,
         * their signs or that they form any particular shape.
         */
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

        /**
         * Returns null when "x1" was absent, so unboxing into an int would throw
         * NullPointerException; the same holds for each coordinate getter below.
         */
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
         * Setters accept null, and a null coordinate is left out of serialized JSON under Gson's
         * default settings.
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

    /**
     * 规则信息
     */
    public static class RuleNumber {
        /**
         * 检测区域
         */
        @SerializedName("detection_range")
        private String detectionRange;
        /**
         * 范围
         */
        @SerializedName("rule_rect")
        private RuleRect ruleRect;


        /**
         * Returns the raw "detection_range" text; no parsing or validation happens here.
         */
        public String getDetectionRange() {
            return detectionRange;
        }

        /**
         * May return null when "rule_rect" is absent, so check before reading coordinates.
         */
        public RuleRect getRuleRect() {
            return ruleRect;
        }

        public void setDetectionRange(String detectionRange) {
            this.detectionRange = detectionRange;
        }

        public void setRuleRect(RuleRect ruleRect) {
            this.ruleRect = ruleRect;
        }
    }

    /**
     * 通道信息
     */
    public static class ChannelDetail<T> {
        /**
         * 报警输出
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        /**
         * 蜂鸣器
         */
        @SerializedName("buzzer")
        private String buzzer;
        /**
         * 检测模式
         */
        @SerializedName("detection_mode")
        private String detectionMode;
        /**
         * FTP上传图片
         */
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        /**
         * FTP上传视频
         */
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        /**
         * 全屏显示
         */
        @SerializedName("full_screen")
        private Boolean fullScreen;
        /**
         * IVA检测线
         */
        @SerializedName("iva_lines")
        private Boolean ivaLines;
        /**
         * 锁定时间
         */
        @SerializedName("latch_time")
        private String latchTime;
        /**
         * 最大像素
         */
        @SerializedName("max_pixel")
        private Integer maxPixel;
        /**
         * 最小像素
         */
        @SerializedName("min_pixel")
        private Integer minPixel;
        /**
         * 图片上传到云端
         */
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        /**
         * 报警后录像时间
         */
        @SerializedName("post_recording")
        private String postRecording;
        /**
         * 事件
         */
        @SerializedName("reason")
        private String reason;
        /**
         * 录像通道
         */
        @SerializedName("record_channel")
        private List<String> recordChannel;
        /**
         * 录像使能
         */
        @SerializedName("record_enable")
        private Boolean recordEnable;
        /**
         * 规则信息
         */
        @SerializedName("rule_info")
        private Map<String, RuleNumber> ruleInfo;
        /**
         * 发送电子邮件
         */
        @SerializedName("send_email")
        private Boolean sendEmail;
        /**
         * 灵敏度
         */
        @SerializedName("sensitivity")
        private Integer sensitivity;
        /**
         * 消息框
         */
        @SerializedName("show_message")
        private Boolean showMessage;
        /**
         * 抓拍频率
         */
        @SerializedName("snap_frequency")
        private Integer snapFrequency;
        /**
         * 触发抓拍模式
         */
        @SerializedName("snap_mode")
        private String snapMode;
        /**
         * 抓拍数字
         */
        @SerializedName("snap_num")
        private String snapNum;
        /**
         * 状态
         */
        @SerializedName("status")
        private String status;
        /**
         * 开关
         */
        @SerializedName("switch")
        private Boolean switchX;
        /**
         * 视频上传to云端
         */
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;

        /**
         * Returns the stored list itself, not a copy, and null when "alarm_out" was absent.
         */
        public List<String> getAlarmOut() {
            return alarmOut;
        }

        /**
         * Reads the same maxPixel field as getMaxPixel, so both return the same value.
         */
        public Integer getAxPixel() {
            return maxPixel;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public String getDetectionMode() {
            return detectionMode;
        }

        /**
         * Reads the same minPixel field as getMinPixel, so both return the same value.
         */
        public Integer getInPixel() {
            return minPixel;
        }

        /**
         * Returned as the raw JSON string; no conversion is done here.
         */
        public String getLatchTime() {
            return latchTime;
        }

        /**
         * Nothing here checks that maxPixel is at least minPixel or that either is positive.
         */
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

        /**
         * Keys come straight from the JSON object under "rule_info"; each value is a RuleNumber
         * with its own range text and rectangle.
         */
        public Map<String, RuleNumber> getRuleInfo() {
            return ruleInfo;
        }

        /**
         * No range check is applied to the sensitivity value.
         */
        public Integer getSensitivity() {
            return sensitivity;
        }

        public Integer getSnapFrequency() {
            return snapFrequency;
        }

        public String getSnapMode() {
            return snapMode;
        }

        public String getSnapNum() {
            return snapNum;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns a Boolean, not a boolean, so using it directly in an if statement throws
         * NullPointerException when "ftp_picture_upload" was absent; Boolean.TRUE.equals(...)
         * treats absent as false. The same applies to each is-getter below.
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

        /**
         * Backs the JSON key "switch", which cannot be a Java field name because switch is a
         * reserved word, hence the switchX name on the field and accessors.
         */
        public Boolean isSwitchX() {
            return switchX;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        /**
         * Stores the list reference as given, so later changes to the caller's list show up here.
         */
        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        /**
         * Writes maxPixel, the same field setMaxPixel writes, so the last call of either wins.
         */
        public void setAxPixel(Integer maxPixel) {
            this.maxPixel = maxPixel;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public void setDetectionMode(String detectionMode) {
            this.detectionMode = detectionMode;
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

        /**
         * Writes minPixel, the same field setMinPixel writes, so the last call of either wins.
         */
        public void setInPixel(Integer minPixel) {
            this.minPixel = minPixel;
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

        /**
         * Replaces the whole rule map; entries are not merged with the previous map.
         */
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

        public void setSnapFrequency(Integer snapFrequency) {
            this.snapFrequency = snapFrequency;
        }

        public void setSnapMode(String snapMode) {
            this.snapMode = snapMode;
        }

        public void setSnapNum(String snapNum) {
            this.snapNum = snapNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Sets the value serialized under the "switch" key.
         */
        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }
    }
}
