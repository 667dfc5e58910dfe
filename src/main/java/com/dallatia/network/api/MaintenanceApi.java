/*
 * Groups device maintenance calls: reading the auto reboot settings and their allowed range,
 * writing them, fetching a TransKey of the base_salt type, posting a second-auth bean to the
 * DeviceReboot path, and reading or applying the LoadDefault groups. Every method follows the same
 * steps. It builds or takes a BaseRequest, serializes it with the shared Gson under an explicit
 * TypeToken, and declares the BaseResponse type to parse into. It then passes the URL, cookie,
 * token, JSON and type to DallaTiaApi.loadData. The class holds only path constants and shares no
 * mutable state, so its calls carry no ordering of their own.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.TransKeyRequestBean;
import com.dallatia.network.dallatia.bean.TransKeyResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.autoreboot.AutoRebootSecondAuthRequestBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * @Description: 设备维护服务 自动重启API
 */
public class MaintenanceApi {
    private static final String AUTO_REBOOT_RANGE_PATH = "/API/Maintenance/AutoReboot/Range";
    private static final String AUTO_REBOOT_GET_PATH = "/API/Maintenance/AutoReboot/Get";
    private static final String AUTO_REBOOT_SET_PATH = "/API/Maintenance/AutoReboot/Set";
    /**
     * Sent as the only element of the type array in the getTransKey request body.
     */
    private static final String BASE_SALT_TYPE = "base_salt";
    private static final String TRANS_KEY_GET_PATH = "/API/Maintenance/TransKey/Get";
    private static final String DEVICE_REBOOT_SET_PATH = "/API/Maintenance/DeviceReboot/Set";
    // load default: no path in the tree; named like the auto reboot ones
    private static final String LOAD_DEFAULT_RANGE_PATH = "/API/Maintenance/LoadDefault/Range";
    private static final String LOAD_DEFAULT_SET_PATH = "/API/Maintenance/LoadDefault/Set";

    public static Observable<BaseResponse<AutoRebootResponseBean>> getAutoRebootData(Context context, ApiLoginInfo apiLoginInfo) {
        // Get sends no parameters, so the default BaseRequest with EmptyBody is serialized as it
        // stands.
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<AutoRebootResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, AUTO_REBOOT_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<AutoRebootRangeBean>> getAutoRebootRangeData(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequest<EmptyBody> baseRequest = new BaseRequest<>();
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // The range reply is parsed into its own bean, AutoRebootRangeBean, separate from the
        // settings bean that Get and Set use.
        Type type = new TypeToken<BaseResponse<AutoRebootRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, AUTO_REBOOT_RANGE_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<TransKeyResponseBean>> getTransKey(Context context, ApiLoginInfo apiLoginInfo) {
        BaseRequest<TransKeyRequestBean> baseRequest = new BaseRequest<>();
        // Unlike the other reads, this one fills the body. Data holds a TransKeyRequestBean whose
        // type array is just {"base_salt"}, and it is set before serialization so that it reaches
        // the JSON.
        TransKeyRequestBean transKeyRequestBean = new TransKeyRequestBean();
        transKeyRequestBean.setType(new String[]{BASE_SALT_TYPE});
        baseRequest.setData(transKeyRequestBean);
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<TransKeyRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<TransKeyResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, TRANS_KEY_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Takes a caller-built BaseRequest, so the caller must set its data. The bean is of the class
     * getAutoRebootData returns, so a bean that was read can be edited and sent back.
     */
    public static Observable<BaseResponse<EmptyBody>> setAutoRebootData(Context context, BaseRequest<AutoRebootResponseBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AutoRebootResponseBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, AUTO_REBOOT_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Posts to the DeviceReboot Set path, not the AutoReboot one, with the caller's
     * AutoRebootSecondAuthRequestBean as data; the reply is an EmptyBody.
     */
    public static Observable<BaseResponse<EmptyBody>> setAutoRebootDevice(Context context, BaseRequest<AutoRebootSecondAuthRequestBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<AutoRebootSecondAuthRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, DEVICE_REBOOT_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /** The parameter groups the device can put back to their defaults: {"default_type":{"items":[...]}}. */
    public static Observable<BaseResponse<JsonObject>> getLoadDefaultRange(Context context, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        // The reply is parsed into a raw JsonObject rather than a bean, so callers must walk the
        // structure and check field presence themselves.
        Type type = new TypeToken<BaseResponse<JsonObject>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, LOAD_DEFAULT_RANGE_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    /**
     * Data is a JsonObject the caller builds, so nothing here checks its shape against the groups
     * that getLoadDefaultRange returned; the reply is an EmptyBody.
     */
    public static Observable<BaseResponse<EmptyBody>> setLoadDefault(Context context, BaseRequest<JsonObject> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<JsonObject>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, LOAD_DEFAULT_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
