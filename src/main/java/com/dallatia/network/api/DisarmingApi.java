/*
 * Builds the network calls that read the disarming alarm settings, fetch their allowed ranges, and
 * save them. Each method wraps its payload in a BaseRequest and turns it into JSON with the shared
 * Gson instance. It then passes DallaTiaApi.loadData the URL from UrlUtils, the cookie and token
 * from ApiLoginInfo, that body and a response Type, and returns the Observable it produces. No
 * state is kept between calls.
 */
package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class DisarmingApi {
    /**
     * All three endpoint paths are built from this prefix, so changing it moves Get, Range and Set
     * together; each one still goes through UrlUtils.getUrl with the login info to become a full
     * URL.
     */
    private static final String disarmingBasePath = "/API/AlarmConfig/Disarming/";
    private static final String disarmingGetPath = disarmingBasePath + "Get";
    private static final String disarmingRangePath = disarmingBasePath + "Range";
    private static final String disarmingSetPath = disarmingBasePath + "Set";

    /**
     * Sends a BaseRequest with no data set, since reading needs no parameters, and decodes the
     * current settings as DisarmingData inside a BaseResponse.
     */
    public static Observable<BaseResponse<DisarmingData>> getDisarmingData(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> requestBean = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson builds
        // a DisarmingData for the data field instead of a generic map.
        Type type = new TypeToken<BaseResponse<DisarmingData>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, disarmingGetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Same empty request as the read, sent to the Range path, with the reply decoded as
     * DisarmingRange.
     */
    public static Observable<BaseResponse<DisarmingRange>> getDisarmingRange(Context context, ApiLoginInfo loginInfo) {
        BaseRequest<EmptyBody> requestBean = new BaseRequest<>();
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<DisarmingRange>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, disarmingRangePath), loginInfo.getCookie(), loginInfo.getToken(), body, type);
    }

    /**
     * Puts the caller's DisarmingData into the request and posts it to the Set path; the reply is
     * decoded with EmptyBody as its data type, so only the BaseResponse envelope carries
     * information.
     */
    public static Observable<BaseResponse<EmptyBody>> saveDisarmingData(Context context, ApiLoginInfo loginInfo, DisarmingData disarmingData) {
        BaseRequest<DisarmingData> requestBean = new BaseRequest<>();
        requestBean.setData(disarmingData);
        String body = GsonProvider.getGson().toJson(requestBean, new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());

        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, disarmingSetPath), loginInfo.getCookie(), loginInfo.getToken(), body, type);

    }


}
