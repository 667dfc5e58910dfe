/*
 * Holds an alarm schedule as Gson reads it: channel_info maps string keys to channels, each
 * channel has a list of categories and a copy_ch string, each category has a schedule_type string
 * and a list of week entries, and each week entry holds a day string and a list of integers. Every
 * class defines equals and hashCode over all of its fields, so two trees are equal exactly when
 * they match level by level, and every class implements Serializable with its own fixed
 * serialVersionUID.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AlarmScheduleResponseBean implements Serializable {

    /**
     * Fixed so Java serialization keeps reading stored instances after recompilation as long as
     * field changes stay compatible; each nested class carries its own value because each is
     * described by its own class descriptor.
     */
    private static final long serialVersionUID = -5589593313914490713L;

    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    /**
     * Delegates to Map.equals, which ignores entry order and calls ChannelBean.equals on each
     * value, so it depends on the nested overrides below; both maps null counts as equal, one null
     * and one empty does not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlarmScheduleResponseBean)) return false;
        AlarmScheduleResponseBean that = (AlarmScheduleResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Built from the same field as equals so equal trees hash alike; because every field is
     * mutable, changing a bean after it is stored in a HashSet or used as a HashMap key leaves it
     * filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public static class ChannelBean implements Serializable {

        private static final long serialVersionUID = -850098734890840476L;

        @SerializedName("category")
        private List<CategoryBean> category;

        @SerializedName("copy_ch")
        private String copyCh;

        /**
         * List.equals compares categories pairwise in order, so the same categories in a different
         * order make two channels unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(category, that.category) && Objects.equals(copyCh, that.copyCh);
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        public String getCopyCh() {
            return copyCh;
        }

        @Override
        public int hashCode() {
            return Objects.hash(category, copyCh);
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        public static class CategoryBean implements Serializable {

            private static final long serialVersionUID = -4650925649506085628L;

            @SerializedName("schedule_type")
            private String scheduleType;

            @SerializedName("week")
            private List<WeekBean> week;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof CategoryBean)) return false;
                CategoryBean that = (CategoryBean) o;
                return Objects.equals(scheduleType, that.scheduleType) &&
                        Objects.equals(week, that.week);
            }

            public String getScheduleType() {
                return scheduleType;
            }

            public List<WeekBean> getWeek() {
                return week;
            }

            @Override
            public int hashCode() {
                return Objects.hash(scheduleType, week);
            }

            public void setScheduleType(String scheduleType) {
                this.scheduleType = scheduleType;
            }

            public void setWeek(List<WeekBean> week) {
                this.week = week;
            }

            public static class WeekBean implements Serializable {

                private static final long serialVersionUID = -1311457836536246627L;

                @SerializedName("day")
                private String day;

                @SerializedName("time")
                private List<Integer> time;

                /**
                 * Worked case: time [1, 2] and [2, 1] are unequal because list order counts, and
                 * an empty time list never equals a null one; the instanceof test also accepts
                 * subclasses.
                 */
                @Override
                public boolean equals(Object o) {
                    if (this == o) return true;
                    if (!(o instanceof WeekBean)) return false;
                    WeekBean weekBean = (WeekBean) o;
                    return Objects.equals(day, weekBean.day) &&
                            Objects.equals(time, weekBean.time);
                }

                public String getDay() {
                    return day;
                }

                public List<Integer> getTime() {
                    return time;
                }

                @Override
                public int hashCode() {
                    return Objects.hash(day, time);
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setTime(List<Integer> time) {
                    this.time = time;
                }
            }
        }
    }
}
