package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.motion.ChannelMotionResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Channel motion detection page (ChannelConfig): range, data, save.
 */
public class ChannelMotionApi {
    private static final String MOTION_RANGE_PATH = "/API/ChannelConfig/Motion/Range";
    private static final String MOTION_GET_PATH = "/API/ChannelConfig/Motion/Get";
    private static final String MOTION_SET_PATH = "/API/ChannelConfig/Motion/Set";

    public static Observable<BaseResponse<ChannelMotionRangeBean>> getChannelMotionPageRange(Context context, BaseRequest<ChannelMotionRequestBean> request, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<ChannelMotionRequestBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<ChannelMotionRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, MOTION_RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<ChannelMotionResponseBean>> getChannelMotionParamData(Context context, BaseRequest<ChannelMotionRequestBean> request, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<ChannelMotionRequestBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<ChannelMotionResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, MOTION_GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }

    public static Observable<BaseResponse<EmptyBody>> setChannelMotionParamData(Context context, BaseRequest<ChannelMotionResponseBean> request, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<ChannelMotionResponseBean>>() {
        }.getType());
        Type resultType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, MOTION_SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, resultType);
    }
}
