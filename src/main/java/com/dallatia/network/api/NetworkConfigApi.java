package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseInfo;
import com.dallatia.network.dallatia.bean.remotesetting.network.general.NetWorkBaseRange;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/** Network > General / Port / PPPoE: the device's base network settings (one page, three views). */
public class NetworkConfigApi {
    private static final String NETWORK_BASE_RANGE_PATH = "/API/NetworkConfig/NetBase/Range";
    private static final String NETWORK_BASE_GET_PATH = "/API/NetworkConfig/NetBase/Get";
    private static final String NETWORK_BASE_SET_PATH = "/API/NetworkConfig/NetBase/Set";

    public static Observable<BaseResponse<NetWorkBaseRange>> getNetworkBaseRange(Context context, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<NetWorkBaseRange>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, NETWORK_BASE_RANGE_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<NetWorkBaseInfo>> getNetworkBase(Context context, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<NetWorkBaseInfo>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, NETWORK_BASE_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    // raw: the pages read the reply's result only, each with its own BaseResponse type
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Observable<BaseResponse> setNetworkBase(Context context, BaseRequest baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<NetWorkBaseInfo>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<NetWorkBaseInfo>>() {
        }.getType();
        return (Observable) DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, NETWORK_BASE_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
