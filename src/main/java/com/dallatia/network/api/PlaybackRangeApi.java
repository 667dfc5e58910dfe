package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.ApiPlayBackRangeInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * 回放搜索范围API类。
 * 登录成功后获取设备支持的回放录像类型 (普通/智能各类型)。
 */
public class PlaybackRangeApi {

    /**
     * 获取回放搜索的取值范围。
     *
     * @param context   应用的上下文对象，用于创建API请求的实例。
     * @param loginInfo 登录信息，包含请求时所需的登录凭证信息。
     * @return 返回一个Observable对象，发射一个包含回放搜索范围的响应对象。
     */
    public static Observable<BaseResponse<ApiPlayBackRangeInfo>> getPlaybackRange(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<Object> requestBodyBean = new BaseRequest<>();
        requestBodyBean.setVersion("1.0");
        String requestBody = GsonProvider.getGson().toJson(requestBodyBean,
                new TypeToken<BaseRequest<Object>>() {
                }.getType());

        Type type = new TypeToken<BaseResponse<ApiPlayBackRangeInfo>>() {
        }.getType();

        return DallaTiaApi.getInstance(context).loadData(
                UrlUtils.getUrl(loginInfo, "/API/Playback/SearchRecord/Range"),
                loginInfo.getCookie(),
                loginInfo.getToken(),
                requestBody,
                type);
    }
}
