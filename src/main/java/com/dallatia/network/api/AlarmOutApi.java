package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Device HTTP API for outputs driven from the live page: PTZ commands and the manual alarm outputs.
 */
public class AlarmOutApi {
    private static final String PTZ_CONTROL_PATH = "/API/PTZ/Control";
    private static final String MANUAL_ALARM_GET_PATH = "/API/AlarmConfig/ManualAlarm/Get";
    private static final String MANUAL_ALARM_SET_PATH = "/API/AlarmConfig/ManualAlarm/Set";
    private static final String FLOODLIGHT_AUDIO_ALARM_GET_PATH = "/API/Floodlight2AudioAlarm/Get";
    private static final String FLOODLIGHT_AUDIO_ALARM_SET_PATH = "/API/Floodlight2AudioAlarm/Set";

    public static Observable<BaseResponse<EmptyBody>> controlPtz(Context context, BaseRequest request, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(request);
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, PTZ_CONTROL_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * Output name to on/off.
     */
    public static Observable<BaseResponse<Map<String, Boolean>>> getManualAlarmDataMap(Context context, EmptyBody body, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        baseRequest.setData(body);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<Map<String, Boolean>>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, MANUAL_ALARM_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * @param json whole request, {"version":"1.0","data":{name:on/off,...}}
     */
    public static Observable<BaseResponse<EmptyBody>> setManualAlarmData(Context context, String json, ApiLoginInfo loginInfo) {
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, MANUAL_ALARM_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * Floodlight / audio alarm / red-blue light state of one channel.
     */
    public static Observable<BaseResponse<Floodlight2AudioAlarmResponseBean>> getFloodlight2AudioAlarm(Context context, ChannelRequestBean bean, ApiLoginInfo loginInfo) {
        BaseRequest<ChannelRequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        String json = GsonProvider.getGson().toJson(baseRequest);
        Type resultType = new TypeToken<BaseResponse<Floodlight2AudioAlarmResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, FLOODLIGHT_AUDIO_ALARM_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setFloodlight2AudioAlarm(Context context, Object bean, ApiLoginInfo loginInfo) {
        BaseRequest<Object> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        String json = GsonProvider.getGson().toJson(baseRequest);
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, FLOODLIGHT_AUDIO_ALARM_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
