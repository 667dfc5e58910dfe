/*
 * Record configuration calls: reading the allowed ranges, reading current parameters, and writing
 * parameters back. The range call builds its own parameterless request, while the get and set
 * calls serialize a BaseRequest the caller supplies. Each method uses the shared Gson instance
 * with a TypeToken naming the exact generic type. It passes the URL built from the path and login
 * info, cookie, token, body and response type to DallaTiaApi.loadData. Set takes
 * RecordSettingResponseBean, the type get returns, so values round-trip without conversion.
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
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class RecordSettingApi {
    private static final String RANGE_PATH = "/API/RecordConfig/Range";
    private static final String GET_PATH = "/API/RecordConfig/Get";
    private static final String SET_PATH = "/API/RecordConfig/Set";

    public static Observable<BaseResponse<RecordSettingRangeBean>> getRecordSettingPageRange(Context context, ApiLoginInfo loginInfo) {
        // Only the default version is serialized here, because data is never set on this request.
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // 设置返回值类型
        Type resultType = new TypeToken<BaseResponse<RecordSettingRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<RecordSettingResponseBean>> getRecordSettingParamData(Context context, BaseRequest<RecordSettingRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        // The caller's RecordSettingRequestBean is sent unchanged as data; this method adds
        // nothing to it.
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RecordSettingRequestBean>>() {
        }.getType());
        // 设置返回值类型
        Type resultType = new TypeToken<BaseResponse<RecordSettingResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);

    }

    public static Observable<BaseResponse<EmptyBody>> setRecordSettingParamData(Context context, BaseRequest<RecordSettingResponseBean> baseRequest, ApiLoginInfo loginInfo) {
        // The request's type parameter is the response bean from getRecordSettingParamData; the
        // reply itself is parsed as EmptyBody.
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<RecordSettingResponseBean>>() {
        }.getType());
        // 设置返回值类型
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
