/*
 * Wraps two alarm changes as RxJava observables whose JSON requests run only when subscribed,
 * inside subscribe itself. setAlarmSwitch reads the current alarm schedule with getParameter,
 * changes one field and writes the whole object back with setParameter. setIoAlarm builds one
 * per-channel message and sends it with setParameter alone.
 */
package com.dallatia.camviewplus.functions;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.common.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmSettings {
    /**
     * Emits no items: success is signalled only by onComplete and failure by onError, so callers
     * must watch completion, not onNext.
     */
    public static Observable<Integer> setAlarmSwitch(final RSDevice device, final boolean enable) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject getParam = new JSONObject();
                getParam.put("data", new JSONObject());
                getParam.put("msgType", "getAlarmScheduleInfo");

                // The read uses COMMAND_900 and the later write uses COMMAND_2000, both with 429.
                // An empty or "err" reply ends in onError before anything is written.
                String remoteGeneralConfig = RSRemoteSetting.getParameter(device, 429, MediaConstants.COMMAND_900, getParam);
                if ("".equals(remoteGeneralConfig) || "err".equals(remoteGeneralConfig)) {
                    emitter.onError(new Throwable("Failed to get parameters!"));
                    return;
                } else {
                    // The reply is reused as the request, so every other field under "data" goes
                    // back unchanged. A reply that isn't JSON, or that has no "data" object,
                    // throws JSONException out of subscribe, and Observable.create turns that into
                    // onError.
                    JSONObject setParam = new JSONObject(remoteGeneralConfig);
                    setParam.put("msgType", "setAlarmScheduleInfo");
                    setParam.getJSONObject("data").put("AKeyAlarm", enable ? 1 : 0);
                    if (RSRemoteSetting.setParameter(device, 429, MediaConstants.COMMAND_2000, setParam.toString()).getValue() == 0) {
                        emitter.onComplete();
                        return;
                    } else{
                        emitter.onError(new Throwable("Failed to set parameters!"));
                        return;
                    }
                }
            }
        });
    }


    public static Observable<Boolean> setIoAlarm(final RSChannel rsChannel,final boolean enable) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                JSONObject parameter = new JSONObject();
                JSONObject ioAlarm = new JSONObject();

                // Starts as rs_fail, so the emitted Boolean stays false unless setParameter
                // returns rs_success.
                RSDefine.RSErrorCode setRet = RSDefine.RSErrorCode.rs_fail;

                try {
                    parameter.put("msgType", "SetIoAlarmStateChg");
                    ioAlarm.put("chn", rsChannel.getModel().getChannelNO());
                    // Enabling sends IoAlarmState 0 and disabling sends 2.
                    ioAlarm.put("IoAlarmState", enable ? 0 : 2);
                    parameter.put("data", ioAlarm);

                    LogUtil.e("TAG","setIOAlarm param: "+parameter.toString());
                    setRet = RSRemoteSetting.setParameter(rsChannel.getmDevice(), 429, MediaConstants.COMMAND_2000, parameter.toString());
                    LogUtil.e("TAG","setIOAlarm param ret: "+ setRet );
                } catch (JSONException e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
                emitter.onNext(RSDefine.RSErrorCode.rs_success.equals(setRet));
                emitter.onComplete();
            }
        });
    }
}
