/*
 * Builds the three image-control requests for a channel (range, current values and save) and posts
 * each one through the shared DallaTiaApi instance. Each request carries the cookie and token from
 * ApiLoginInfo, and each call returns an Observable. The two reads send a BaseRequest with no data
 * set, and the save wraps the caller's ImageControlBean. Plain Gson mapping is not used here: the
 * read replies go through custom deserializers, and the save body goes through a custom
 * serializer. Each adapter is registered on a builder for the one full generic type it handles.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.json.ImageControlBeanDeserializer;
import com.dallatia.network.json.ImageControlBeanSerializer;
import com.dallatia.network.json.ImageControlRangeDeserializer;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.api.ResponseConverter;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;

import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class ImageControlApi {
    /**
     * Each path is joined to the device address by UrlUtils.getUrl together with the login info,
     * and the Range, Get and Set endpoints share the ImageControl prefix.
     */
    private static final String IMAGE_CONTROL_RANGE_PATH = "/API/ChannelConfig/ImageControl/Range";
    private static final String IMAGE_CONTROL_GET_PATH = "/API/ChannelConfig/ImageControl/Get";
    private static final String IMAGE_CONTROL_SET_PATH = "/API/ChannelConfig/ImageControl/Set";

    public static Observable<BaseResponse<ImageControlBean>> getPageData(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<ImageControlBean>>() {
        }.getType();
        // The converter lambda receives the raw reply text and the responseType passed just before
        // it. Because the deserializer is registered for that exact BaseResponse<ImageControlBean>
        // type, it parses the whole envelope rather than only the data field.
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, IMAGE_CONTROL_GET_PATH), info.getCookie(), info.getToken(), body, responseType, (responseBody, type) ->
                GsonProvider.getGsonBuilder().registerTypeAdapter(type, new ImageControlBeanDeserializer()).create().fromJson(responseBody, type)
        );
    }

    public static Observable<BaseResponse<ImageControlRange>> getPageRange(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<ImageControlRange>>() {
        }.getType();
        // Follows the same flow as getPageData but uses an anonymous ResponseConverter, and
        // ImageControlRangeDeserializer parses the full BaseResponse<ImageControlRange>.
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, IMAGE_CONTROL_RANGE_PATH), info.getCookie(), info.getToken(), body, responseType, new ResponseConverter<ImageControlRange>() {
            @Override
            public BaseResponse<ImageControlRange> convertBean(String body, Type type) {
                return GsonProvider.getGsonBuilder().registerTypeAdapter(type, new ImageControlRangeDeserializer()).create().fromJson(body, type);
            }
        });
    }

    public static Observable<BaseResponse<EmptyBody>> setPageData(Context context, ApiLoginInfo info, ImageControlBean bean) {
        BaseRequest<ImageControlBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        Type requestType = new TypeToken<BaseRequest<ImageControlBean>>() {
        }.getType();
        // The serializer is bound to BaseRequest<ImageControlBean>, and toJson is given that same
        // requestType, so Gson uses it for the whole request. Passing a different type here would
        // make Gson map the request by its fields instead.
        String body = GsonProvider.getGsonBuilder().registerTypeAdapter(requestType, new ImageControlBeanSerializer()).create().toJson(baseRequest, requestType);
        // Unlike the two reads, this call passes no converter, and the reply type is
        // BaseResponse<EmptyBody>.
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, IMAGE_CONTROL_SET_PATH), info.getCookie(), info.getToken(), body, new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType());
    }
}
