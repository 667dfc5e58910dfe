/*
 * Builds JSON command strings for pan, tilt, zoom, preset and cruise operations on one camera
 * channel and sends them to the device, either through JniHandler or, for devices where isNewApi
 * holds, as PtzControlRequestBean requests through AlarmOutApi. The builders produce a string, and
 * handlePtzControl passes that string unchanged to the native layer, reporting the result through
 * ResultCallback or not at all. Every method reads the shared channel field, so setRSChannel must
 * be called first. Until then the builders return an empty string and the legacy senders fail or
 * return, while the new-API methods dereference channel with no null check.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.network.api.AlarmOutApi;
import com.dallatia.network.response.BaseRequest;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.bean.PtzControlRequestBean;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PtzControlUtil {
    private static final String TAG = "PtzControlUtil";
    /**
     * Passed to AlarmOutApi.controlPtz; the same context also builds progressDialog in the
     * constructor.
     */
    private Context context;
    /**
     * Created once per instance and shown only around preset-point requests in
     * handleNewApiPtzPresetPoint.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until setRSChannel is called; read at call time by every builder and sender, including
     * sendPtzControl when it runs later on its scheduler.
     */
    private RSChannel channel;

    public PtzControlUtil(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
    }

    public void setRSChannel(RSChannel channel) {
        this.channel = channel;
    }

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants.
     * Several keys contain spaces ("ptz type", "preset count") and are written into the JSON
     * exactly as spelled. Only the KEY_ and OP_ values are referenced within this class.
     */
    public interface PtzKeys {

        String KEY_CHANNEL = "channel";

        String KEY_OPERATION = "operation";
        String KEY_FLAG = "flag";
        String KEY_SPEED = "speed";
        String KEY_INDEX = "index";
        String KEY_PPS = "pps";
        String KEY_PRESET_COUNT = "preset count";

        String OP_NORMAL = "normal";
        String OP_PRESET = "preset";
        String OP_SET_CRUISE = "set cruise";
        String OP_CALL_CRUISE = "call cruise";

        String DIR_LEFT = "left";
        String DIR_UP_LEFT = "up left";
        String DIR_UP = "up";
        String DIR_UP_RIGHT = "up right";
        String DIR_RIGHT = "right";
        String DIR_DOWN_RIGHT = "down right";
        String DIR_DOWN = "down";
        String DIR_DOWN_LEFT = "down left";

        String ZOOM_OUT = "zoom out";
        String ZOOM_IN = "zoom in";

        String FOCUS_NEAR = "focus near";
        String FOCUS_FAR = "focus far";

        String IRIS_OPEN = "iris open";
        String IRIS_CLOSE = "iris close";

        String AUTO_SCAN = "auto scan";
        String SCAN_LINE = "scan line";

        String CMD_CALL = "call";
        String CMD_SET = "set";
        String CMD_CLEAR = "clear";
        String CMD_START = "start";
        String CMD_STOP = "stop";

        String KEY_PTZ_TYPE = "ptz type";

    }

    /**
     * With operation "up", speed 5 and flag "start", the result holds "ptz type":"normal", the
     * channel number, "operation":"up", "flag":"start" and "speed":5. If any put throws, the
     * fields added before it are still serialized and returned.
     */
    public String ptzNormal(String operation, int speed, String flag) {
        if (channel == null) {
            LogUtils2.e(TAG, "ptzNormal fail");
            return "";
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put(PtzKeys.KEY_PTZ_TYPE, PtzKeys.OP_NORMAL);
            jo.put(PtzKeys.KEY_CHANNEL, channel.getModel().getChannelNO());
            jo.put(PtzKeys.KEY_OPERATION, operation);
            jo.put(PtzKeys.KEY_FLAG, flag);
            jo.put(PtzKeys.KEY_SPEED, speed);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jo.toString();
    }

    /**
     * The index is stored as given, with no range check against the device's preset count.
     */
    public String ptzPreset(String operation, int index) {
        if (channel == null) {
            LogUtils2.e(TAG, "ptzPreset fail");
            return "";
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put(PtzKeys.KEY_PTZ_TYPE, PtzKeys.OP_PRESET);
            jo.put(PtzKeys.KEY_CHANNEL, channel.getModel().getChannelNO());
            jo.put(PtzKeys.KEY_OPERATION, operation);
            jo.put(PtzKeys.KEY_INDEX, index);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jo.toString();
    }

    /**
     * For pps {1,3,5} and speed 4, the result carries "pps":[1,3,5], "speed":4 and "preset
     * count":3. Because the count is taken from pps.length, it always matches the array.
     */
    public String ptzSetCruise(Integer[] pps, int speed) {
        if (channel == null) {
            LogUtils2.e(TAG, "ptzSetCruise fail");
            return "";
        }
        JSONObject jo = new JSONObject();
        try {
            // The JSONArray is built from the Integer[] before any put, so a failure here leaves
            // jo empty and "{}" is returned.
            JSONArray ja = new JSONArray(pps);
            jo.put(PtzKeys.KEY_PTZ_TYPE, PtzKeys.OP_SET_CRUISE);
            jo.put(PtzKeys.KEY_CHANNEL, channel.getModel().getChannelNO());
            jo.put(PtzKeys.KEY_PPS, ja);
            jo.put(PtzKeys.KEY_SPEED, speed);
            jo.put(PtzKeys.KEY_PRESET_COUNT, pps.length);
            LogUtils2.d(TAG, "ptzSetCruise: " + jo.toString());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jo.toString();
    }

    /**
     * Carries only the type and channel; no cruise parameters are sent with this command.
     */
    public String ptzCallParamCruise() {
        if (channel == null) {
            LogUtils2.e(TAG, "ptzCallParamCruise fail");
            return "";
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put(PtzKeys.KEY_PTZ_TYPE, PtzKeys.OP_CALL_CRUISE);
            jo.put(PtzKeys.KEY_CHANNEL, channel.getModel().getChannelNO());
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jo.toString();
    }

    /**
     * Called on the Android main thread when the command runs through the observable chain. When
     * channel is null, onFail is instead called synchronously on the caller's thread.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFail();
    }

    /**
     * A null callback throws IllegalArgumentException before anything is sent, even when channel
     * is null.
     */
    public void handlePtzControl(String ptzJson, final ResultCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("ResultCallback must be not null");
        }
        if (channel == null) {
            callback.onFail();
            return;
        }
        final String cmd = ptzJson;
        // The device is resolved now and captured for the closure, so a later setRSChannel does
        // not redirect this call.
        final RSDevice device = channel.getmDevice();
        // subscribeOn runs the native call on the scheduler from Schedulers.io(), and observeOn
        // delivers the result on the main thread. The emitter emits once or throws, so exactly one
        // of onSuccess or onFail fires per call.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // An exception thrown by the native call is routed to onError, which reports it as
                // onFail.
                e.onNext(JniHandler.rs_ptz_control(device.getmConnection().getDeviceId(), cmd));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Integer aInt) {
                // Any non-negative native return counts as success: 0 leads to onSuccess and -1
                // leads to onFail.
                if (aInt >= 0) {
                    callback.onSuccess();
                } else {
                    callback.onFail();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void handlePtzControl(String ptzJson) {
        // With isMayNewPtz false, sendPtzControl always takes the rs_ptz_control path.
        handlePtzControl(ptzJson, false);
    }
    /**
     * Fire-and-forget: no result reaches the caller, and a null channel returns silently.
     */
    public void handlePtzControl(String ptzJson, final boolean isMayNewPtz) {
        if (channel == null) {
            return;
        }

        final String cmd = ptzJson;
        final RSDevice device = channel.getmDevice();
        // The emitted 1 only triggers the work; observeOn moves sendPtzControl onto the
        // Schedulers.io() scheduler.
        Observable<Integer> ob = Observable.just(1);
        ob.observeOn(Schedulers.io()).subscribe(integer -> sendPtzControl(isMayNewPtz, device, cmd, integer));
    }

    public void handleNewApiPtzControl(BaseRequest request) {
        // Requires a non-null channel. The observer's callbacks are all empty, so neither the
        // response nor an error is reported back.
        AlarmOutApi.controlPtz(context, request, channel.getmDevice().getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<EmptyBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<EmptyBody> baseResponse) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * When the device is not new-API, an empty BaseRequest is returned with no data set, and
     * channel must still be non-null for that check.
     */
    public BaseRequest handleNewApiPtzControlData(String cmd, String state, int speed) {
        BaseRequest request = new BaseRequest<>();
        if (!channel.getmDevice().isNewApi()) {
            return request;
        }
        PtzControlRequestBean bean = new PtzControlRequestBean();
        bean.setCmd(cmd);
        bean.setState(state);
        bean.setSpeed(speed);
        // The channel comes from getChannelApiInfo here, whereas the JSON builders use
        // getModel().getChannelNO().
        bean.setChannel(channel.getChannelApiInfo().getChannel());
        // The step and slider values are fixed for every cmd; only cmd, state, speed and channel
        // vary per call.
        bean.setFocusStep(1);
        bean.setZoomStep(1);
        bean.setFocusSlider(50);
        bean.setZoomSlider(50);
        request.setData(bean);
        return request;
    }

    public void handleNewApiPtzPresetPoint(BaseRequest request) {
        // The dialog is shown before the request is subscribed and is hidden only from onError or
        // onComplete, which both run on the main thread.
        showProgressDialog();
        AlarmOutApi.controlPtz(context, request, channel.getmDevice().getApiLoginInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<EmptyBody>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<EmptyBody> baseResponse) {

            }

            @Override
            public void onError(Throwable e) {
                hideProgressDialog();
            }

            @Override
            public void onComplete() {
                hideProgressDialog();
            }
        });
    }

    /**
     * The newer native call is used only when the caller allows it and channel.isNewPtz() is true.
     * channel is read when this runs on the scheduler, while device was captured earlier. The
     * native return values are discarded.
     */
    private void sendPtzControl(boolean isMayNewPtz, RSDevice device, String cmd, Integer integer) throws Exception {
        if (isMayNewPtz && channel.isNewPtz()) {
            JniHandler.rs_new_ptz_control(device.getmConnection().getDeviceId(), cmd);
        } else {
            JniHandler.rs_ptz_control(device.getmConnection().getDeviceId(), cmd);
        }
    }

    private void showProgressDialog() {
        // The isShowing check avoids calling show on a dialog that is already visible.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {
        // Dismissed unconditionally, so a call with no visible dialog is harmless to this class.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
