/*
 * Holds a disarming setting that Gson maps from JSON and that is marked Serializable: a disarming
 * flag, a list of channel strings, a map from string keys to per-key schedule lists, and an
 * ActionBean of on/off switches. Each of the three classes defines equals and hashCode over all of
 * its own fields through Objects.equals and Objects.hash. Two copies therefore compare equal when
 * every field matches, with nulls allowed on either side. Nested comparisons go down through the
 * map values and lists, so equality of the whole setting depends on the equals of each contained
 * type.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DisarmingData implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class. Changing it makes older serialized data fail to load with InvalidClassException.
     */
    private static final long      serialVersionUID = -7549762453947850801L;

    @SerializedName("action")
    private ActionBean             action;

    /**
     * It has no setter here, so it is set only by Gson's field access or by changing the map
     * returned from getChannelInfo.
     */
    @SerializedName("channel_info")
    private Map<String, ChannelInfoItem> channelInfo;

    /**
     * Boxed, so it is null when the key is absent, and isDisarming returns that null as is.
     * setDisarming takes a primitive and autoboxes it, so it can never store null.
     */
    @SerializedName("disarming")
    private Boolean                disarming;

    @SerializedName("disarming_channel")
    private List<String>           disarmingChannel;

    public ActionBean getAction() {
        return action;
    }

    public Map<String, ChannelInfoItem> getChannelInfo() {
        return channelInfo;
    }

    public List<String> getDisarmingChannel() {
        return disarmingChannel;
    }

    public Boolean isDisarming() {
        return disarming;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    public void setDisarming(boolean disarming) {
        this.disarming = disarming;
    }

    public void setDisarmingChannel(List<String> disarmingChannel) {
        this.disarmingChannel = disarmingChannel;
    }

    /**
     * Requires exactly the same class, so a subclass instance never equals a DisarmingData. Each
     * of the four fields is compared with Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        DisarmingData that = (DisarmingData) o;
        return Objects.equals(disarming, that.disarming) &&
                Objects.equals(action, that.action) &&
                Objects.equals(disarmingChannel, that.disarmingChannel) &&
                Objects.equals(channelInfo, that.channelInfo);

    }

    /**
     * Uses the same four fields as equals, which keeps equal objects at equal hash codes. Changing
     * one method's field set without the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(disarming, action, disarmingChannel,channelInfo);
    }

    /**
     * Serializable so that the values in the channelInfo map can be written along with their
     * parent. Equality rests only on the disarmingSchedule list, and List.equals compares elements
     * in order, so the result depends on ScheduleBean's own equals.
     */
    public static class ChannelInfoItem implements Serializable {


        private static final long serialVersionUID = -1826680152988824329L;

        @SerializedName("disarming_schedule")
        private List<ScheduleBean> disarmingSchedule;

        public List<ScheduleBean> getDisarmingSchedule() {
            return disarmingSchedule;
        }

        public void setDisarmingSchedule(List<ScheduleBean> disarmingSchedule) {
            this.disarmingSchedule = disarmingSchedule;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            ChannelInfoItem that = (ChannelInfoItem)o;
            return Objects.equals(disarmingSchedule, that.disarmingSchedule);
        }

        @Override
        public int hashCode() {
            return Objects.hash(disarmingSchedule);
        }
    }

    /**
     * Holds six independent boxed flags, and any of them is null when the JSON omits its key;
     * equals and hashCode below cover all six. It is a different type from
     * DisarmingRange.ActionBean, which shares the name but holds a map of type descriptors.
     */
    public static class ActionBean implements Serializable {

        private static final long serialVersionUID = -6153559447268494894L;

        @SerializedName("alarm_out")
        private Boolean           alarmOut;

        @SerializedName("buzzer")
        private Boolean           buzzer;

        @SerializedName("full_screen")
        private Boolean           fullScreen;

        @SerializedName("send_email")
        private Boolean           sendEmail;

        @SerializedName("show_message")
        private Boolean           showMessage;

        @SerializedName("voice_prompts")
        private Boolean           voicePrompts;

        public Boolean getAlarmOut() {
            return alarmOut;
        }

        public Boolean getBuzzer() {
            return buzzer;
        }

        public Boolean getFullScreen() {
            return fullScreen;
        }

        public Boolean getSendEmail() {
            return sendEmail;
        }

        public Boolean getShowMessage() {
            return showMessage;
        }

        public Boolean getVoicePrompts() {
            return voicePrompts;
        }

        public void setAlarmOut(Boolean alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setBuzzer(Boolean buzzer) {
            this.buzzer = buzzer;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setVoicePrompts(Boolean voicePrompts) {
            this.voicePrompts = voicePrompts;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;

            ActionBean that = (ActionBean) o;
            return Objects.equals(buzzer, that.buzzer) &&
                    Objects.equals(alarmOut, that.alarmOut) &&
                    Objects.equals(showMessage, that.showMessage) &&
                    Objects.equals(sendEmail, that.sendEmail) &&
                    Objects.equals(fullScreen, that.fullScreen) &&
                    Objects.equals(voicePrompts, that.voicePrompts);
        }

        @Override
        public int hashCode() {
            return Objects.hash(buzzer, alarmOut, showMessage, sendEmail, fullScreen, voicePrompts);
        }
    }
}
