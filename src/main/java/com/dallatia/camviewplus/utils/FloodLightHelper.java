/*
 * Changes a camera channel's floodlight, audio alarm and red-blue light settings by reading the
 * current settings from the device and writing them back with one field changed. startFloodLight
 * does this synchronously on a JSON object through the native JniHandler query and set calls. The
 * two startNewApi methods chain an HTTP read and write with RxJava flatMap. No state is kept
 * between calls, but in each method the read must finish before the write, so that the write
 * carries the other settings unchanged.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.LoadInterface;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.network.api.AlarmOutApi;
import com.dallatia.network.response.BaseResponse;
import com.dallatia.network.response.EmptyBody;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.ChannelRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmRequestBean;
import com.dallatia.network.dallatia.bean.Floodlight2AudioAlarmResponseBean;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.json.JSONException;
import org.json.JSONObject;

public class FloodLightHelper {

    /**
     * Throws JSONException when the queried string is not JSON or lacks either key, and the two
     * int casts need those values to be integers.
     */
    public static RSDefine.RSErrorCode startFloodLight(RSChannel rs_channel, boolean isFloodLightOperation) throws JSONException {
        JSONObject jObject = new JSONObject();
        jObject.put("message", 715);
        jObject.put("type", rs_channel.getModel().getChannelNO());
        // Reads the current settings for message 715 on this channel; the returned JSON is edited
        // in place and sent back whole, so keys not touched here keep their device values.
        String result = JniHandler.rs_query_param(rs_channel.getmDevice().getmConnection().getDeviceId(),jObject.toString());
        JSONObject jObjectFlood = new JSONObject(result);
        int state = (int) jObjectFlood.get("AudioAlarmSwitch");
        int mode = (int) jObjectFlood.get("FloodLightMode");
        // Only one field is inverted per call: 0 becomes 1 and any non-zero value becomes 0, e.g.
        // FloodLightMode 2 becomes 0; OperBtn is set to 2 for a floodlight change and 1 for an
        // audio alarm change.
        if (isFloodLightOperation) {
            jObjectFlood.put("FloodLightMode", mode == 0 ? 1 : 0);
            jObjectFlood.put("OperBtn", 2);
        } else {
            jObjectFlood.put("AudioAlarmSwitch", state == 0 ? 1 : 0);
            jObjectFlood.put("OperBtn", 1);
        }
        // The set call takes a separate header object with the same message and type as the query,
        // plus the edited body.
        JSONObject object = new JSONObject();
        object.put("message", 715);
        object.put("type", rs_channel.getModel().getChannelNO());

        int isSave = JniHandler.rs_set_param(rs_channel.getmDevice().getmConnection().getDeviceId(), object.toString(), jObjectFlood.toString());
        // The native integer result is mapped to an RSErrorCode by its value.
        return RSDefine.RSErrorCode.valueOf(isSave);
    }

    public static void startNewApiFloodLight(RSChannel rs_channel, boolean isFloodLightOperation , ApiLoginInfo apiLoginInfo, Context context, LoadInterface mContextPtz){
        ChannelRequestBean bean = new ChannelRequestBean();
        bean.setChannel(rs_channel.getChannelApiInfo().getChannel());
        // flatMap makes the write wait for the read, and only the write's response reaches the
        // subscriber.
        AlarmOutApi.getFloodlight2AudioAlarm(context, bean,  apiLoginInfo).flatMap(new Function<BaseResponse<Floodlight2AudioAlarmResponseBean>, Observable<BaseResponse<EmptyBody>>>() {
            @Override
            public Observable<BaseResponse<EmptyBody>> apply(BaseResponse<Floodlight2AudioAlarmResponseBean> response) throws Exception {
                if ("success".equals(response.getResult())) {
                    // A new request bean is filled with every field from the read so the write
                    // keeps the current values; after that, only the requested switch is inverted.
                    Floodlight2AudioAlarmRequestBean bean = new Floodlight2AudioAlarmRequestBean();
                    bean.setChannel(response.getData().getChannel());
                    bean.setFloodLightSwitch(response.getData().isFloodLightSwitch());
                    bean.setFloodLightValue(response.getData().getFloodLightValue());
                    bean.setFloodLightMode(response.getData().getFloodLightMode());
                    bean.setFloodLightStrobeFrequency(response.getData().getFloodLightStrobeFrequency());
                    bean.setFloodlightAlarmValueRange(response.getData().getFloodlightAlarmValueRange());
                    bean.setAudioAlarmSwitch(response.getData().isAudioAlarmSwitch());
                    bean.setAudioAlarmValue(response.getData().getAudioAlarmValue());
                    bean.setAudioAlarmValueRange(response.getData().getAudioAlarmValueRange());
                    bean.setRedBlueLightSwitch(response.getData().isRedBlueLightSwitch());

                    if (isFloodLightOperation) {
                        bean.setFloodLightSwitch(response.getData().isFloodLightSwitch() ? Boolean.FALSE : Boolean.TRUE);
                        bean.setOperationType("Floodlight");
                    } else {
                        bean.setAudioAlarmSwitch(response.getData().isAudioAlarmSwitch() ? Boolean.FALSE : Boolean.TRUE);
                        bean.setOperationType("AudioAlarm");
                    }
                    return AlarmOutApi.setFloodlight2AudioAlarm(context, bean,  apiLoginInfo);
                }
                // A read whose result is not "success" becomes an error, so the error consumer
                // below shows the failure toast.
                return Observable.error(new Throwable("Fail"));
            }
        }).subscribe(new Consumer<BaseResponse<EmptyBody>>() {
            @Override
            public void accept(BaseResponse<EmptyBody> response) throws Exception {
                // A write with a non-success result also shows the toast; dismissLoading runs on
                // both the result and error paths, so the caller's loading view is closed either
                // way.
                if (!"success".equals(response.getResult())) {
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                }
                mContextPtz.dismissLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                mContextPtz.dismissLoading();
            }
        });
    }

    /**
     * Unlike startNewApiFloodLight, this sets the red-blue switch to the given value instead of
     * inverting it, sends the read response's own data object back as the request, and returns the
     * chain without subscribing, so the caller handles results, errors and any loading view.
     */
    public static Observable<BaseResponse<EmptyBody>> startNewApiRedBlueLight(String mChannelName, boolean isRedBlueSwitch , ApiLoginInfo apiLoginInfo, Context context){
        ChannelRequestBean bean = new ChannelRequestBean();
        bean.setChannel(mChannelName);
        return AlarmOutApi.getFloodlight2AudioAlarm(context, bean,  apiLoginInfo).flatMap(response -> {
            if ("success".equals(response.getResult())) {
                response.getData().setRedBlueLightSwitch(isRedBlueSwitch);
                response.getData().setOperationType("RedBlueLight");
                return AlarmOutApi.setFloodlight2AudioAlarm(context, response.getData(),  apiLoginInfo);
            }
            return Observable.error(new Throwable("Fail"));
        });
    }
}
