package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.network.dallatia.bean.ai.CcStatisticsResultBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;

/** Replies of the device's HTTP statistics (StatisticsApi), for the channel asked. */
public interface StatisticApiCallback {
    void onCcStatistics(CcStatisticsResultBean.ChannelDetail result);

    void onHmStatistics(HmStatisticsResponse.ChannelDetail result);

    void onFailed(String reason);
}
