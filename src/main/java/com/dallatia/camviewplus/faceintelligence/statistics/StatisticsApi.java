package com.dallatia.camviewplus.faceintelligence.statistics;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsBean;
import com.dallatia.network.dallatia.bean.ai.CcStatisticsResultBean;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsRequest;
import com.dallatia.network.dallatia.bean.ai.HmStatisticsResponse;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics of a new-API device over its HTTP API: the request names the channel (channel_info
 * keyed by the channel's API name) with the date and the types; the reply carries the counts (or the
 * heat map) of that channel.
 */
public class StatisticsApi implements IStatisticsImpl {
    private final Context mContext;
    private RSChannel mRsChannel;
    private StatisticApiCallback mCallback;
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

    private String channelKey() {
        return mRsChannel.getChannelAbility() != null ? mRsChannel.getChannelAbility().getApiChannel()
                : "CH" + (mRsChannel.getModel().getChannelNO() + 1);
    }

    @Override
    public void queryCcStatistics() {
        CcStatisticsBean.ChannelDetail detail = new CcStatisticsBean.ChannelDetail();
        detail.setSearchDate(date);
        detail.setReportType(reportType);
        detail.setDetectionType(detectType);
        detail.setCrossType(crossType);
        Map<String, CcStatisticsBean.ChannelDetail> channels = new HashMap<>();
        String key = channelKey();
        channels.put(key, detail);
        CcStatisticsBean bean = new CcStatisticsBean();
        bean.setChannelInfo(channels);
        BaseRequest<CcStatisticsBean> request = new BaseRequest<>();
        request.setData(bean);
        ApiLoginInfo loginInfo = mRsChannel.getmDevice().getApiLoginInfo();
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<CcStatisticsBean>>(){}.getType());
        DallaTiaApi.getInstance(mContext).<CcStatisticsResultBean>loadData(UrlUtils.getUrl(loginInfo, "/API/AI/CrossCountStatistics/Get"),
                loginInfo.getCookie(), loginInfo.getToken(), json, new TypeToken<BaseResponse<CcStatisticsResultBean>>(){}.getType())
                .subscribe(response -> {
                    if (mCallback == null) return;
                    CcStatisticsResultBean data = response == null ? null : response.getData();
                    if (data != null && data.getChannelInfo() != null && data.getChannelInfo().get(key) != null) {
                        mCallback.onCcStatistics(data.getChannelInfo().get(key));
                    } else {
                        mCallback.onFailed(response == null ? null : response.getReason());
                    }
                });
    }

    @Override
    public void queryHmStatistics() {
        HmStatisticsRequest.ChannelDetail detail = new HmStatisticsRequest.ChannelDetail();
        detail.setDate(date);
        detail.setReportType(reportType);
        detail.setDetectionType(detectType);
        detail.setHeatMapType(spaceMap);
        detail.setStartHour(0);
        detail.setEndHour(23);
        Map<String, HmStatisticsRequest.ChannelDetail> channels = new HashMap<>();
        String key = channelKey();
        channels.put(key, detail);
        HmStatisticsRequest bean = new HmStatisticsRequest();
        bean.setChannelInfo(channels);
        BaseRequest<HmStatisticsRequest> request = new BaseRequest<>();
        request.setData(bean);
        ApiLoginInfo loginInfo = mRsChannel.getmDevice().getApiLoginInfo();
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<HmStatisticsRequest>>(){}.getType());
        DallaTiaApi.getInstance(mContext).<HmStatisticsResponse>loadData(UrlUtils.getUrl(loginInfo, "/API/AI/HeatMapStatistics/Get"),
                loginInfo.getCookie(), loginInfo.getToken(), json, new TypeToken<BaseResponse<HmStatisticsResponse>>(){}.getType())
                .subscribe(response -> {
                    if (mCallback == null) return;
                    HmStatisticsResponse data = response == null ? null : response.getData();
                    if (data != null && data.getChannelInfo() != null && data.getChannelInfo().get(key) != null) {
                        mCallback.onHmStatistics(data.getChannelInfo().get(key));
                    } else {
                        mCallback.onFailed(response == null ? null : response.getReason());
                    }
                });
    }
}
