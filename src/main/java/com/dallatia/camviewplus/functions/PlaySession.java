/*
 * Wraps one native live-preview session, identified by the id that rs_start_preview returns.
 * startPlay opens the session and stores that id. Capture, recording, sound, stream switching,
 * fisheye and proportion calls forward the id to JniHandler, and each returns rs_fail without a
 * native call while it is zero. stopPlay clears the id at once and stops the native preview on an
 * io thread, so later calls fail fast until startPlay succeeds again.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;
import com.dallatia.common.log.LogUtil;
import com.dallatia.sdkwrapper.callback.PreviewCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaySession implements Capturable, RecordController, FishEyeInterface {
    /**
     * Native preview session id; zero means no session is open.
     */
    private long          session_id;

    public PlaySession(){
        session_id = 0;
    }

    /**
     * Asks the SDK to save a snapshot of the current frame to filePath, sent as the picture name
     * in a JSON object.
     */
    @Override
    public RSDefine.RSErrorCode capture(String filePath) throws JSONException {
        if(session_id == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject capturePictureInfo = new JSONObject();
        capturePictureInfo.put("picture name", filePath);
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_capture_picture(session_id,capturePictureInfo.toString()));
    }

    /**
     * Switches the stream of the open session. A null or unlisted stream type falls back to the
     * sub stream, and a channel showing its zero channel always requests the zero channel stream,
     * whatever streamType says.
     */
    public RSDefine.RSErrorCode changeStreamType(RSChannel rsChannel, RSDefine.StreamType streamType) throws JSONException {
        if(session_id == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject streamTypeInfo = new JSONObject();
        String type;
        if(streamType == RSDefine.StreamType.MainStream){
            type="main stream";
        }else if(streamType == RSDefine.StreamType.SubStream){
            type="sub stream";
        }else if(streamType == RSDefine.StreamType.MobileStream){
            type="mobile stream";
        }else {
            type = "sub stream";
        }
        if(rsChannel.isShowZeroChannel.get()){
            type = "zero channel stream";
        }
        streamTypeInfo.put("stream type", type);
        // The channel's observable stream type is updated before the native call, so it changes
        // even if the switch fails.
        rsChannel.streamTypeObservable.set(streamType);
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_switch_stream_type(session_id, streamTypeInfo.toString()));
    }

    public RSDefine.RSErrorCode closeSound() {
        if(session_id!=0){
            int ret = JniHandler.rs_close_sound(session_id);
            LogUtil.d("TAG", "closeSound ret: " + ret+" session_id: "+session_id);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    /**
     * Passes a caller-built fisheye PTZ control string straight to the SDK.
     */
    public RSDefine.RSErrorCode fisheyePtzControl(String ptzControlInfo){
        if(session_id == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_fisheye_ptz_control(session_id,ptzControlInfo));
    }

    public long getSessionid() {
        return session_id;
    }

    public RSDefine.RSErrorCode openSound() {
        if(session_id!=0){
            int ret = JniHandler.rs_open_sound(session_id);
            LogUtil.d("TAG", "openSound ret: " + ret+" session_id: "+session_id);
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode setFishEyeMode(int fisheye_mode) {
        if(session_id == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_fishsye_mode(session_id,fisheye_mode));
    }

    /**
     * Fails without a native call when the current product does not support proportion changes, as
     * well as when no session is open.
     */
    public RSDefine.RSErrorCode setVideoProportion(String s) throws JSONException {
        if(session_id == 0 || !ProductRegistry.product.isSupportSetVideoProportion()){
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject setVideoProportionInfo = new JSONObject();
        setVideoProportionInfo.put("proportion", s);

        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_video_proportion(session_id, setVideoProportionInfo.toString()));
    }

    /**
     * Opens a preview of the channel and keeps the returned session id. The JSON condition sets
     * auto connect and disables hardware decode when enableHardwareDecode is false.
     */
    public RSDefine.RSErrorCode startPlay(RSChannel rsChannel, RSDefine.StreamType streamType, PreviewCallback previewCallback, boolean enableHardwareDecode){
        if (rsChannel == null || rsChannel.getmDevice() == null || rsChannel.getmDevice().getmConnection() == null) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        long result;
        long deviceId = rsChannel.getmDevice().getmConnection().getDeviceId();
        if(deviceId == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject conditionInfo = new JSONObject();
        try {
            conditionInfo.put("channel",rsChannel.getModel().getChannelNO());
            conditionInfo.put("auto connect",true);
            conditionInfo.put("disable hardware decode",!enableHardwareDecode);
            // Unlike changeStreamType, an unlisted streamType adds no stream type key. Showing the
            // zero channel overrides any type.
            String type = null;
            if(streamType == RSDefine.StreamType.MainStream){
                type="main stream";
                conditionInfo.put("stream type", type);
            }else if(streamType == RSDefine.StreamType.SubStream){
                type="sub stream";
                conditionInfo.put("stream type",type);
            }else if(streamType == RSDefine.StreamType.MobileStream){
                type="mobile stream";
                conditionInfo.put("stream type",type);
            }
            if(rsChannel.isShowZeroChannel.get()) {
                conditionInfo.put("stream type", "zero channel stream");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The channel records the requested type even when the preview then fails to start.
        rsChannel.streamTypeObservable.set(streamType);
        result = JniHandler.rs_start_preview(deviceId,conditionInfo.toString(),previewCallback);
        // A non-zero result is the new session id.
        if(result != 0){
            session_id = result;
            return RSDefine.RSErrorCode.rs_success;
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    /**
     * Starts recording the session to filePath, with previewRecordTempPath sent alongside it as
     * the picture name.
     */
    @Override
    public RSDefine.RSErrorCode startRecord(String filePath, String previewRecordTempPath) throws JSONException {
        if(session_id == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        JSONObject recordInfo = new JSONObject();
        recordInfo.put("file name",filePath);
        recordInfo.put("picture name",previewRecordTempPath);
        int ret = JniHandler.rs_start_record(session_id, recordInfo.toString());
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    /**
     * Returns rs_success as soon as the stop is scheduled, not when the native preview has
     * actually stopped.
     */
    public RSDefine.RSErrorCode stopPlay(){
        // the session is stopped asynchronously, so keep its id before the field is cleared
        final long sessionId = session_id;
        if(sessionId != 0) {
            // subscribeOn runs the native stop on an io scheduler thread. The emitter emits
            // nothing, so observeOn has no events to deliver to the main thread.
            io.reactivex.Observable.create(new ObservableOnSubscribe<Integer>() {
                @Override
                public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                    JniHandler.rs_stop_preview(sessionId);
                }
            }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe();
            // Cleared at once, so every other method treats the session as closed while the native
            // stop may still be running.
            session_id = 0;
            return RSDefine.RSErrorCode.rs_success;
        }
        else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    @Override
    public RSDefine.RSErrorCode stopRecord() {
        if(session_id == 0){
            return RSDefine.RSErrorCode.rs_fail;
        }
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_stop_record(session_id));
    }
}
