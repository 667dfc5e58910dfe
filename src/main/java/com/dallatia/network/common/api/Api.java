package com.dallatia.network.common.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Device HTTP API calls of the pages that take the request body from their caller (deterrence).
 */
public class Api {
    private static final String DETERRENCE_RANGE_PATH = "/API/ChannelConfig/Deterrence/Range";
    private static final String DETERRENCE_GET_PATH = "/API/ChannelConfig/Deterrence/Get";
    private static final String DETERRENCE_SET_PATH = "/API/ChannelConfig/Deterrence/Set";

    public static Observable<BaseResponse<DeterrenceRangeBean>> getDeterrencePageRange(Context context, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<DeterrenceRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, DETERRENCE_RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<DeterrenceResponseBean>> getDeterrenceParamData(Context context, BaseRequest<DeterrenceRequestBean> request, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<DeterrenceRequestBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<DeterrenceResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, DETERRENCE_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setDeterrenceScheduleData(Context context, BaseRequest<DeterrenceResponseBean> request, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<DeterrenceResponseBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, DETERRENCE_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
