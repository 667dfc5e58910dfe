package com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Deterrence (flood light / siren) settings of the channels, keyed by channel ("CH1", ...).
 */
public class DeterrenceResponseBean implements Serializable {

    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeterrenceResponseBean that = (DeterrenceResponseBean) o;
        return
                Objects.equals(channelInfo, that.channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelBean implements Serializable {

        @SerializedName("status")
        private String status;

        @SerializedName("reason")
        private String reason;

        @SerializedName("flood_light_switch")
        private Boolean floodLightSwitch;

        @SerializedName("flood_light_value")
        private Integer floodLightValue;

        @SerializedName("bright_time")
        private Integer brightTime;

        @SerializedName("color_image_ctrl")
        private Boolean colorImageCtrl;

        @SerializedName("flood_light_mode")
        private String floodLightMode;

        @SerializedName("strobe_frequency")
        private String strobeFrequency;

        @SerializedName("siren_switch")
        private Boolean sirenSwitch;

        @SerializedName("siren_value")
        private Integer sirenValue;

        @SerializedName("siren_time")
        private Integer sirenTime;

        @SerializedName("sensitivity")
        private Integer sensitivity;

        @SerializedName("mbcol")
        private Integer mbcol;

        @SerializedName("mbrow")
        private Integer mbrow;

        public Integer getMbcol() {
            return mbcol;
        }

        public Integer getMbrow() {
            return mbrow;
        }

        @SerializedName("time_schedule")
        private List<TimeScheduleBean> timeSchedule;

        @SerializedName("region_setting")
        private List<Integer> regionSetting;

        @SerializedName("dualtalk_volume")
        private Integer dualtalkVolume;

        @SerializedName("enforcer_light_switch")
        private Boolean enforcerLightSwitch;

        @SerializedName("enforcer_bright_time")
        private Integer enforcerBrightTime;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Boolean getFloodLightSwitch() {
            return floodLightSwitch;
        }

        public void setFloodLightSwitch(Boolean floodLightSwitch) {
            this.floodLightSwitch = floodLightSwitch;
        }

        public Integer getFloodLightValue() {
            return floodLightValue;
        }

        public void setFloodLightValue(Integer floodLightValue) {
            this.floodLightValue = floodLightValue;
        }

        public Integer getBrightTime() {
            return brightTime;
        }

        public void setBrightTime(Integer brightTime) {
            this.brightTime = brightTime;
        }

        public Boolean getColorImageCtrl() {
            return colorImageCtrl;
        }

        public void setColorImageCtrl(Boolean colorImageCtrl) {
            this.colorImageCtrl = colorImageCtrl;
        }

        public String getFloodLightMode() {
            return floodLightMode;
        }

        public void setFloodLightMode(String floodLightMode) {
            this.floodLightMode = floodLightMode;
        }

        public String getStrobeFrequency() {
            return strobeFrequency;
        }

        public void setStrobeFrequency(String strobeFrequency) {
            this.strobeFrequency = strobeFrequency;
        }

        public Boolean getSirenSwitch() {
            return sirenSwitch;
        }

        public void setSirenSwitch(Boolean sirenSwitch) {
            this.sirenSwitch = sirenSwitch;
        }

        public Integer getSirenValue() {
            return sirenValue;
        }

        public void setSirenValue(Integer sirenValue) {
            this.sirenValue = sirenValue;
        }

        public Integer getSirenTime() {
            return sirenTime;
        }

        public void setSirenTime(Integer sirenTime) {
            this.sirenTime = sirenTime;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public List<TimeScheduleBean> getTimeSchedule() {
            return timeSchedule;
        }

        public void setTimeSchedule(List<TimeScheduleBean> timeSchedule) {
            this.timeSchedule = timeSchedule;
        }

        public List<Integer> getRegionSetting() {
            return regionSetting;
        }

        public void setRegionSetting(List<Integer> regionSetting) {
            this.regionSetting = regionSetting;
        }

        public Integer getDualtalkVolume() {
            return dualtalkVolume;
        }

        public void setDualtalkVolume(Integer dualtalkVolume) {
            this.dualtalkVolume = dualtalkVolume;
        }

        public Boolean getEnforcerLightSwitch() {
            return enforcerLightSwitch;
        }

        public void setEnforcerLightSwitch(Boolean enforcerLightSwitch) {
            this.enforcerLightSwitch = enforcerLightSwitch;
        }

        public Integer getEnforcerBrightTime() {
            return enforcerBrightTime;
        }

        public void setEnforcerBrightTime(Integer enforcerBrightTime) {
            this.enforcerBrightTime = enforcerBrightTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelBean that = (ChannelBean) o;
            return
                    Objects.equals(status, that.status) &&
                    Objects.equals(reason, that.reason) &&
                    Objects.equals(floodLightSwitch, that.floodLightSwitch) &&
                    Objects.equals(floodLightValue, that.floodLightValue) &&
                    Objects.equals(brightTime, that.brightTime) &&
                    Objects.equals(colorImageCtrl, that.colorImageCtrl) &&
                    Objects.equals(floodLightMode, that.floodLightMode) &&
                    Objects.equals(strobeFrequency, that.strobeFrequency) &&
                    Objects.equals(sirenSwitch, that.sirenSwitch) &&
                    Objects.equals(sirenValue, that.sirenValue) &&
                    Objects.equals(sirenTime, that.sirenTime) &&
                    Objects.equals(sensitivity, that.sensitivity) &&
                    Objects.equals(timeSchedule, that.timeSchedule) &&
                    Objects.equals(regionSetting, that.regionSetting) &&
                    Objects.equals(dualtalkVolume, that.dualtalkVolume) &&
                    Objects.equals(enforcerLightSwitch, that.enforcerLightSwitch) &&
                    Objects.equals(enforcerBrightTime, that.enforcerBrightTime);
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, reason, floodLightSwitch, floodLightValue, brightTime, colorImageCtrl, floodLightMode, strobeFrequency, sirenSwitch, sirenValue, sirenTime, sensitivity, timeSchedule, regionSetting, dualtalkVolume, enforcerLightSwitch, enforcerBrightTime);
        }

        public static class TimeScheduleBean implements Serializable {

            @SerializedName("schedule_type")
            private String scheduleType;

            @SerializedName("week")
            private List<WeekBean> week;

            public String getScheduleType() {
                return scheduleType;
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            public List<WeekBean> getWeek() {
                return week;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                TimeScheduleBean that = (TimeScheduleBean) o;
                return
                        Objects.equals(scheduleType, that.scheduleType) &&
                        Objects.equals(week, that.week);
            }

            @Override
            public int hashCode() {
                return Objects.hash(scheduleType, week);
            }

            public static class WeekBean implements Serializable {

                @SerializedName("day")
                private String day;

                @SerializedName("time")
                private List<Integer> time;

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public List<Integer> getTime() {
                    return time;
                }

                public void setTime(List<Integer> time) {
                    this.time = time;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (o == null || getClass() != o.getClass()) return false;
                    WeekBean that = (WeekBean) o;
                    return
                            Objects.equals(day, that.day) &&
                            Objects.equals(time, that.time);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(day, time);
                }
            }
        }
    }
}
