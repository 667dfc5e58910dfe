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
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.ChannelPirBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.pir.ChannelPirRange;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class ChannelPirApi {
    private static final String GET_PATH = "/API/ChannelConfig/PIR/Get";
    private static final String SET_PATH = "/API/ChannelConfig/PIR/Set";
    private static final String RANGE_PATH = "/API/ChannelConfig/PIR/Range";

    public static Observable<BaseResponse<ChannelPirBean>> getChannelPirConfig(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
                String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<ChannelPirBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<ChannelPirRange>> getChannelPirRange(Context context, ApiLoginInfo loginInfo) {

        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
                String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<ChannelPirRange>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setChannelPirConfig(Context context, ApiLoginInfo loginInfo, ChannelPirBean config) {
        BaseRequest<ChannelPirBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(config);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<ChannelPirBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
