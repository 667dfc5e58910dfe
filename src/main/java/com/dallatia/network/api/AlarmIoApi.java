/*
 * Builds the three IO alarm configuration calls: reading the current settings, reading the allowed
 * ranges, and writing new settings. Each method wraps its payload in a BaseRequest and serializes
 * it with the shared Gson instance. It then captures the full generic response type with a
 * TypeToken and hands the UrlUtils URL, login cookie and token, JSON body and that type to the
 * DallaTiaApi singleton, returning its Observable. The class holds no state, so every call depends
 * only on its arguments.
 */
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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.io.IoAlarmRange;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class AlarmIoApi {
    /**
     * These are relative paths; UrlUtils.getUrl combines each one with the login info to form the
     * request URL.
     */
    private static final String RANGE_PATH = "/API/AlarmConfig/IO/Range";
    private static final String GET_PATH = "/API/AlarmConfig/IO/Get";
    private static final String SET_PATH = "/API/AlarmConfig/IO/Set";

    public static Observable<BaseResponse<IoAlarmBean>> getAlarmIoConfig(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        // The anonymous TypeToken subclass keeps the generic argument EmptyBody, which erasure
        // would otherwise drop, so Gson serializes against the declared type; the body carries
        // only the default version and an unset data field.
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<IoAlarmBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<IoAlarmRange>> getAlarmIoRange(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<IoAlarmRange>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * ioAlarmBean becomes the data field of the body, and the reply is parsed as EmptyBody, so
     * outcome details can only come from BaseResponse's result and error fields.
     */
    public static Observable<BaseResponse<EmptyBody>> setAlarmIoConfig(Context context, ApiLoginInfo loginInfo, IoAlarmBean ioAlarmBean) {
        BaseRequest<IoAlarmBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(ioAlarmBean);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<IoAlarmBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
