package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.model.data.RSChannel;

/** The statistics a channel's device keeps: what to ask (date, report, detect and cross type) and the two queries. */
public interface IStatisticsImpl {
    void setDate(String date);

    void setReportType(String reportType);

    void setDetectType(String detectType);

    void setCrossType(String crossType);

    void setSpaceMap(int spaceMap);

    void setHeatMap(boolean isHeatMap);

    boolean isHeatMap();

    void setRsChannel(RSChannel rsChannel);

    void queryCcStatistics();

    void queryHmStatistics();
}
