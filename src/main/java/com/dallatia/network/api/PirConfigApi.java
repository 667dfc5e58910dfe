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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.pir.PirAlarmConfigRequest;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PirConfigApi {
    private static final String GET_PATH = "/API/AlarmConfig/PIR/Get";
    private static final String SET_PATH = "/API/AlarmConfig/PIR/Set";
    private static final String RANGE_PATH = "/API/AlarmConfig/PIR/Range";

    public static Observable<BaseResponse<PirAlarmConfig>> getPirAlarmConfig(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<PirAlarmConfigRequest> baseRequest = new BaseRequest<>();
        baseRequest.setData(new PirAlarmConfigRequest());
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<PirAlarmConfigRequest>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<PirAlarmConfig>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<PirAlarmConfigRange>> getPirAlarmConfigRange(Context context, ApiLoginInfo loginInfo) {

        BaseRequest<PirAlarmConfigRequest> baseRequest = new BaseRequest<>();
        baseRequest.setData(new PirAlarmConfigRequest());
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<PirAlarmConfigRequest>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<PirAlarmConfigRange>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setPirAlarmConfig(Context context, ApiLoginInfo loginInfo, PirAlarmConfig pirAlarmConfig) {
        BaseRequest<PirAlarmConfig> baseRequest = new BaseRequest<>();
        baseRequest.setData(pirAlarmConfig);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<PirAlarmConfig>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
