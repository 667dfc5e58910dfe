package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.cloud.CloudResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatRequestBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskFormatResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.device.disk.DiskResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Device > Storage: the disks (list, format) and the cloud storage page.
 * The tree names no paths for these; they follow the sibling APIs' /API/&lt;Area&gt;/&lt;Page&gt;/&lt;Verb&gt; form.
 */
public class StorageApi {
    private static final String DISK_GET_PATH = "/API/StorageConfig/Disk/Get";
    private static final String DISK_FORMAT_PATH = "/API/StorageConfig/Disk/Format";
    private static final String CLOUD_RANGE_PATH = "/API/StorageConfig/Cloud/Range";
    private static final String CLOUD_GET_PATH = "/API/StorageConfig/Cloud/Get";
    private static final String CLOUD_SET_PATH = "/API/StorageConfig/Cloud/Set";

    private static String emptyRequest() {
        return GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
    }

    public static Observable<BaseResponse<DiskResponseBean>> getDiskData(Context context, ApiLoginInfo apiLoginInfo) {
        Type type = new TypeToken<BaseResponse<DiskResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, DISK_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), emptyRequest(), type);
    }

    public static Observable<BaseResponse<DiskFormatResponseBean>> formatDisk(Context context, BaseRequest<DiskFormatRequestBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<DiskFormatRequestBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<DiskFormatResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, DISK_FORMAT_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<CloudRangeBean>> getCloudRange(Context context, ApiLoginInfo apiLoginInfo) {
        Type type = new TypeToken<BaseResponse<CloudRangeBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, CLOUD_RANGE_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), emptyRequest(), type);
    }

    public static Observable<BaseResponse<CloudResponseBean>> getCloudData(Context context, ApiLoginInfo apiLoginInfo) {
        Type type = new TypeToken<BaseResponse<CloudResponseBean>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, CLOUD_GET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), emptyRequest(), type);
    }

    public static Observable<BaseResponse<EmptyBody>> setCloudData(Context context, BaseRequest<CloudResponseBean> baseRequest, ApiLoginInfo apiLoginInfo) {
        String json = GsonProvider.getGson().toJson(baseRequest, new TypeToken<BaseRequest<CloudResponseBean>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(apiLoginInfo, CLOUD_SET_PATH),
                apiLoginInfo.getCookie(), apiLoginInfo.getToken(), json, type);
    }
}
