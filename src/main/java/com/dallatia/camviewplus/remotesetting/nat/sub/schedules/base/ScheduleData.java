/*
 * Pairs a schedule grid, held as rows of Integer lists, with the color resource id to paint it in.
 * DeterrenceScheduleActivity builds one of these per displayed schedule and passes both parts to
 * its schedule view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import java.util.List;

public class ScheduleData {
    private List<List<Integer>> scheduleData;
    private int scheduleTypeColor;

    public ScheduleData(List<List<Integer>> scheduleData, int scheduleTypeColor) {
        this.scheduleData = scheduleData;
        this.scheduleTypeColor = scheduleTypeColor;
    }

    public List<List<Integer>> getScheduleData() {
        return scheduleData;
    }

    public int getScheduleTypeColor() {
        return scheduleTypeColor;
    }

    public void setScheduleData(List<List<Integer>> scheduleData) {
        this.scheduleData = scheduleData;
    }

    public void setScheduleTypeColor(int scheduleTypeColor) {
        this.scheduleTypeColor = scheduleTypeColor;
    }
}
