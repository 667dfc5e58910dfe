package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.DevicePageRequestBean;
import com.dallatia.network.dallatia.bean.DevicePageResponseBean;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 设备页面API类。
 * 用于处理与设备页面数据获取相关的网络请求。
 */
public class DevicePageApi {

    /**
     * 获取设备页面的参数信息。
     *
     * @param context         应用的上下文对象，用于创建API请求的实例。
     * @param requestBodyBean 请求体对象，包含获取设备页面参数所需的数据。
     * @param loginInfo       登录信息，包含获取参数时所需的登录凭证信息。
     * @return 返回一个Observable对象，发射一个包含设备页面参数的响应对象。
     */
    public static Observable<BaseResponse<DevicePageResponseBean>> getDevicePageParameter(Context context, BaseRequest<DevicePageRequestBean> requestBodyBean, ApiLoginInfo loginInfo) {
        // 使用Gson库将请求体对象转换为JSON字符串
        String requestBody = GsonProvider.getGson().toJson(requestBodyBean,
                new TypeToken<BaseRequest<DevicePageRequestBean>>() {
                }.getType());

        // 定义响应类型，用于API请求后的反序列化
        Type type = new TypeToken<BaseResponse<DevicePageResponseBean>>() {
        }.getType();

        // 使用RaySharpApi单例对象加载数据，发起网络请求
        return DallaTiaApi.getInstance(context).loadData(
                UrlUtils.getUrl(loginInfo, "/API/Login/DevicePage/Get"),
                loginInfo.getCookie(),
                loginInfo.getToken(),
                requestBody,
                type);
    }
}
