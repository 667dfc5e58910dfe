/*
 * Holds the IO alarm settings for each channel, as Gson reads them from a JSON object whose
 * "channel_info" key maps string keys to per-channel records. The outer class only wraps that map.
 * The nested ChannelDetail holds each record's flags, lists and schedule under the JSON keys given
 * by @SerializedName. Both classes build equals and hashCode from the same fields, so two beans
 * are equal exactly when every channel record matches value for value. Any field whose key is
 * absent from the JSON stays null.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Marked Serializable, so Java serialization of an instance also writes the map and each nested
 * ChannelDetail; the element types inside their lists must therefore be serializable too.
 */
@SuppressWarnings("unused")
public class IoAlarmBean implements Serializable {

    /**
     * Declared as LinkedHashMap, so Gson builds that exact type and keeps channels in the order
     * the JSON lists them. The field is null when the JSON has no channel_info key.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelDetail> channelDetailMap;

    /**
     * Compares only the channel map. Map equality ignores entry order, so beans listing the same
     * channels in a different order are still equal. Two beans whose maps are both null are also
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IoAlarmBean that = (IoAlarmBean) o;
        return Objects.equals(channelDetailMap, that.channelDetailMap);
    }

    /**
     * Returns the stored map itself, so edits made through it change this bean and its equals and
     * hashCode results.
     */
    public LinkedHashMap<String, ChannelDetail> getChannelDetailMap() {
        return channelDetailMap;
    }

    /**
     * Hashes the one field that equals compares, keeping the two consistent; with a null map,
     * Objects.hash gives 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelDetailMap);
    }

    /**
     * One channel's alarm record. Flags are boxed Booleans, so a key missing from the JSON leaves
     * null rather than false, and unboxing such a getter result into a primitive throws
     * NullPointerException.
     */
    public static class ChannelDetail implements Serializable {
        @SerializedName("alarm_type")
        private String alarmType;
        @SerializedName("buzzer")
        private String buzzer;
        @SerializedName("record_enable")
        private Boolean recordEnable;
        @SerializedName("latch_time")
        private String latchTime;
        @SerializedName("post_recording")
        private String postRecording;
        @SerializedName("show_message")
        private Boolean showMessage;
        @SerializedName("send_email")
        private Boolean sendEmail;
        @SerializedName("full_screen")
        private Boolean fullScreen;
        @SerializedName("ftp_picture_upload")
        private Boolean ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean ftpVideoUpload;
        @SerializedName("picture_to_cloud")
        private Boolean pictureToCloud;
        @SerializedName("video_to_cloud")
        private Boolean videoToCloud;
        /**
         * List fields compare element by element in order, so the same entries in another order
         * make two records unequal.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("light_linkage")
        private Boolean lightLinkage;
        @SerializedName("channel")
        private List<String> channel;
        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;
        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;
        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;
        @SerializedName("copy_ch")
        private String copyCh;
        /**
         * Public, unlike every other field, so callers can read or replace it without the
         * accessors; either way it takes part in equals and hashCode.
         */
        @SerializedName("schedule")
        public List<ScheduleBean> scheduleList;

        /**
         * Compares all twenty fields with Objects.equals, so null on both sides counts as a match
         * and null on one side does not. Using getClass() instead of instanceof means a subclass
         * instance never equals a plain ChannelDetail.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelDetail that = (ChannelDetail) o;
            return Objects.equals(alarmType, that.alarmType) && Objects.equals(buzzer, that.buzzer) && Objects.equals(recordEnable, that.recordEnable) && Objects.equals(latchTime, that.latchTime) && Objects.equals(postRecording, that.postRecording) && Objects.equals(showMessage, that.showMessage) && Objects.equals(sendEmail, that.sendEmail) && Objects.equals(fullScreen, that.fullScreen) && Objects.equals(ftpPictureUpload, that.ftpPictureUpload) && Objects.equals(ftpVideoUpload, that.ftpVideoUpload) && Objects.equals(pictureToCloud, that.pictureToCloud) && Objects.equals(videoToCloud, that.videoToCloud) && Objects.equals(alarmOut, that.alarmOut) && Objects.equals(lightLinkage, that.lightLinkage) && Objects.equals(channel, that.channel) && Objects.equals(voicePromptsIndex, that.voicePromptsIndex) && Objects.equals(voicePromptsSelect, that.voicePromptsSelect) && Objects.equals(voicePromptsTime, that.voicePromptsTime) && Objects.equals(copyCh, that.copyCh) && Objects.equals(scheduleList, that.scheduleList);
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public List<String> getChannel() {
            return channel;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public Boolean getLightLinkage() {
            return lightLinkage;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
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

        /**
         * Hashes the same twenty fields equals compares. Changing any field, including a list's
         * contents, changes the hash, so a record must not be mutated while it is a key in a
         * hash-based collection.
         */
        @Override
        public int hashCode() {
            return Objects.hash(alarmType, buzzer, recordEnable, latchTime, postRecording, showMessage, sendEmail, fullScreen, ftpPictureUpload, ftpVideoUpload, pictureToCloud, videoToCloud, alarmOut, lightLinkage, channel, voicePromptsIndex, voicePromptsSelect, voicePromptsTime, copyCh, scheduleList);
        }

        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean isFullScreen() {
            return fullScreen;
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

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up in this record.
         */
        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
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

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public void setLightLinkage(Boolean lightLinkage) {
            this.lightLinkage = lightLinkage;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        /**
         * Takes a primitive, so it can store true or false, boxed into the field, but can never
         * set the field back to null.
         */
        public void setRecordEnable(boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        /**
         * Replaces the whole list; this class does not keep the index, select and time lists the
         * same length.
         */
        public void setVoicePromptsIndex(List<Integer> index) {
            this.voicePromptsIndex = index;
        }

        public void setVoicePromptsSelect(List<Long> select) {
            this.voicePromptsSelect = select;
        }

        public void setVoicePromptsTime(List<VoicePromptsTime> voicePromptsTime) {
            this.voicePromptsTime = voicePromptsTime;
        }
    }
}
