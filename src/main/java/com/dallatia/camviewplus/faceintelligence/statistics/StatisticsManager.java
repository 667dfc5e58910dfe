/*
 * Picks one statistics backend per manager in the constructor: StatisticsApi when the channel's
 * device reports isNewApi, StatisticsNormal otherwise. Every setter and query is then forwarded to
 * that backend. Each callback setter passes its callback on only when the current channel's device
 * matches that backend kind; otherwise the callback is dropped. queryData chooses the heat-map or
 * the cc query from the flag last given to setHeatMap, which starts false.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.facecallback.FaceSimpleDataCallBack;
import com.dallatia.camviewplus.faceintelligence.manager.AIHelper;
import com.dallatia.camviewplus.model.data.RSChannel;

public class StatisticsManager implements IStatisticsImpl {

    private RSChannel mRsChannel;
    private final IStatisticsImpl mImpl;

    /**
     * Holds the value last passed to setHeatMap, so queryData and isHeatMap answer without asking
     * the backend.
     */
    private boolean isHeatMap;

    public StatisticsManager(Context context, RSChannel rsChannel, AIHelper helper) {
        this.mRsChannel = rsChannel;

        if (rsChannel.getmDevice().isNewApi()) {
            this.mImpl = new StatisticsApi(context, rsChannel);
        } else {
            this.mImpl = new StatisticsNormal(helper);
        }
    }

    /**
     * Checks the current channel's device, not the backend type. mImpl keeps the backend chosen in
     * the constructor even after setRsChannel.
     */
    public void setApiStatisticsCallback(StatisticApiCallback callback) {
        if (this.mRsChannel.getmDevice().isNewApi()) {
            ((StatisticsApi) this.mImpl).setApiStatisticsCallback(callback);
        }
    }

    public void setSimpleDataCallback(FaceSimpleDataCallBack callBack) {
        if (!this.mRsChannel.getmDevice().isNewApi()) {
            ((StatisticsNormal) this.mImpl).setSimpleDataCallBack(callBack);
        }
    }

    /**
     * With setHeatMap never called this runs queryCcStatistics.
     */
    public void queryData(){
        if (isHeatMap){
            queryHmStatistics();
        } else {
            queryCcStatistics();
        }
    }

    @Override
    public void setDate(String date) {
        mImpl.setDate(date);
    }

    @Override
    public void setReportType(String reportType) {
        mImpl.setReportType(reportType);
    }

    @Override
    public void setDetectType(String detectType) {
        mImpl.setDetectType(detectType);
    }

    @Override
    public void setCrossType(String crossType) {
        mImpl.setCrossType(crossType);
    }

    @Override
    public void setSpaceMap(int spaceMap) {
        mImpl.setSpaceMap(spaceMap);
    }

    @Override
    public void setHeatMap(boolean isHeatMap) {
        this.isHeatMap = isHeatMap;
        mImpl.setHeatMap(isHeatMap);
    }

    @Override
    public boolean isHeatMap() {
        return isHeatMap;
    }

    @Override
    public void setRsChannel(RSChannel rsChannel) {
        // Keeps the local channel in step with the backend's, since the two callback setters
        // consult it.
        this.mRsChannel = rsChannel;
        mImpl.setRsChannel(rsChannel);
    }

    @Override
    public void queryCcStatistics() {
        mImpl.queryCcStatistics();
    }

    @Override
    public void queryHmStatistics() {
        mImpl.queryHmStatistics();
    }
}
