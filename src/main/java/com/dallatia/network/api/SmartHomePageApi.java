/*
 * Reads the smart home network settings of the device, reads their allowed range, and writes them
 * back. All three methods share one base path and build the URL by appending Get, Range or Set to
 * what UrlUtils returns for that base. Each then serializes the caller's BaseRequest with the
 * shared Gson and hands it to DallaTiaApi.loadData with the session cookie and token. Get and
 * Range accept the same SmartHomePageGetRequest body.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.SmartHomePageGetRequest;
import com.dallatia.network.dallatia.bean.SmartHomePageGetResponse;
import com.dallatia.network.dallatia.bean.SmartHomePageSetRequest;
import com.dallatia.network.dallatia.bean.SmartHomeRangeBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * @Description: 智能家居
 */
public class SmartHomePageApi {

    /** 获取智能家居配置信息 */
    public static Observable<BaseResponse<SmartHomePageGetResponse>> getSmartHomePageParameter(
            Context context, BaseRequest<SmartHomePageGetRequest> request, ApiLoginInfo loginInfo) {
        // The base ends with a slash and the action is appended after getUrl. For example,
        // "/API/NetworkConfig/SMARTHOME/" plus "Get" yields a URL ending in ".../SMARTHOME/Get",
        // provided getUrl leaves the path at the end of its result.
        String http = "/API/NetworkConfig/SMARTHOME/";
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<SmartHomePageGetRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponse<SmartHomePageGetResponse>>() {}.getType();
        return DallaTiaApi.getInstance(context)
                .loadData(UrlUtils.getUrl(loginInfo, http) + "Get",
                        loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }
    /** 获取智能家居配置信息范围 */
    public static Observable<BaseResponse<SmartHomeRangeBean>> getSmartHomePageParameterRange(
            Context context, BaseRequest<SmartHomePageGetRequest> request, ApiLoginInfo loginInfo) {
        // Same body class and base as Get; only the suffix and the reply type differ, and the
        // reply here is parsed as a SmartHomeRangeBean.
        String http = "/API/NetworkConfig/SMARTHOME/";
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<SmartHomePageGetRequest>>() {}.getType());
        Type type = new TypeToken<BaseResponse<SmartHomeRangeBean>>() {}.getType();
        return DallaTiaApi.getInstance(context)
                .loadData(UrlUtils.getUrl(loginInfo, http) + "Range",
                        loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }
    /** 设置智能家居配置信息 */
    public static Observable<BaseResponse<SmartHomePageSetRequest>> setSmartHomePageParameter(
            Context context, BaseRequest<SmartHomePageSetRequest> request, ApiLoginInfo loginInfo) {
        String http = "/API/NetworkConfig/SMARTHOME/";
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<SmartHomePageSetRequest>>() {}.getType());
        // The reply is parsed into the same class as the request, SmartHomePageSetRequest, so the
        // Observable's data holds that bean type.
        Type type = new TypeToken<BaseResponse<SmartHomePageSetRequest>>() {}.getType();
        return DallaTiaApi.getInstance(context)
                .loadData(UrlUtils.getUrl(loginInfo, http) + "Set",
                        loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }

}
