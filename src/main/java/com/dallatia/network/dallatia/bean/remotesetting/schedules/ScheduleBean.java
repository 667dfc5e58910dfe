/*
 * Gson-mapped value object for a schedule: a type string plus a list of per-day entries, each
 * holding a day string and a list of integers. Both levels override equals and hashCode over all
 * their fields. Two schedules are equal only when their types match and their week lists match
 * element by element, in the same order.
 */
package com.dallatia.network.dallatia.bean.remotesetting.schedules;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ScheduleBean implements Serializable {
    private static final long serialVersionUID = 6275031769396320856L;

    @SerializedName("schedule_type")
    private String scheduleType;
    /**
     * setWeek stores the caller's list with no copy, so editing that list afterwards also changes
     * this bean's equals and hashCode results.
     */
    @SerializedName("week")
    private List<WeekBean> week;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScheduleBean that = (ScheduleBean) o;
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

    /**
     * Must be Serializable too, because ScheduleBean serializes its week list and every element in
     * it.
     */
    public static class WeekBean implements Serializable {
        private static final long serialVersionUID = -6655662565077472735L;

        @SerializedName("day")
        private String day;
        /**
         * Compared with List.equals, so [1, 2] and [2, 1] count as different times.
         */
        @SerializedName("time")
        private List<Integer> time;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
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
