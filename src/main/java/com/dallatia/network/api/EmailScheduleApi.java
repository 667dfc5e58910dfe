package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule.EmailScheduleResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 邮件排程页面 API (同录像/报警排程: /API/Schedules/Email/Get|Range|Set)
 */
public class EmailScheduleApi {
    private static final String GET_PATH = "/API/Schedules/Email/Get";
    private static final String RANGE_PATH = "/API/Schedules/Email/Range";
    private static final String SET_PATH = "/API/Schedules/Email/Set";

    public static Observable<BaseResponse<EmailScheduleResponseBean>> getEmailScheduleData(Context context, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmailScheduleResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<EmailScheduleRangeBean>> getEmailSchedulePageRange(Context context, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmailScheduleRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<EmptyBody>> setEmailScheduleData(Context context, BaseRequest<EmailScheduleResponseBean> baseRequest, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmailScheduleResponseBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }
}
