/*
 * Fetches the device's base system information in a single call. An empty BaseRequest is posted to
 * the SystemInfo Base Get path through the shared DallaTiaApi instance with the session cookie and
 * token. The reply's data is mapped to InformationResponseBean.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.infomation.InformationResponseBean;

import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SystemInfoApi {
    /**
     * This path is public, so code outside this class can read it.
     */
    public static final String SYSTEM_INFO_BASE_GET_PATH = "/API/SystemInfo/Base/Get";

    public static Observable<BaseResponse<InformationResponseBean>> getSystemInfoBase(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // The TypeToken preserves the generic argument, so data is filled as an
        // InformationResponseBean.
        Type responseType = new TypeToken<BaseResponse<InformationResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, SYSTEM_INFO_BASE_GET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }
}
