package com.dallatia.camviewplus.notification.alarm;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.PushHelper;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.SyncMappingBean;
import com.dallatia.camviewplus.notification.tutk.api.TutkMappingApi;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * TUTK推送: 在TUTK推送服务器上把设备UID(pushID)映射到本手机的FCM令牌
 */
public class TuTkPushUtil {

    private static final String TAG = "TuTkPushUtil";
    private static final String BASE_URL = "https://tpns.cloud-host.example/";
    private final DeviceOperationCallback callback;

    public TuTkPushUtil(DeviceOperationCallback callback) {
        this.callback = callback;
    }

    private static TutkMappingApi createApi() {
        return new retrofit2.Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(TutkMappingApi.class);
    }

    public void addPushDevice(RSDevice device) {
        process(device, 1);
    }

    public void removePushDevice(RSDevice device) {
        process(device, 0);
    }

    private void process(RSDevice device, int operation) {
        String uid = device.getModel().getPushID();
        String token = PushHelper.getFirebaseToken();
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            callback.operationFailed(device, operation);
            return;
        }
        TutkMappingApi api = createApi();
        SyncMappingBean bean = new SyncMappingBean(uid);
        String appId = AppUtils.getAppPackageName();
        Observable<ResponseBody> request = operation == 1
                ? api.mapping(token, appId, bean) : api.unmapping(token, appId, bean);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    String res = responseBody.string();
                    LogUtils2.e(TAG, "operation " + operation + " result: " + res);
                    if (res.contains("ok")) {
                        callback.operationSucceed(device, operation);
                    } else {
                        callback.operationFailed(device, operation);
                    }
                }, throwable -> {
                    LogUtils2.e(TAG, "operation " + operation + " throw: " + throwable.getMessage());
                    callback.operationFailed(device, operation);
                });
    }
}
