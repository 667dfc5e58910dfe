/*
 * Reads, fetches value ranges for, and saves the per-channel video cover settings. Each method
 * builds a BaseRequest and serializes it with the shared Gson instance. It then passes the URL,
 * cookie and token from ApiLoginInfo, plus the body and a response Type, to DallaTiaApi.loadData
 * and returns its Observable. getVideoCoverData reads the same VideoCoverChannelsBean type that
 * setVideoCoverData sends back, so a read, edit and save cycle can reuse one object.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class VideoCoverApi {
    /**
     * These paths are public, unlike the private path constants in the other API classes here, so
     * code outside this class can name the same endpoints.
     */
    public static final String videoCoverRangePath = "/API/ChannelConfig/VideoCover/Range";
    public static final String videoCoverGetPath = "/API/ChannelConfig/VideoCover/Get";
    public static final String videoCoverSetPath = "/API/ChannelConfig/VideoCover/Set";

    /**
     * The request carries no data because reading the current settings needs no parameters; the
     * reply's data is decoded as VideoCoverChannelsBean.
     */
    public static Observable<BaseResponse<VideoCoverChannelsBean>> getVideoCoverData(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> requestBean = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(requestBean,
                new TypeToken<BaseRequest<EmptyBody>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<VideoCoverChannelsBean>>() {
        }.getType();
        // loginInfo supplies both the host part through UrlUtils and the cookie and token, so it
        // must not be null.
        return DallaTiaApi.getInstance(context).loadData(
                UrlUtils.getUrl(loginInfo, videoCoverGetPath),
                loginInfo.getCookie(),
                loginInfo.getToken(), body, type);
    }

    /**
     * Same empty request as the read, sent to the Range path, with the reply decoded as
     * VideoCoverChannelsRangeBean.
     */
    public static Observable<BaseResponse<VideoCoverChannelsRangeBean>> getVideoCoverRange(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> requestBean = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(requestBean,
                new TypeToken<BaseRequest<EmptyBody>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<VideoCoverChannelsRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(
                UrlUtils.getUrl(loginInfo, videoCoverRangePath),
                loginInfo.getCookie(), loginInfo.getToken(),
                body, type);
    }

    /**
     * Wraps the caller's channels bean as the request data and posts it to the Set path; the reply
     * is decoded with EmptyBody data, so only the envelope carries information.
     */
    public static Observable<BaseResponse<EmptyBody>> setVideoCoverData(Context context,
                                                                        VideoCoverChannelsBean data,
                                                                        ApiLoginInfo loginInfo) {
        BaseRequest<VideoCoverChannelsBean> requestBean = new BaseRequest<>();
        requestBean.setData(data);
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, videoCoverSetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

}
