/*
 * Gson model for a cloud settings response whose JSON keys are mostly capitalized, plus the
 * lowercase "ch" and "cloudEnable" keys. Every field has a wrapper, String or array type, so any
 * key missing from the JSON stays null, and the getters and setters pass values through unchanged.
 * The class defines no equals or hashCode and does not implement Serializable, unlike
 * CloudResponseBean in this package.
 */
package com.dallatia.network.dallatia.bean.remotesetting.device.cloud;

import com.google.gson.annotations.SerializedName;

public class CloudOldResponseBean {
    /**
     * The numeric code is stored as an Integer, and unboxing a null value to int throws
     * NullPointerException, so callers must check for null first.
     */
    @SerializedName("CloudType")
    private Integer cloudType;
    @SerializedName("DriveName")
    private String driveName;
    @SerializedName("VideoType")
    private Integer videoType;
    @SerializedName("VideoBKFormat")
    private Integer videoBkFormat;
    @SerializedName("HttpsEnable")
    private Integer httpsEnable;
    /**
     * Gson matches names case-sensitively, so this field fills only while the key stays exactly
     * "Dropboxtoken" with a lowercase t.
     */
    @SerializedName("Dropboxtoken")
    private String dropBoxToken;
    @SerializedName("CloudStatus")
    private Integer cloudStatus;
    @SerializedName("CloudOverwrite")
    private Integer cloudOverWrite;

    /**
     * The short JSON key "ch" is read into channelNo, and because of the annotation, renaming the
     * Java field does not change the key.
     */
    @SerializedName("ch")
    private Integer channelNo;
    /**
     * This lowercase key sits among capitalized ones, and the annotation string must match the
     * JSON exactly.
     */
    @SerializedName("cloudEnable")
    private Integer cloudEnable;

    /**
     * This field and the *Enable fields hold whatever number the JSON carries, and nothing here
     * limits them to 0 or 1.
     */
    @SerializedName("SupportVideo")
    private Integer supportVideo;
    @SerializedName("RecordTime")
    private Integer recordTime;
    @SerializedName("MaxChnRecNum")
    private Integer maxChnRecNum;
    @SerializedName("StreamType")
    private Integer streamType;
    /**
     * An Integer array keeps one element per JSON array entry in order, and an element is null
     * where the JSON holds null.
     */
    @SerializedName("ChannelMask")
    private Integer[] channelMask;
    @SerializedName("ChnRecordEnable")
    private Integer[] chnRecordEnable;
    @SerializedName("IntervalTime")
    private Integer intervalTime;
    @SerializedName("IntelRecordEnable")
    private Integer intelRecordEnable;
    @SerializedName("PirRecordEnable")
    private Integer pirRecordEnable;
    @SerializedName("MotionEnable")
    private Integer motionEnable;
    @SerializedName("MotionRecordEnable")
    private Integer motionRecordEnable;
    /**
     * The key is read exactly as spelled, "IoAlamRecordEnable", so changing its spelling here
     * would stop the value from being read.
     */
    @SerializedName("IoAlamRecordEnable")
    private Integer ioAlamRecordEnable;

    public Integer getCloudType() {
        return cloudType;
    }

    public String getDriveName() {
        return driveName;
    }

    public Integer getVideoType() {
        return videoType;
    }

    public Integer getVideoBkFormat() {
        return videoBkFormat;
    }

    public Integer getHttpsEnable() {
        return httpsEnable;
    }

    public String getDropBoxToken() {
        return dropBoxToken;
    }

    public Integer getCloudStatus() {
        return cloudStatus;
    }

    public Integer getCloudOverWrite() {
        return cloudOverWrite;
    }

    public Integer getChannelNo() {
        return channelNo;
    }

    public Integer getCloudEnable() {
        return cloudEnable;
    }

    public Integer getSupportVideo() {
        return supportVideo;
    }

    public Integer getRecordTime() {
        return recordTime;
    }

    public Integer getMaxChnRecNum() {
        return maxChnRecNum;
    }

    public Integer getStreamType() {
        return streamType;
    }

    /**
     * Returns the stored array itself, so any change the caller makes shows up in this bean.
     */
    public Integer[] getChannelMask() {
        return channelMask;
    }

    public Integer[] getChnRecordEnable() {
        return chnRecordEnable;
    }

    public Integer getIntervalTime() {
        return intervalTime;
    }

    public Integer getIntelRecordEnable() {
        return intelRecordEnable;
    }

    public Integer getPirRecordEnable() {
        return pirRecordEnable;
    }

    public Integer getMotionEnable() {
        return motionEnable;
    }

    public Integer getMotionRecordEnable() {
        return motionRecordEnable;
    }

    public Integer getIoAlamRecordEnable() {
        return ioAlamRecordEnable;
    }

    public void setCloudType(Integer cloudType) {
        this.cloudType = cloudType;
    }

    public void setDriveName(String driveName) {
        this.driveName = driveName;
    }

    public void setVideoType(Integer videoType) {
        this.videoType = videoType;
    }

    public void setVideoBkFormat(Integer videoBkFormat) {
        this.videoBkFormat = videoBkFormat;
    }

    public void setHttpsEnable(Integer httpsEnable) {
        this.httpsEnable = httpsEnable;
    }

    public void setDropBoxToken(String dropBoxToken) {
        this.dropBoxToken = dropBoxToken;
    }

    public void setCloudStatus(Integer cloudStatus) {
        this.cloudStatus = cloudStatus;
    }

    public void setCloudOverWrite(Integer cloudOverWrite) {
        this.cloudOverWrite = cloudOverWrite;
    }

    public void setChannelNo(Integer channelNo) {
        this.channelNo = channelNo;
    }

    public void setCloudEnable(Integer cloudEnable) {
        this.cloudEnable = cloudEnable;
    }

    public void setSupportVideo(Integer supportVideo) {
        this.supportVideo = supportVideo;
    }

    public void setRecordTime(Integer recordTime) {
        this.recordTime = recordTime;
    }

    public void setMaxChnRecNum(Integer maxChnRecNum) {
        this.maxChnRecNum = maxChnRecNum;
    }

    public void setStreamType(Integer streamType) {
        this.streamType = streamType;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later edits to that array change
     * this bean.
     */
    public void setChannelMask(Integer[] channelMask) {
        this.channelMask = channelMask;
    }

    public void setChnRecordEnable(Integer[] chnRecordEnable) {
        this.chnRecordEnable = chnRecordEnable;
    }

    public void setIntervalTime(Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setIntelRecordEnable(Integer intelRecordEnable) {
        this.intelRecordEnable = intelRecordEnable;
    }

    public void setPirRecordEnable(Integer pirRecordEnable) {
        this.pirRecordEnable = pirRecordEnable;
    }

    public void setMotionEnable(Integer motionEnable) {
        this.motionEnable = motionEnable;
    }

    public void setMotionRecordEnable(Integer motionRecordEnable) {
        this.motionRecordEnable = motionRecordEnable;
    }

    public void setIoAlamRecordEnable(Integer ioAlamRecordEnable) {
        this.ioAlamRecordEnable = ioAlamRecordEnable;
    }
}
