/*
 * Reads a channel's OSD range and current settings and saves edited settings. Each call posts a
 * JSON BaseRequest through the shared DallaTiaApi instance with the session cookie and token, and
 * returns the reply as an Observable. The OSD data uses the live-setting bean types, and all three
 * calls rely on plain Gson mapping with no custom adapters or converters.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.live.LiveSettingRange;

import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class OsdApi {

    private static final String OSD_RANGE_PATH = "/API/ChannelConfig/OSD/Range";
    private static final String OSD_GET_PATH = "/API/ChannelConfig/OSD/Get";
    private static final String OSD_SET_PATH = "/API/ChannelConfig/OSD/Set";

    /**
     * Sends a BaseRequest with no data set, and the reply's data maps to LiveSettingBean, the same
     * type that setPageData sends.
     */
    public static Observable<BaseResponse<LiveSettingBean>> getPageData(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<LiveSettingBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, OSD_GET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * The Range reply maps to LiveSettingRange, a type separate from the value bean used by Get
     * and Set.
     */
    public static Observable<BaseResponse<LiveSettingRange>> getPageRange(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<LiveSettingRange>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, OSD_RANGE_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    public static Observable<BaseResponse<EmptyBody>> setPageData(Context context, ApiLoginInfo info, LiveSettingBean bean) {
        BaseRequest<LiveSettingBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        // The TypeToken names LiveSettingBean, so Gson writes the data field with that declared
        // type.
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<LiveSettingBean>>() {
        }.getType());
        // The Set reply carries EmptyBody as its data type, so a save returns no settings bean.
        Type responseType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, OSD_SET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }
}
