package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;

/** Replies of a new-API device's statistics (StatisticsApi), for the channel asked. */
public interface StatisticApiCallback {
    void onCcStatistics(AiGetCcStatistics result);

    void onHmStatistics(AIGetHeatMapStatistics result);
}
