/*
 * Reads, range-checks and saves the encoding parameters of three video streams: main, sub and
 * mobile. The get and save calls use the shared Gson directly, with StreamResponseBean as the
 * parameter bean in both directions. The three range calls funnel into one private helper, which
 * parses the reply through a custom ResponseConverter that registers StreamRangeDeserializer.
 * Every call serializes a BaseRequest, names the expected BaseResponse type, and passes the URL,
 * cookie, token, JSON and type to DallaTiaApi.loadData. The class keeps only path constants, so
 * its calls need no particular order.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.json.StreamRangeDeserializer;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.api.ResponseConverter;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class StreamConfigApi {
    /**
     * Each stream has its own Get, Range and Set path; the three groups differ only in the segment
     * after StreamConfig.
     */
    private static final String MAIN_STREAM_GET_PATH = "/API/StreamConfig/MainStream/Get";
    private static final String MAIN_STREAM_RANGE_PATH = "/API/StreamConfig/MainStream/Range";

    private static final String MOBILE_STREAM_GET_PATH = "/API/StreamConfig/MobileStream/Get";
    private static final String MOBILE_STREAM_RANGE_PATH = "/API/StreamConfig/MobileStream/Range";

    private static final String SUB_STREAM_GET_PATH = "/API/StreamConfig/SubStream/Get";
    private static final String SUB_STREAM_RANGE_PATH = "/API/StreamConfig/SubStream/Range";

    private static final String MAIN_STREAM_SET_PATH = "/API/StreamConfig/MainStream/Set";
    private static final String SUB_STREAM_SET_PATH = "/API/StreamConfig/SubStream/Set";
    private static final String MOBILE_STREAM_SET_PATH = "/API/StreamConfig/MobileStream/Set";

    public static Observable<BaseResponse<StreamResponseBean>> getMainStreamParam(Context context, ApiLoginInfo apiLoginInfo) {
        // Get sends no parameters, so a fresh BaseRequest with EmptyBody is serialized without any
        // data set.
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<StreamResponseBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, MAIN_STREAM_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Delegates to getStreamRange so that the range reply goes through StreamRangeDeserializer
     * rather than plain Gson.
     */
    public static Observable<BaseResponse<StreamRangeBean>> getMainStreamRange(Context context, ApiLoginInfo apiLoginInfo) {
        return getStreamRange(context, apiLoginInfo, MAIN_STREAM_RANGE_PATH);
    }

    public static Observable<BaseResponse<StreamResponseBean>> getMobileStreamParam(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<StreamResponseBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, MOBILE_STREAM_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<StreamRangeBean>> getMobileStreamRange(Context context, ApiLoginInfo apiLoginInfo) {
        return getStreamRange(context, apiLoginInfo, MOBILE_STREAM_RANGE_PATH);
    }

    /**
     * Shared by the main, mobile and sub range getters, with path selecting the stream. This
     * overload of loadData also receives a ResponseConverter, whose convertBean turns the reply
     * string into the BaseResponse.
     */
    private static Observable<BaseResponse<StreamRangeBean>> getStreamRange(Context context, ApiLoginInfo apiLoginInfo, String path) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<StreamRangeBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, path),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type, new ResponseConverter<StreamRangeBean>() {
                    @Override
                    public BaseResponse<StreamRangeBean> convertBean(String jsonString, Type type) {
                        // A new Gson is created for every reply converted here, with the adapter
                        // added to the builder that GsonProvider supplies.
                        return GsonProvider.getGsonBuilder()
                                .registerTypeAdapter(type, new StreamRangeDeserializer())
                                .create()
                                .fromJson(jsonString, type);
                    }
                });
    }

    public static Observable<BaseResponse<StreamResponseBean>> getSubStreamParam(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<StreamResponseBean>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, SUB_STREAM_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<StreamRangeBean>> getSubStreamRange(Context context, ApiLoginInfo apiLoginInfo) {
        return getStreamRange(context, apiLoginInfo, SUB_STREAM_RANGE_PATH);
    }

    /**
     * The save methods take the bare bean and wrap it in a new BaseRequest through setData; the
     * reply is an EmptyBody. The setters in the other API classes here take a prebuilt request
     * instead.
     */
    public static Observable<BaseResponse<EmptyBody>> saveMainStreamParam(Context context, ApiLoginInfo apiLoginInfo, StreamResponseBean streamResponseBean) {
        BaseRequest<StreamResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(streamResponseBean);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<StreamResponseBean>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, MAIN_STREAM_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Same steps as the main stream save, but posted to the MobileStream Set path.
     */
    public static Observable<BaseResponse<EmptyBody>> saveMobileStreamParam(Context context, ApiLoginInfo apiLoginInfo, StreamResponseBean streamResponseBean) {
        BaseRequest<StreamResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(streamResponseBean);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<StreamResponseBean>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, MOBILE_STREAM_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Sub stream counterpart. Both this method and getSubStreamParam use StreamResponseBean, so a
     * bean read there can be edited and passed back here.
     */
    public static Observable<BaseResponse<EmptyBody>> saveSubStreamParam(Context context, ApiLoginInfo apiLoginInfo, StreamResponseBean streamResponseBean) {
        BaseRequest<StreamResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(streamResponseBean);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<StreamResponseBean>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, SUB_STREAM_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
