/*
 * Models a per-channel alarm configuration that Gson reads from and writes to JSON through the
 * @SerializedName keys: a page_type tag plus a channel_info object whose keys map to ChannelInfo
 * records. Each ChannelInfo holds one channel's settings as strings, nullable Booleans and lists.
 * The outer class and ChannelInfo both define value equality over every field, so a parsed config
 * can be compared with an edited copy. Both types implement Serializable, so the list elements,
 * VoicePromptsTime and ScheduleBean, must also be serializable or Java serialization throws
 * NotSerializableException at runtime.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.pir;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.voiceprompts.VoicePromptsTime;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class PirAlarmConfig implements Serializable{

    @SerializedName("page_type")
    private String pageType = "AlarmConfig";

    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> infoMap;

    /**
     * One channel's settings. The Boolean fields are boxed and stay null when the JSON omits their
     * key, so a caller that unboxes an isX result into boolean without a null check gets a
     * NullPointerException.
     */
    public static class ChannelInfo implements Serializable{

        @SerializedName("reason")
        private String reason;

        @SerializedName("buzzer")
        private String buzzer;

        @SerializedName("alarm_out")
        private List<String> alarmOut;

        @SerializedName("latch_time")
        private String latchTime;

        @SerializedName("record_enable")
        private Boolean recordEnable;

        @SerializedName("record_channel")
        private List<String> recordChannel;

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

        @SerializedName("voice_prompts_index")
        private List<Integer> voicePromptsIndex;

        @SerializedName("voice_prompts_select")
        private List<Long> voicePromptsSelect;

        @SerializedName("voice_prompts_time")
        private List<VoicePromptsTime> voicePromptsTime;

        @SerializedName("copy_ch")
        private String copyCh;

        @SerializedName("schedule")
        private List<ScheduleBean> scheduleList;

        public String getReason() {
            return reason;
        }

        public String getBuzzer() {
            return buzzer;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this object and
         * its equality.
         */
        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public Boolean isShowMessage() {
            return showMessage;
        }

        public Boolean isSendEmail() {
            return sendEmail;
        }

        public Boolean isFullScreen() {
            return fullScreen;
        }

        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean isPictureToCloud() {
            return pictureToCloud;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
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

        public String getCopyCh() {
            return copyCh;
        }

        public List<ScheduleBean> getScheduleList() {
            return scheduleList;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show up here as well.
         */
        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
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

        public void setScheduleList(List<ScheduleBean> scheduleList) {
            this.scheduleList = scheduleList;
        }

        /**
         * Compares all nineteen fields with Objects.equals, which treats two nulls as equal. Lists
         * compare element by element in order, using each element's own equals, so the same values
         * in a different order are unequal. getClass is used instead of instanceof, so an instance
         * of a subclass never equals a plain ChannelInfo.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(buzzer, that.buzzer) &&
                    Objects.equals(alarmOut, that.alarmOut) &&
                    Objects.equals(latchTime, that.latchTime) &&
                    Objects.equals(recordEnable, that.recordEnable) &&
                    Objects.equals(recordChannel, that.recordChannel) &&
                    Objects.equals(postRecording, that.postRecording) &&
                    Objects.equals(showMessage, that.showMessage) &&
                    Objects.equals(sendEmail, that.sendEmail) &&
                    Objects.equals(fullScreen, that.fullScreen) &&
                    Objects.equals(ftpPictureUpload, that.ftpPictureUpload) &&
                    Objects.equals(ftpVideoUpload, that.ftpVideoUpload) &&
                    Objects.equals(pictureToCloud, that.pictureToCloud) &&
                    Objects.equals(videoToCloud, that.videoToCloud) &&
                    Objects.equals(voicePromptsIndex, that.voicePromptsIndex) &&
                    Objects.equals(voicePromptsSelect, that.voicePromptsSelect) &&
                    Objects.equals(voicePromptsTime, that.voicePromptsTime) &&
                    Objects.equals(copyCh, that.copyCh) &&
                    Objects.equals(scheduleList, that.scheduleList);
        }

        /**
         * Hashes the same nineteen fields that equals compares, which keeps equal objects on equal
         * hashes; a field added to one method must be added to the other. The fields are mutable,
         * so changing one while the object is in a HashSet or used as a map key leaves it stored
         * under its old hash.
         */
        @Override
        public int hashCode() {
            return Objects.hash(
                    reason, buzzer, alarmOut, latchTime, recordEnable, recordChannel, postRecording,
                    showMessage, sendEmail, fullScreen, ftpPictureUpload, ftpVideoUpload, pictureToCloud,
                    videoToCloud, voicePromptsIndex, voicePromptsSelect, voicePromptsTime, copyCh, scheduleList);
        }
    }

    /**
     * Returns the live map, or null if deserialization never set it.
     */
    public LinkedHashMap<String, ChannelInfo> getInfoMap() {
        return infoMap;
    }

    /**
     * LinkedHashMap uses plain Map equality, which ignores insertion order. Two configs that hold
     * the same channels in a different order still compare equal, with each pair of entries
     * checked by ChannelInfo.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PirAlarmConfig that = (PirAlarmConfig) o;
        return Objects.equals(pageType, that.pageType) &&
                Objects.equals(infoMap, that.infoMap);
    }

    /**
     * Mirrors equals. A map's hash is the sum of its entry hashes, so this value does not depend
     * on order either.
     */
    @Override
    public int hashCode() {
        return Objects.hash(pageType, infoMap);
    }
}
