/*
 * Gson-mapped, Serializable beans holding a channel_info map. Each channel key maps to a
 * ChannelDetailBean, whose category list holds CategoryBean entries, each with a schedule_type
 * string and a week list of WeekBean day/time pairs. Every class overrides equals and hashCode
 * over all of its fields through Objects.equals and Objects.hash. Two trees therefore compare
 * equal when their maps and lists compare equal element by element, and either can serve as a hash
 * key as long as it is not mutated afterwards.
 */
package com.dallatia.network.dallatia.bean.remotesetting.record.record;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Map equality compares entries, not order: two beans whose channelInfo maps hold the same keys
 * and equal ChannelDetailBean values are equal however the maps were filled.
 */
public class RecordScheduleResponseBean implements Serializable {

    /**
     * Serialization checks this value when reading a stream; changing it makes instances written
     * before the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7078772322189746166L;
    @SerializedName("channel_info")
    private Map<String, ChannelDetailBean> channelInfo;

    /**
     * The instanceof test returns false for null and accepts subclasses, so this method returns
     * true for a subclass instance with an equal map.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordScheduleResponseBean)) return false;
        RecordScheduleResponseBean that = (RecordScheduleResponseBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    public Map<String, ChannelDetailBean> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Built from the same single field as equals, so equal beans get equal hashes; a null map
     * hashes without error.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public void setChannelInfo(Map<String, ChannelDetailBean> channelInfo) {
        this.channelInfo = channelInfo;
    }


    public static class ChannelDetailBean implements Serializable{

        private static final long serialVersionUID = -7682889259980976817L;
        @SerializedName("category")
        private List<CategoryBean> category;
        @SerializedName("copy_ch")
        private String copyCh;

        /**
         * List equality is order-sensitive: the same CategoryBean entries in a different order
         * make two channels unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelDetailBean)) return false;
            ChannelDetailBean that = (ChannelDetailBean) o;
            return Objects.equals(category, that.category) &&
                    Objects.equals(copyCh, that.copyCh);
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

        /**
         * One element of the category list. Its week list is compared element by element in order,
         * which in turn calls WeekBean.equals.
         */
        public static class CategoryBean implements Serializable{

            private static final long serialVersionUID = 675749414875668888L;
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

                private static final long serialVersionUID = -3922349142942017431L;
                @SerializedName("day")
                private String day;
                @SerializedName("time")
                private List<Integer> time;

                /**
                 * Worked case: with equal day values, time [1, 2] against [1, 2] gives true, but
                 * against [2, 1] gives false, because List.equals compares position by position.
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

                /**
                 * Hashes the same two fields that equals compares. Mutating day or time after
                 * putting this bean in a HashSet or as a HashMap key changes its hash, and the
                 * entry can no longer be found.
                 */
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
