package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetHeatMapStatistics;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AiGetCcStatistics;
import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.IntelligenceUtil;

/**
 * Statistics of a new-API device: the SDK messages AI_getCCStatistics / AI_getHeatMapStatistics for the
 * channel asked, with the date and the types (AIHelper); the replies go to the StatisticApiCallback.
 */
public class StatisticsApi implements IStatisticsImpl {
    private final Context mContext;
    private RSChannel mRsChannel;
    private StatisticApiCallback mCallback;
    private final AIHelper mAIHelper = new AIHelper(IntelligenceUtil.INSTANCE);
    private final FaceSimpleDataCallBack dataCallBack = new FaceSimpleDataCallBack() {
        @Override
        public void aiGetCcStatisticsCallback(AiGetCcStatistics callback) {
            if (mCallback != null) mCallback.onCcStatistics(callback);
        }

        @Override
        public void aiGetHeatMapCallback(AIGetHeatMapStatistics callback) {
            if (mCallback != null) mCallback.onHmStatistics(callback);
        }
    };
    private String date;
    private String reportType;
    private String detectType;
    private String crossType;
    private int spaceMap;
    private boolean isHeatMap;

    public StatisticsApi(Context context, RSChannel rsChannel) {
        this.mContext = context;
        this.mRsChannel = rsChannel;
    }

    public void setApiStatisticsCallback(StatisticApiCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    @Override
    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    @Override
    public void setCrossType(String crossType) {
        this.crossType = crossType;
    }

    @Override
    public void setSpaceMap(int spaceMap) {
        this.spaceMap = spaceMap;
    }

    @Override
    public void setHeatMap(boolean isHeatMap) {
        this.isHeatMap = isHeatMap;
    }

    @Override
    public boolean isHeatMap() {
        return isHeatMap;
    }

    @Override
    public void setRsChannel(RSChannel rsChannel) {
        this.mRsChannel = rsChannel;
    }

    private int chn() {
        return mRsChannel == null ? 0 : mRsChannel.getModel().getChannelNO();
    }

    @Override
    public void queryCcStatistics() {
        mAIHelper.aiGetCCStatistics(chn(), date, reportType, detectType, dataCallBack);
    }

    @Override
    public void queryHmStatistics() {
        mAIHelper.aiGetHeatMapStatistics(chn(), date, 0, 23, reportType, detectType, spaceMap, dataCallBack);
    }
}
