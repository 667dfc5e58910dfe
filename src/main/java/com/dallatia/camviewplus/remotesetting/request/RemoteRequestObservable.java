/*
 * Turns one callback-based remote request into an RxJava source: subscribe stores the emitter and
 * starts the request, and the answer comes back through remoteTestCallback. Only callbacks whose
 * type equals requestId are used; their JSON is parsed with Gson into responseClass and emitted.
 * With suppressComplete set, no terminal event is ever sent, so the stream stays open for later
 * callbacks and empty or malformed payloads are dropped silently.
 */
package com.dallatia.camviewplus.remotesetting.request;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public abstract class RemoteRequestObservable<T> implements ObservableOnSubscribe<T>, RemoteTestCallback {
    private final Gson    gson;
    private       int     requestId;
    private       boolean suppressComplete;
    private       Class<T>           responseClass;
    private       ObservableEmitter<T> emitter;

    public RemoteRequestObservable(int requestId, Class<T> responseClass) {
        this(requestId, responseClass, false);
    }

    public RemoteRequestObservable(int requestId, Class<T> responseClass, boolean suppressComplete) {
        this.requestId = requestId;
        this.responseClass = responseClass;
        this.suppressComplete = suppressComplete;
        gson = new Gson();
    }

    @Override
    public final void subscribe(ObservableEmitter<T> emitter) throws Exception {
        // The emitter is stored before request() so a callback arriving during the call can
        // already emit.
        this.emitter = emitter;
        RSDefine.RSErrorCode rsErrorCode = request();
        // Any code other than rs_success ends the stream with an error right away.
        if (RSDefine.RSErrorCode.rs_success != rsErrorCode) {
            emitter.onError(new Throwable("onSubscribe error!"));
        }
    }

    public abstract RSDefine.RSErrorCode request() throws Exception;

    @Override
    public final void remoteTestCallback(int type, String jsonStr) {
        Log.e("devlog", "remoteTestCallback: " );
        // Callbacks before subscribe, or for another request type, are ignored.
        if (requestId == type && emitter != null) {
            if (TextUtils.isEmpty(jsonStr)) {
                if (!suppressComplete)
                    emitter.onError(new Throwable("callback param is null!"));
            } else {
                try {
                    T o = gson.fromJson(jsonStr, responseClass);
                    emitter.onNext(o);
                    if (!suppressComplete)
                        emitter.onComplete();
                } catch (JsonSyntaxException e) {
                    if (!suppressComplete)
                        emitter.onError(new Throwable(e));
                }
            }
        }
    }
}
