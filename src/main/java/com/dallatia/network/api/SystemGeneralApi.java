/*
 * Reads and writes the device's general system configuration through two paths that are declared
 * public. Both methods serialize the caller's BaseRequest of SystemGenInfoBean with the shared
 * Gson and send it through DallaTiaApi.loadData with the session cookie and token. In both cases
 * the reply is parsed as the same bean type.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.SystemGenInfoBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SystemGeneralApi {
    public static final String SYSTEM_GENERAL_GET_PATH = "/API/SystemConfig/General/Get";
    public static final String SYSTEM_GENERAL_SET_PATH = "/API/SystemConfig/General/Set";

    /**
     * Unlike the empty-body getters elsewhere, Get takes a caller-built request typed with
     * SystemGenInfoBean, so its data is whatever the caller set.
     */
    public static Observable<BaseResponse<SystemGenInfoBean>> getSystemGenInfo(Context context, BaseRequest<SystemGenInfoBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<SystemGenInfoBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<SystemGenInfoBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, SYSTEM_GENERAL_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Set uses the same request and reply types as Get, so a bean that was read can be edited and
     * sent back; only the path differs.
     */
    public static Observable<BaseResponse<SystemGenInfoBean>> setSystemGenInfo(Context context, BaseRequest<SystemGenInfoBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<SystemGenInfoBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<SystemGenInfoBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, SYSTEM_GENERAL_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
