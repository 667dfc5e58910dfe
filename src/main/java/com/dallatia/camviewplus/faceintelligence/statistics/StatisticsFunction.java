/*
 * Declares the five click handlers for the statistics filters: channel, detect type, cross type,
 * report type and calendar.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

public interface StatisticsFunction {

    /**
     * 点击通道
     */
    void onChannel();

    /**
     * 点击检测类型
     */
    void onDetectType();

    /**
     * 点击绊线类型
     */
    void onCrossType();

    /**
     * 点击报表类型
     */
    void onReportType();

    /**
     * 点击日历
     */
    void onCalendar();
}
