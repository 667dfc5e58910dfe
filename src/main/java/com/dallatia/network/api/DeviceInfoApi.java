package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.DeviceInfoResponseBean;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 设备信息API类。
 * 提供获取设备信息参数的方法。
 */
public class DeviceInfoApi {

    /**
     * 获取当前设备的信息参数。
     *
     * @param context   应用的上下文对象，用于创建API请求的实例。
     * @param loginInfo 登录信息，包含获取设备信息所需的必要信息。
     * @return 返回一个Observable对象，发射一个包含设备信息参数的响应对象。
     */
    public static Observable<BaseResponse<DeviceInfoResponseBean>> getDeviceInfoParameter(Context context, ApiLoginInfo loginInfo) {
        // 定义响应类型，用于API请求后的反序列化
        Type type = new TypeToken<BaseResponse<DeviceInfoResponseBean>>() {
        }.getType();
        // 使用RaySharpApi单例对象加载数据，发起网络请求
        return DallaTiaApi.getInstance(context).loadData(
                UrlUtils.getUrl(loginInfo, "/API/Login/DeviceInfo/Get"),
                loginInfo.getCookie(),
                loginInfo.getToken(),
                "",  // 请求体内容为空
                type);
    }
}
