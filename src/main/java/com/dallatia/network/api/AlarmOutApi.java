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
}
