/*
 * Wraps three alarm schedule endpoints of the device web API: reading the schedule, reading its
 * allowed value range, and writing the schedule back. Each method serializes a BaseRequest with
 * the shared Gson and captures the expected BaseResponse generic type through a TypeToken. It then
 * hands both to DallaTiaApi.loadData together with the URL from UrlUtils and the session cookie
 * and token held in ApiLoginInfo. No state is kept between calls.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * @Description: 报警排程页面 API
 */
public class AlarmScheduleApi {
    private static final String ALARM_GET_PATH = "/API/Schedules/Alarm/Get";
    private static final String ALARM_RANGE_PATH = "/API/Schedules/Alarm/Range";
    private static final String ALARM_SET_PATH = "/API/Schedules/Alarm/Set";

    public static Observable<BaseResponse<AlarmScheduleResponseBean>> getAlarmScheduleData(Context context, BaseRequest<AlarmScheduleRequestBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        // The anonymous TypeToken subclass keeps the generic argument that erasure would drop, so
        // Gson serializes the data field as AlarmScheduleRequestBean rather than as a plain
        // Object.
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AlarmScheduleRequestBean>>() {
        }.getType());
        // This Type tells loadData what to parse the reply into. The compiler cannot check it
        // against the declared return type, so the two must be kept in step by hand.
        Type type = new TypeToken<BaseResponse<AlarmScheduleResponseBean>>() {}.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, ALARM_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<AlarmScheduleRangeBean>> getAlarmSchedulePageRange(Context context, ApiLoginInfo apiLoginInfo) {
        // The range call carries no parameters, so a fresh BaseRequest with EmptyBody is
        // serialized without setting any data.
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<AlarmScheduleRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context)
                .loadData(UrlUtils.getUrl(apiLoginInfo, ALARM_RANGE_PATH),
                        apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Set posts a bean of the same class that Get returns, so one object can be read, edited and
     * sent back; the reply carries only an EmptyBody.
     */
    public static Observable<BaseResponse<EmptyBody>> setAlarmScheduleData(Context context, BaseRequest<AlarmScheduleResponseBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AlarmScheduleResponseBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {}.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, ALARM_SET_PATH), apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
