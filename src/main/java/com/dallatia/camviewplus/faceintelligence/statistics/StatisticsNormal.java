package com.dallatia.camviewplus.faceintelligence.statistics;

import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtils2;

/**
 * Statistics of an SDK device: AI_getCCStatistics / AI_getHeatMapStatistics through the face
 * parameter channel (AIHelper); the replies come back in the FaceSimpleDataCallBack.
 */
public class StatisticsNormal implements IStatisticsImpl {
    private static final String TAG = "StatisticsNormal";
    private final AIHelper mAIHelper;
    private FaceSimpleDataCallBack mCallBack;
    private RSChannel mRsChannel;
    private String date;
    private String reportType;
    private String detectType;
    private String crossType;
    private int spaceMap;
    private boolean isHeatMap;

    public StatisticsNormal(AIHelper helper) {
        this.mAIHelper = helper;
    }

    public void setSimpleDataCallBack(FaceSimpleDataCallBack callBack) {
        this.mCallBack = callBack;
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
        LogUtils2.i(TAG, "cc statistics " + date + " " + reportType + " " + detectType + " " + crossType);
        mAIHelper.aiGetCCStatistics(chn(), date, reportType, detectType, mCallBack);
    }

    @Override
    public void queryHmStatistics() {
        mAIHelper.aiGetHeatMapStatistics(chn(), date, 0, 23, reportType, detectType, spaceMap, mCallBack);
    }
}
