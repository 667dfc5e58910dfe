/*
 * Calls under the device's push endpoints that take a BaseRequest built by the caller rather than
 * constructing one. getAccessToken sends to whatever relative path the caller supplies, while the
 * query and subscribe calls use fixed paths. Each method serializes the request with the shared
 * Gson instance, using a TypeToken for its exact generic type. It then hands the URL, login cookie
 * and token, JSON and parse type to DallaTiaApi.loadData and returns its Observable.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaQueryResBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaRequestBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaResponseBean;
import com.dallatia.network.dallatia.bean.pushtype.DallatiaSubscribeRequestBean;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PushApi {
    /**
     * url is a relative path that UrlUtils.getUrl joins with the login info, so here the caller,
     * not this class, chooses the endpoint.
     */
    public static Observable<BaseResponse<DallatiaResponseBean>> getAccessToken(Context context, BaseRequest<DallatiaRequestBean> baseRequest, ApiLoginInfo loginInfo ,String url) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<DallatiaRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<DallatiaResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<DallatiaQueryResBean>> getQueryParamter(Context context, BaseRequest<DallatiaRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        // This is a fixed endpoint; the caller's DallatiaRequestBean is serialized unchanged as
        // the data field.
        String url = "/API/Push/Query";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<DallatiaRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<DallatiaQueryResBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * The caller must already have filled the subscribe bean inside baseRequest; this method only
     * serializes and dispatches it.
     */
    public static Observable<BaseResponse<String>> subscribeWithApi(Context context, BaseRequest<DallatiaSubscribeRequestBean> baseRequest, ApiLoginInfo loginInfo) {
        String url = "/API/Push/Subscribe";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<DallatiaSubscribeRequestBean>>(){}.getType());
        Type resultType = new TypeToken<BaseResponse<DallatiaResponseBean>>(){}.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
