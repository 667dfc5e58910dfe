/*
 * Reads and writes the push subscription settings, exchanging PushSubscribeBean both as request
 * data and as the parsed response. The caller builds the BaseRequest. Each method serializes it
 * with the shared Gson instance and a TypeToken for its generic type, then passes the URL, cookie,
 * token, body and response type to DallaTiaApi.loadData.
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
import com.dallatia.network.dallatia.bean.pushtype.PushSubscribeBean;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PushSubscribeApi {

    /**
     * 获取推送
     */
    public static Observable<BaseResponse<PushSubscribeBean>> getPushSubscribe(Context context, BaseRequest<PushSubscribeBean> baseRequest, ApiLoginInfo loginInfo) {
        // Get and set differ only in this path, so the same request object type is accepted by
        // both.
        String url = "/API/PushSubscribe/Get";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<PushSubscribeBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<PushSubscribeBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    /**
     * 设置推送
     */
    public static Observable<BaseResponse<PushSubscribeBean>> setPushSubscribe(Context context, BaseRequest<PushSubscribeBean> baseRequest, ApiLoginInfo loginInfo) {
        // The reply is parsed as PushSubscribeBean as well, unlike the set calls elsewhere in this
        // package, which expect EmptyBody.
        String url = "/API/PushSubscribe/Set";
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<PushSubscribeBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<PushSubscribeBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, url), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
