/*
 * Fetches a device's login range before any session exists. It sends a synchronous JSON POST to
 * the device address, maps the reply's "data" object to LoginRangeBean and hands the result to a
 * callback.
 */
package com.dallatia.network.api;

import com.dallatia.network.dallatia.bean.LoginRangeBean;
import com.dallatia.network.util.GsonProvider;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginApi {
    static final String LOGIN_RANGE_PATH = "/API/Login/Range";

    /**
     * Runs on the calling thread and invokes the callback before returning. The callback receives
     * null when the request failed, when the reply has no "data" object, or when the text is not
     * valid JSON.
     */
    public static void getLoginRange(String ip, ResponseCallback<LoginRangeBean> callback) {
        String result = httpRequest(ip + LOGIN_RANGE_PATH, "");
        if (!"".equals(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result).optJSONObject("data");
                if (null != jsonObject) {
                    callback.onResponse(GsonProvider.getGson().fromJson(jsonObject.toString(), LoginRangeBean.class));
                } else {
                    callback.onResponse(null);
                }
            } catch (JSONException e) {
                callback.onResponse(null);
                e.printStackTrace();
            }
        } else {
            callback.onResponse(null);
        }
    }

    // Returns an empty string when the request fails
    public static String httpRequest(String requestUrl, String body) {
        OkHttpClient okHttpClient =
                new OkHttpClient.Builder().build();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        Request request = new Request.Builder()
                .url("http://" + requestUrl)
                .post(requestBody)
                .build();
        Call call = okHttpClient.newCall(request);
        try {
            // execute() blocks until the reply arrives, and a non-2xx status does not throw, so an
            // error body is returned just like a success.
            Response response = call.execute();
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public interface ResponseCallback<T>{
        void onResponse(T data);
    }
}
