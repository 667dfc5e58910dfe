package com.dallatia.network.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.api.DallaTiaApi;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailParameter;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailRange;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTest;
import com.dallatia.network.dallatia.bean.remotesetting.network.email.configuration.EmailTestResponse;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * Network > Email configuration (/API/NetworkConfig/Email/Range|Get|Set) and the test mail (.../Test).
 * The range reply's data is a flat map of field name to range, which {@link EmailRange} reads as the whole reply.
 */
public class EmailConfigApi {
    private static final String RANGE_PATH = "/API/NetworkConfig/Email/Range";
    private static final String GET_PATH = "/API/NetworkConfig/Email/Get";
    private static final String SET_PATH = "/API/NetworkConfig/Email/Set";
    private static final String TEST_PATH = "/API/NetworkConfig/Email/Test";

    public static Observable<BaseResponse<EmailRange>> getEmailRange(Context context, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<JsonObject>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, RANGE_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type,
                (body, responseType) -> {
                    BaseResponse<JsonObject> raw = GsonProvider.getGson().fromJson(body, responseType);
                    BaseResponse<EmailRange> response = new BaseResponse<>();
                    response.setResult(raw.getResult());
                    response.setErrorCode(raw.getErrorCode());
                    response.setReason(raw.getReason());
                    if (raw.getData() != null) {
                        response.setData(GsonProvider.getGson().fromJson(body, EmailRange.class));
                    }
                    return response;
                });
    }

    public static Observable<BaseResponse<EmailParameter>> getEmailParameter(Context context, ApiLoginInfo loginInfo) {
        String json = GsonProvider.getGson().toJson(new BaseRequest<EmptyBody>(), new TypeToken<BaseRequest<EmptyBody>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmailParameter>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, GET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<EmptyBody>> setEmailParameter(Context context, EmailParameter parameter, ApiLoginInfo loginInfo) {
        BaseRequest<EmailParameter> request = new BaseRequest<>();
        request.setData(parameter);
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<EmailParameter>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmptyBody>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, SET_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }

    public static Observable<BaseResponse<EmailTestResponse>> testEmail(Context context, EmailTest emailTest, ApiLoginInfo loginInfo) {
        BaseRequest<EmailTest> request = new BaseRequest<>();
        request.setData(emailTest);
        String json = GsonProvider.getGson().toJson(request, new TypeToken<BaseRequest<EmailTest>>() {
        }.getType());
        Type type = new TypeToken<BaseResponse<EmailTestResponse>>() {
        }.getType();
        return DallaTiaApi.getInstance(context).loadData(UrlUtils.getUrl(loginInfo, TEST_PATH), loginInfo.getCookie(), loginInfo.getToken(), json, type);
    }
}
