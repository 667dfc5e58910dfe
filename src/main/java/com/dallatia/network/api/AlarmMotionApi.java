/*
 * Three motion alarm calls: fetch the current configuration, fetch the range of permitted values,
 * and send an edited configuration back. Unlike the IO alarm calls, both read requests carry a
 * freshly constructed AlarmMotionConfigRequest as data rather than an empty body. Each method
 * serializes its BaseRequest with the shared Gson instance and pairs it with a TypeToken-captured
 * response type. It passes the URL, cookie, token, body and type to DallaTiaApi.loadData and
 * returns the resulting Observable without subscribing to it.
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
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfig;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRange;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.motion.AlarmMotionConfigRequest;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class AlarmMotionApi {
    private static final String GET_PATH = "/API/AlarmConfig/Motion/Get";
    private static final String SET_PATH = "/API/AlarmConfig/Motion/Set";
    private static final String RANGE_PATH = "/API/AlarmConfig/Motion/Range";

    public static Observable<BaseResponse<AlarmMotionConfig>> getMotionAlarmConfig(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<AlarmMotionConfigRequest> baseRequest = new BaseRequest<>();
        // The request object is sent with whatever initial field values AlarmMotionConfigRequest
        // gives it; nothing is set here.
        baseRequest.setData(new AlarmMotionConfigRequest());
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AlarmMotionConfigRequest>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<AlarmMotionConfig>>() {
        }.getType();

        // loginInfo must be non-null, since its cookie and token are read directly when building
        // this call.
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<AlarmMotionConfigRange>> getMotionAlarmConfigRange(Context context, ApiLoginInfo loginInfo) {

        BaseRequest<AlarmMotionConfigRequest> baseRequest = new BaseRequest<>();
        // This sends the same default request as getMotionAlarmConfig, but to the range path, and
        // the reply is parsed as AlarmMotionConfigRange instead.
        baseRequest.setData(new AlarmMotionConfigRequest());
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AlarmMotionConfigRequest>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<AlarmMotionConfigRange>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setMotionAlarmConfig(Context context, ApiLoginInfo loginInfo, AlarmMotionConfig alarmMotionConfig) {
        BaseRequest<AlarmMotionConfig> baseRequest = new BaseRequest<>();
        // The full AlarmMotionConfig goes out as data; it is the same type the get call parses, so
        // a fetched config can be modified and passed straight back.
        baseRequest.setData(alarmMotionConfig);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AlarmMotionConfig>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
