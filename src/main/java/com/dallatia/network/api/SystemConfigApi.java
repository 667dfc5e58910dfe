/*
 * Wraps the device's system configuration endpoints for four areas: date and time, DST, NTP and
 * general settings, each with a Range, Get and Set call. Every method builds a BaseRequest,
 * converts it to JSON with the shared Gson and picks the generic reply type through a TypeToken.
 * It then hands the URL, session cookie, token, body and type to the shared DallaTiaApi instance
 * and returns its Observable. Range and Get calls send no data. Each Set call wraps the same bean
 * type its Get returns, so a value that is read, edited and sent back keeps its shape.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.general.GeneralRangeResponseBean;

import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class SystemConfigApi {

    /**
     * Each area has its own Range, Get and Set paths, and UrlUtils.getUrl joins them to the device
     * address using the login info.
     */
    private static final String DATE_TIME_RANGE_PATH = "/API/SystemConfig/DateTime/Range";
    private static final String DATE_TIME_GET_PATH = "/API/SystemConfig/DateTime/Get";
    private static final String DATE_TIME_SET_PATH = "/API/SystemConfig/DateTime/Set";

    private static final String DST_RANGE_PATH = "/API/SystemConfig/DST/Range";
    private static final String DST_GET_PATH = "/API/SystemConfig/DST/Get";
    private static final String DST_SET_PATH = "/API/SystemConfig/DST/Set";

    private static final String NTP_RANGE_PATH = "/API/SystemConfig/NTP/Range";
    private static final String NTP_GET_PATH = "/API/SystemConfig/NTP/Get";
    private static final String NTP_SET_PATH = "/API/SystemConfig/NTP/Set";

    private static final String GENERAL_RANGE_PATH = "/API/SystemConfig/General/Range";
    private static final String GENERAL_GET_PATH = "/API/SystemConfig/General/Get";
    private static final String GENERAL_SET_PATH = "/API/SystemConfig/General/Set";

    /**
     * Reads the current date-time settings, sending the BaseRequest envelope with no data set.
     */
    public static Observable<BaseResponse<DateTimeGetResponseBean>> getDateTime(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // The anonymous TypeToken subclass preserves the full generic type, so Gson fills data as
        // a DateTimeGetResponseBean rather than a generic map.
        Type responseType = new TypeToken<BaseResponse<DateTimeGetResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, DATE_TIME_GET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Follows the same flow as getDateTime; only the path and the reply type differ, and this
     * holds for every getter below.
     */
    public static Observable<BaseResponse<DateTimeRangeResponseBean>> getDateTimeRange(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<DateTimeRangeResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, DATE_TIME_RANGE_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Reads the DST settings; setDst takes this same DstGetResponseBean type back.
     */
    public static Observable<BaseResponse<DstGetResponseBean>> getDst(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<DstGetResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, DST_GET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Reads the DST Range reply into DstRangeResponseBean, a type separate from the Get bean.
     */
    public static Observable<BaseResponse<DstRangeResponseBean>> getDstRange(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<DstRangeResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, DST_RANGE_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Reads the general settings; setGeneralParameter sends this same bean type.
     */
    public static Observable<BaseResponse<GeneralGetResponseBean>> getGeneral(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<GeneralGetResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, GENERAL_GET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Reads the General Range reply into GeneralRangeResponseBean.
     */
    public static Observable<BaseResponse<GeneralRangeResponseBean>> getGeneralRange(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<GeneralRangeResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, GENERAL_RANGE_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Reads the NTP settings, which are paired with setNtp through NtpGetResponseBean.
     */
    public static Observable<BaseResponse<NtpGetResponseBean>> getNtp(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<NtpGetResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, NTP_GET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Reads the NTP Range reply into NtpRangeResponseBean.
     */
    public static Observable<BaseResponse<NtpRangeResponseBean>> getNtpRange(Context context, ApiLoginInfo info) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<NtpRangeResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, NTP_RANGE_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * The setters take the bean before the login info, which is the reverse of the getters'
     * parameter order, so keep this order in mind when changing signatures or call sites.
     */
    public static Observable<BaseResponse<EmptyBody>> setDateTime(Context context, DateTimeGetResponseBean bean, ApiLoginInfo info) {
        BaseRequest<DateTimeGetResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        // Serialized with the generic request type; Gson writes the data field by its runtime type
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // The Set reply is parsed into BaseResponse<EmptyBody>, so a save returns no settings
        // bean.
        Type responseType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, DATE_TIME_SET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Uses the same pattern as setDateTime: the declared request type is BaseRequest<EmptyBody>,
     * while the DstGetResponseBean in data is written by its runtime type.
     */
    public static Observable<BaseResponse<EmptyBody>> setDst(Context context, DstGetResponseBean bean, ApiLoginInfo info) {
        BaseRequest<DstGetResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, DST_SET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Posts edited general settings to the General Set path, sending the bean exactly as given.
     */
    public static Observable<BaseResponse<EmptyBody>> setGeneralParameter(Context context, GeneralGetResponseBean bean, ApiLoginInfo info) {
        BaseRequest<GeneralGetResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, GENERAL_SET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }

    /**
     * Posts NTP settings the same way, and the reply is a BaseResponse<EmptyBody> like the other
     * setters.
     */
    public static Observable<BaseResponse<EmptyBody>> setNtp(Context context, NtpGetResponseBean bean, ApiLoginInfo info) {
        BaseRequest<NtpGetResponseBean> baseRequest = new BaseRequest<>();
        baseRequest.setData(bean);
        String body = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type responseType = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(info, NTP_SET_PATH), info.getCookie(), info.getToken(), body, responseType);
    }
}
