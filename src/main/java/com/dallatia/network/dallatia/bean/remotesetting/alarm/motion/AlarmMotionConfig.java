/*
 * Holds a motion-alarm settings payload that Gson maps to and from JSON through the
 * @SerializedName keys. The top level carries a page type, a channel maximum and a string-keyed
 * map of ChannelInfo entries. Each entry carries flags, numbers, strings and lists, a nested Rect,
 * and lists of VoicePromptsTime and ScheduleBean. The classes hold no logic beyond accessors and
 * value equality: callers read or replace fields through getters and setters. Each class's equals
 * and hashCode cover all of its mapped fields, so whole configs compare by value down through
 * every channel.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Top-level wrapper whose fields map one-to-one onto the JSON keys channel_info, page_type and
 * channel_max.
 */
public class AlarmMotionConfig implements Serializable {

    /**
     * Fixed so Java serialization streams stay readable across rebuilds; changing it makes earlier
     * streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6168260346775935543L;
    /**
     * Declared as LinkedHashMap so Gson builds that type, and iteration and re-serialization keep
     * the JSON key order. With no initializer it stays null when channel_info is absent.
     */
    @SerializedName(value = "channel_info")
    private LinkedHashMap<String, ChannelInfo> infoMap;
    /**
     * Gson creates this class through its no-arg constructor, so this default survives whenever
     * the JSON omits page_type.
     */
    @SerializedName(value = "page_type")
    private String pageType = "AlarmConfig";
    /**
     * Boxed, so an absent channel_max leaves null; unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName(value = "channel_max")
    private Integer channelMax;

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
     * of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlarmMotionConfig motionConfig = (AlarmMotionConfig) o;
        // Map equality ignores insertion order. Two maps holding keys "1" then "2" and "2" then
        // "1" with equal values are equal, even though they serialize in different orders.
        // Objects.equals treats two nulls as equal.
        return Objects.equals(infoMap, motionConfig.infoMap) && Objects.equals(pageType, motionConfig.pageType) && Objects.equals(channelMax, motionConfig.channelMax);
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    /**
     * Returns the live map rather than a copy. Changing it changes this object's equals and
     * hashCode, which breaks lookups if the config already sits in a hash-based collection.
     */
    public LinkedHashMap<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    public String getPageType() {
        return pageType;
    }

    /**
     * Hashes the same three fields that equals compares, which keeps equal objects on equal hash
     * codes; any field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(infoMap, pageType, channelMax);
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Stores the caller's map reference as is, so later changes the caller makes to that map show
     * up here.
     */
    public void setInfoMap(LinkedHashMap<String, ChannelInfo> infoMap) {
        this.infoMap = infoMap;
    }

    /**
     * Replaces the "AlarmConfig" default, and accepts null, which Gson leaves out of the output by
     * default.
     */
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Settings for one entry of channel_info. Every field is a wrapper or reference type, so any
     * key missing from the JSON reads back as null rather than false or zero.
     */
    public static class ChannelInfo implements Serializable {

        /**
         * Kept separate from the outer class's value, since each Serializable class is versioned
         * on its own.
         */
        private static final long serialVersionUID = -6822408804403217807L;
        @SerializedName(value = "buzzer")
        private String buzzer;
        @SerializedName(value = "curid")
        private Integer curid;
        @SerializedName(value = "intervals")
        private Integer intervals;
        @SerializedName(value = "mbcol")
        private Integer mbcol;
        @SerializedName(value = "maxrect")
        private Integer maxRect;
        @SerializedName(value = "mbrow")
        private Integer mbrow;
        @SerializedName(value = "enforcerlight_linkage")
        private Boolean enforcerLightLinkage;
        @SerializedName(value = "ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName(value = "ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName(value = "full_screen")
        private Boolean fullScreen;
        @SerializedName(value = "light_linkage")
        private Boolean lightLinkage;
        /**
         * Gson matches the key by this exact spelling, so the annotation value must stay as
         * written even if the field is renamed.
         */
        @SerializedName(value = "smart_moiton_detection")
        private Boolean smartMoitonDetection;
        @SerializedName(value = "picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName(value = "record_enable")
        private Boolean recordEnable;
        @SerializedName(value = "send_email")
        private Boolean sendEmail;
        @SerializedName(value = "show_message")
        private Boolean showMessage;
        @SerializedName(value = "snap_enable")
        private Boolean snapEnable;
        /**
         * switch is a Java keyword, so the field takes another name and the annotation supplies
         * the JSON key.
         */
        @SerializedName(value = "switch")
        private Boolean motionSwitch;
        @SerializedName(value = "video_to_cloud")
        private Boolean videoToCloud;
        @SerializedName(value = "sensitivity")
        private Integer sensitivity;
        @SerializedName(value = "alarm_out")
        private List<String> alarmOut;
        @SerializedName(value = "copy_ch")
        private String copyCh;
        @SerializedName(value = "latch_time")
        private String latchTime;
        @SerializedName(value = "multiple_switch")
        private String multipleSwitch;
        @SerializedName(value = "post_recording")
        private String postRecording;
        @SerializedName(value = "reason")
        private String reason;
        @SerializedName(value = "status")
        private String status;
        @SerializedName(value = "record_channel")
        private List<String> recordChannel;
        @SerializedName(value = "region_setting")
        private List<Integer> regionSetting;
        @SerializedName(value = "voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        /**
         * Typed as Long, so Gson rejects a JSON value here that is not a whole number in long
         * range.
         */
        @SerializedName(value = "voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName(value = "rect")
        private Rect rect;
        @SerializedName(value = "voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        @SerializedName(value = "schedule")
        private List<ScheduleBean> scheduleList;

        /**
         * Compares every field of the entry, so two entries are equal only when all values match,
         * with null matching only null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            // A Boolean field that is null is not equal to one that is false, so an entry parsed
            // without a key differs from one that sent it as false. Lists compare element by
            // element in order: [1, 2] does not equal [2, 1]. The && chain stops at the first
            // mismatch.
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(motionSwitch, that.motionSwitch) &&
                    Objects.equals(mbcol, that.mbcol) &&
                    Objects.equals(mbrow, that.mbrow) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(maxRect, that.maxRect) &&
                    Objects.equals(curid, that.curid) &&
                    Objects.equals(rect, that.rect) &&
                    Objects.equals(sensitivity, that.sensitivity) &&
                    Objects.equals(intervals, that.intervals) &&
                    Objects.equals(smartMoitonDetection, that.smartMoitonDetection) &&
                    Objects.equals(buzzer, that.buzzer) &&
                    Objects.equals(alarmOut, that.alarmOut) &&
                    Objects.equals(latchTime, that.latchTime) &&
                    Objects.equals(recordEnable, that.recordEnable) &&
                    Objects.equals(recordChannel, that.recordChannel) &&
                    Objects.equals(postRecording, that.postRecording) &&
                    Objects.equals(regionSetting, that.regionSetting) &&
                    Objects.equals(snapEnable, that.snapEnable) &&
                    Objects.equals(showMessage, that.showMessage) &&
                    Objects.equals(sendEmail, that.sendEmail) &&
                    Objects.equals(fullScreen, that.fullScreen) &&
                    Objects.equals(ftpPictureUpload, that.ftpPictureUpload) &&
                    Objects.equals(ftpVideoUpload, that.ftpVideoUpload) &&
                    Objects.equals(pictureToCloud, that.pictureToCloud) &&
                    Objects.equals(videoToCloud, that.videoToCloud) &&
                    Objects.equals(lightLinkage, that.lightLinkage) &&
                    Objects.equals(enforcerLightLinkage, that.enforcerLightLinkage) &&
                    Objects.equals(multipleSwitch, that.multipleSwitch) &&
                    Objects.equals(voicePromptsIndex, that.voicePromptsIndex) &&
                    Objects.equals(voicePromptsSelect, that.voicePromptsSelect) &&
                    Objects.equals(voicePromptsTime, that.voicePromptsTime) &&
                    Objects.equals(scheduleList, that.scheduleList);
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public Integer getCurid() {
            return curid;
        }

        public Boolean getEnforcerLightLinkage() {
            return enforcerLightLinkage;
        }

        public Integer getIntervals() {
            return intervals;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public Integer getMaxRect() {
            return maxRect;
        }

        public Integer getMbcol() {
            return mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        public String getMultipleSwitch() {
            return multipleSwitch;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public String getReason() {
            return reason;
        }

        /**
         * List getters hand back the stored list itself, so adding or removing items changes this
         * entry in place.
         */
        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public Rect getRect() {
            return rect;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public String getStatus() {
            return status;
        }

        public List<Integer> getVoicePromptsIndex() {
            return voicePromptsIndex;
        }

        public List<Long> getVoicePromptsSelect() {
            return voicePromptsSelect;
        }

        public List<VoicePromptsTime> getVoicePromptsTime() {
            return voicePromptsTime;
        }

        @Override
        public int hashCode() {
            // Covers the same fields as equals, which keeps equal entries on equal hash codes; a
            // field added to one must go into the other.
            return Objects.hash(reason, status, motionSwitch, mbcol, mbrow, copyCh, maxRect, curid, rect, sensitivity, intervals, smartMoitonDetection, buzzer, alarmOut, latchTime, recordEnable, recordChannel, postRecording, regionSetting, snapEnable, showMessage, sendEmail, fullScreen, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, lightLinkage, enforcerLightLinkage, multipleSwitch, voicePromptsIndex, voicePromptsSelect, voicePromptsTime, scheduleList);
        }

        /**
         * The is-prefixed getters return Boolean, not boolean, so writing if
         * (info.isFtpPictureUpload()) throws NullPointerException when the key was absent;
         * Boolean.TRUE.equals(...) treats null as false.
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

        public Boolean isLightLinkage() {
            return lightLinkage;
        }

        /**
         * Reads the field mapped to the JSON key switch.
         */
        public Boolean isMotionSwitch() {
            return motionSwitch;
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
         * Reads the field mapped to smart_moiton_detection, whose spelling the getter name
         * follows.
         */
        public Boolean isSmartMoitonDetection() {
            return smartMoitonDetection;
        }

        public Boolean isSnapEnable() {
            return snapEnable;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        /**
         * Setters store the given reference without copying or checking it, so null is accepted
         * and later serialized as an absent key under Gson's default settings.
         */
        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public void setCurid(Integer curid) {
            this.curid = curid;
        }

        public void setEnforcerLightLinkage(Boolean enforcerLightLinkage) {
            this.enforcerLightLinkage = enforcerLightLinkage;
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

        public void setIntervals(Integer intervals) {
            this.intervals = intervals;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public void setMaxRect(Integer maxRect) {
            this.maxRect = maxRect;
        }

        public void setMbcol(Integer mbcol) {
            this.mbcol = mbcol;
        }

        public void setMbrow(Integer mbrow) {
            this.mbrow = mbrow;
        }

        /**
         * Sets the value Gson writes under the JSON key switch.
         */
        public void setMotionSwitch(Boolean motionSwitch) {
            this.motionSwitch = motionSwitch;
        }

        public void setMultipleSwitch(String multipleSwitch) {
            this.multipleSwitch = multipleSwitch;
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
         * Replaces the whole nested object; passing null drops the rect key from Gson output by
         * default.
         */
        public void setRect(Rect rect) {
            this.rect = rect;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        /**
         * The list is stored as given, and equals compares it in order, so reordering its entries
         * makes the entry unequal to its former self.
         */
        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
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

        public void setSmartMoitonDetection(Boolean smartMoitonDetection) {
            this.smartMoitonDetection = smartMoitonDetection;
        }

        public void setSnapEnable(Boolean snapEnable) {
            this.snapEnable = snapEnable;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        public void setVoicePromptsIndex(List<Integer> voicePromptsIndex) {
            this.voicePromptsIndex = voicePromptsIndex;
        }

        public void setVoicePromptsSelect(List<Long> voicePromptsSelect) {
            this.voicePromptsSelect = voicePromptsSelect;
        }

        public void setVoicePromptsTime(List<VoicePromptsTime> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }

        /**
         * Nested value stored under the rect key of a channel entry, holding a number and a list
         * of integers with value equality over both.
         */
        public static class Rect implements Serializable {
            @SerializedName(value = "max_cloud_video_upload_num")
            private Integer maxCloudVideoUploadNum;
            @SerializedName(value = "cloud_video_is_used")
            private List<Integer> cloudVideoIsUsed;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Rect rect = (Rect) o;
                // Compares the list in order and the number by value, so two Rects parsed from
                // identical JSON are equal.
                return Objects.equals(cloudVideoIsUsed, rect.cloudVideoIsUsed) && Objects.equals(maxCloudVideoUploadNum, rect.maxCloudVideoUploadNum);
            }

            public List<Integer> getCloudVideoIsUsed() {
                return cloudVideoIsUsed;
            }

            public Integer getMaxCloudVideoUploadNum() {
                return maxCloudVideoUploadNum;
            }

            @Override
            public int hashCode() {
                // Uses the same two fields as equals, in an order that only affects the hash
                // value, not its agreement with equals.
                return Objects.hash(cloudVideoIsUsed, maxCloudVideoUploadNum);
            }

            /**
             * Stores the caller's list reference directly, so later outside edits to it change
             * this Rect.
             */
            public void setCloudVideoIsUsed(List<Integer> cloudVideoIsUsed) {
                this.cloudVideoIsUsed = cloudVideoIsUsed;
            }

            public void setMaxCloudVideoUploadNum(Integer maxCloudVideoUploadNum) {
                this.maxCloudVideoUploadNum = maxCloudVideoUploadNum;
            }
        }
    }

}
