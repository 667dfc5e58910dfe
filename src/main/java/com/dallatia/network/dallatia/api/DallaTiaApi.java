/*
 * Wraps a Retrofit request service in a process-wide singleton that sends JSON bodies and turns
 * the replies into BaseResponse objects or raw strings. Payloads arrive as a RequestBean, a map or
 * ready JSON, are serialized into a UTF-8 JSON RequestBody, and go to the service method that
 * matches how many of path, method and version the caller passes. Each pipeline subscribes on the
 * IO scheduler and delivers on the Android main thread, so the parsing in flatMap runs on the main
 * thread. Errors are replaced through onErrorReturn by a response parsed from the HTTP error body,
 * an empty response, or a fixed failure JSON for the raw-string path.
 */
package com.dallatia.network.dallatia.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dallatia.common.log.LogUtil;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.util.GsonProvider;
import com.dallatia.network.util.UrlUtils;
import com.dallatia.network.remote.retrofit.RequestBean;
import com.dallatia.network.remote.retrofit.RetrofitProvider;

import base.general.app.AppDebugUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

public class DallaTiaApi {
    private static final String TAG = "ApiImpl";
    /**
     * Holds the instance built from the first caller's context, which is reduced to the
     * application context in the constructor.
     */
    @SuppressLint("StaticFieldLeak")
    private static DallaTiaApi instance = null;

    /**
     * Retrofit-generated implementation of RequestService, created once, so every call on this
     * instance shares the provider's client settings.
     */
    private final RequestService service;
    /**
     * Static so the static generateRequestBody helpers can read it; it is set only when
     * getInstance first builds the instance, so the debug-logging check in those helpers sees it
     * only after that.
     */
    private static Context appContext;

    private DallaTiaApi(Context context) {
        appContext = context.getApplicationContext();
        RetrofitProvider retrofitProvider = RetrofitProvider.getInstance(context);
        service = retrofitProvider.create(RequestService.class);
    }

    /**
     * Lazily builds the instance on first call; the context passed to later calls is ignored.
     */
    public static DallaTiaApi getInstance(Context context) {
        if (instance == null) {
            instance = new DallaTiaApi(context);
        }
        return instance;
    }

    /**
     * Serializes the bean with a new default Gson, not the shared GsonProvider one, and then
     * delegates to the string overload.
     */
    public static RequestBody generateRequestBody(RequestBean bean) {
        String json = new Gson().toJson(bean);
        return generateRequestBody(json);
    }

    /**
     * Builds a body with the content type application/json; charset=utf-8 and logs the outgoing
     * JSON only in debug builds.
     */
    public static RequestBody generateRequestBody(String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        if (AppDebugUtil.isApkInDebug(appContext)) {
            LogUtil.e(TAG, " generateRequest>>>: " + json);
        }
        return body;
    }

    public static RequestBody generateRequestBody(HashMap<String, Object> args) {
        String json = new Gson().toJson(args);
        return generateRequestBody(json);
    }

    /**
     * The RequestBean overloads only serialize the bean and pass the JSON string to the overload
     * that takes the same path, method and version arguments.
     */
    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, RequestBean bean, Type reponseType) {
        String json = new Gson().toJson(bean);
        return loadData(cgiPath, json, reponseType);
    }

    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, String method, RequestBean bean, Type reponseType) {
        String json = new Gson().toJson(bean);
        return loadData(cgiPath, method, json, reponseType);
    }

    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, String method, String version, RequestBean bean, Type reponseType) {
        String json = new Gson().toJson(bean);
        return loadData(cgiPath, method, version, json, reponseType);
    }

    /**
     * Calls the four-argument service method; a successful body is parsed into BaseResponse with
     * the given type, and any error becomes the response built by generateErrorResponse.
     */
    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, String method, String version, String args, Type reponseType) {
        RequestBody body = generateRequestBody(args);
        return service.loadData(cgiPath, method, version, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(json -> this.<T>observeResponse(reponseType, json))
                .onErrorReturn(throwable -> this.<T>onErrorResponse(reponseType, throwable));
    }

    /**
     * Parsing is left to the caller's converter instead of Gson, while errors still go through
     * generateErrorResponse with the same type.
     */
    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, String method, String version, String args, Type reponseType, ResponseConverter<T> converter) {
        RequestBody body = generateRequestBody(args);
        return service.loadData(cgiPath, method, version, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(json -> Observable.just(converter.convertBean(json, reponseType)))
                .onErrorReturn(throwable -> this.<T>onConvertErrorResponse(reponseType, throwable));
    }

    /**
     * Without a version argument the three-argument service method is used; parsing and error
     * handling match the versioned overload.
     */
    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, String method, String args, Type reponseType) {
        RequestBody body = generateRequestBody(args);
        return service.loadData(cgiPath, method, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(json -> this.<T>observeNestedResponse(reponseType, json))
                .onErrorReturn(throwable -> this.<T>onNestedErrorResponse(reponseType, throwable));

    }

    /**
     * With only a path, the two-argument service method is used.
     */
    public <T> Observable<BaseResponse<T>> loadData(String cgiPath, String args, Type reponseType) {
        RequestBody body = generateRequestBody(args);
        return service.loadData(cgiPath, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(json -> this.<T>observeSimpleResponse(reponseType, json))
                .onErrorReturn(throwable -> this.<T>onSimpleErrorResponse(reponseType, throwable));
    }

    /**
     * Returns the reply body as a string without parsing it; on error it emits a fixed failure
     * JSON instead of an error signal.
     */
    public Observable<String> loadJsonData(String cgiPath, String method, String version, String args) {
        RequestBody body = generateRequestBody(args);
        return service.loadJsonData(cgiPath, method, version, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(this::observeJsonResponse)
                .onErrorReturn(this::onJsonErrorResponse);
    }

    private <T> BaseResponse<T> onErrorResponse(Type reponseType, Throwable throwable) throws Exception {
        return generateErrorResponse(throwable, reponseType);
    }

    private <T> BaseResponse<T> onConvertErrorResponse(Type reponseType, Throwable throwable) throws Exception {
        return generateErrorResponse(throwable, reponseType);
    }

    /**
     * Wraps the parsed response in a single-item Observable so flatMap can replace the raw string
     * with it.
     */
    private <T> Observable<BaseResponse<T>> observeResponse(Type reponseType, String json) throws Exception {
        return Observable.just(generateResponse(json, reponseType));
    }

    /**
     * 默认使用 fromJson(String json, ReponseType reponseType)
     */
    private <T> BaseResponse<T> generateResponse(String json, Type reponseType) {
        if (AppDebugUtil.isApkInDebug(appContext)) {
            Log.e(TAG, "generateResponse<<<: " + json);
        }
        // A null body yields null instead of a parsed response.
        if (json != null) {
            // Uses the shared Gson from GsonProvider; the type must describe the whole
            // BaseResponse, for example BaseResponse of some bean, not just the data type.
            BaseResponse<T> bean = GsonProvider.getGson().fromJson(json, reponseType);
            return bean;
        }
        return null;
    }

    /**
     * @param gson 使用自定义的 Gson 解析json
     */
    private <T> BaseResponse<T> generateResponse(String json, Type reponseType, Gson gson) {
        // Same as the overload above, except that the given Gson performs the parsing.
        if (AppDebugUtil.isApkInDebug(appContext)) {
            Log.e(TAG, "generateResponse<<<: " + json);
        }
        if (json != null) {
            BaseResponse<T> bean = gson.fromJson(json, reponseType);
            return bean;
        }
        return null;
    }

    private <T> BaseResponse<T> generateErrorResponse(@NonNull Throwable throwable, Type reponseType) {
        LogUtil.e(TAG, "errorResponse: %s", throwable.getMessage());
        // The cast below relies on isHttpStatusCode being true only for HttpException; other
        // errors skip straight to the empty response.
        if (UrlUtils.isHttpStatusCode(throwable)) {
            HttpException exception = (HttpException) throwable;
            ResponseBody body = exception.response().errorBody();
            try {
                // Reads the error body as the body of a normal reply, so a server that sends a
                // BaseResponse-shaped error body is returned as that response.
                final String result = body.string();
                if (AppDebugUtil.isApkInDebug(appContext)) {
                    LogUtil.e(TAG, "onError result: " + result);
                }
                BaseResponse<T> parsed = GsonProvider.getGson().fromJson(result, reponseType);
                // Gson returns null for an empty error body, so a body of "" falls through to the
                // empty response instead of being returned.
                if (parsed != null) {
                    return parsed;
                }
            } catch (IOException | JsonParseException e) {
                // Unreadable or malformed error bodies are only printed, and the empty response
                // below is used.
                e.printStackTrace();
            }
        }
        // The fallback response carries null data, so subscribers must check it rather than expect
        // an onError call.
        BaseResponse<T> bean = new BaseResponse<>();
        bean.setData(null);
        return bean;
    }

    /**
     * Same parsing as observeResponse, used by the overload without a version.
     */
    private <T> Observable<BaseResponse<T>> observeNestedResponse(Type reponseType, String json) throws Exception {
        return Observable.just(generateResponse(json, reponseType));
    }

    private <T> BaseResponse<T> onNestedErrorResponse(Type reponseType, Throwable throwable) throws Exception {
        return generateErrorResponse(throwable, reponseType);
    }

    /**
     * Same parsing as observeResponse, used by the path-only overload.
     */
    private <T> Observable<BaseResponse<T>> observeSimpleResponse(Type reponseType, String json) throws Exception {
        return Observable.just(generateResponse(json, reponseType));
    }

    private <T> BaseResponse<T> onSimpleErrorResponse(Type reponseType, Throwable throwable) throws Exception {
        return generateErrorResponse(throwable, reponseType);
    }

    /**
     * Returns the body unchanged, logging it in debug builds; the null branch yields null as well.
     */
    private String generateJsonResponse(String json) {
        if (AppDebugUtil.isApkInDebug(appContext)) {
            LogUtil.e(TAG, "generateResponse<<<: " + json);
        }
        if (json != null) {
            return json;
        }
        return null;
    }

    private String generateJsonErrorResponse(@NonNull Throwable throwable) {
        LogUtil.e(TAG, "errorResponse: %s", throwable.getMessage());
        if (UrlUtils.isHttpStatusCode(throwable)) {
            HttpException exception = (HttpException) throwable;
            ResponseBody body = exception.response().errorBody();
            try {
                // The error body is read only for debug logging; its content does not affect the
                // returned value.
                final String result = body.string();
                if (AppDebugUtil.isApkInDebug(appContext)) {
                    LogUtil.e(TAG, "onError result: " + result);
                }
                // HTTP and non-HTTP failures both produce this same JSON, so callers see the
                // result field as failed without the status or server message.
                return "{\"result\":\"failed\"}";
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "{\"result\":\"failed\"}";
    }

    private Observable<String> observeJsonResponse(String json) throws Exception {
        return Observable.just(generateJsonResponse(json));
    }

    private String onJsonErrorResponse(Throwable throwable) throws Exception {
        return generateJsonErrorResponse(throwable);
    }
}
