/*
 * Record schedule calls: reading a schedule, reading the allowed ranges, and writing a schedule
 * back. The get and set calls take a BaseRequest built by the caller, while the range call builds
 * its own with an empty body. Every method serializes with the shared Gson instance, names the
 * exact response type through a TypeToken, and passes the path-derived URL, cookie, token, body
 * and type to DallaTiaApi.loadData. The set call sends RecordScheduleResponseBean, the same type
 * the get call parses, so a fetched schedule can be edited and submitted directly.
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
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class RecordScheduleApi {
    private static final String GET_PATH = "/API/Schedules/Record/Get";
    private static final String SET_PATH = "/API/Schedules/Record/Set";
    private static final String RANGE_PATH = "/API/Schedules/Record/Range";

    public static Observable<BaseResponse<RecordScheduleResponseBean>> getRecordScheduleData(Context context, BaseRequest<RecordScheduleRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        // The request bean is serialized exactly as the caller filled it; this method adds no
        // fields of its own.
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RecordScheduleRequestBean>>() {
        }.getType());
        // 设置返回值类型
        Type resultType = new TypeToken<BaseResponse<RecordScheduleResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);

    }

    public static Observable<BaseResponse<RecordScheduleRangeBean>> getRecordSchedulePageRange(Context context, ApiLoginInfo loginInfo) {
        // A new BaseRequest holds only its default version and no data, so the range query carries
        // no parameters.
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // 设置返回值类型
        Type resultType = new TypeToken<BaseResponse<RecordScheduleRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setRecordScheduleData(Context context, BaseRequest<RecordScheduleResponseBean> baseRequest, ApiLoginInfo loginInfo) {
        // The request's type parameter is the response bean, matching what getRecordScheduleData
        // parses, so a fetched schedule can be submitted back as is.
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RecordScheduleResponseBean>>() {
        }.getType());
        // 设置返回值类型
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);

    }
}
