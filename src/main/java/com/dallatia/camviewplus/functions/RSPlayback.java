/*
 * Controls one remote playback session through JniHandler, keeping the native session id as its
 * handle: zero means no session, and most control calls skip native code and report failure while
 * it is zero. startPlay builds a JSON request from the channel, stream, record type and time range
 * and opens the session with this object as its callback. In sync mode it also registers the
 * session with SyncPlaybackManager, which then answers time queries and seeks. Native playback
 * messages arrive through setParam(String) and are posted to the main thread before reaching the
 * PlaybackCallback. stopPlay clears that callback and ends the session either through the manager
 * or with an asynchronous native stop.
 */
package com.dallatia.camviewplus.functions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.SyncPlayStatusCallback;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.sdkwrapper.callback.JniCallback;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RSPlayback implements JniCallback, RecordController {
  private static final String TAG = "RSPlayback";
  /**
   * Native playback handle. It is set by a successful startPlay and cleared by reset; zero means
   * no open session.
   */
  private long sessionId = 0;
  /**
   * Overwritten on every startPlay. When true, time queries and seeks go to SyncPlaybackManager,
   * and play-mode changes are skipped.
   */
  private boolean syncPlay = false;
  private PlaybackCallback playbackCallback = null;
  private SyncPlayStatusCallback syncStatusCallback = null;
  /**
   * Main-looper handler used to post playback callbacks onto the UI thread; its handleMessage adds
   * nothing to the default behaviour.
   */
  private Handler handler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
    }
  };

  public String getCurrentTime() {
    // In sync mode the shared manager's time is returned even when this object has no session.
    // Otherwise, having no session and a null native time both give null.
    if (syncPlay) {
      return SyncPlaybackManager.getInstance().getCurrentPlayTime();
    }
    if (sessionId != 0) {
      String time = JniHandler.rs_get_current_time(sessionId);
      if (time == null) {
        return null;
      }
      return time;
    }
    return null;
  }

  public long getCurrentTimeMillisecond() {
    // Reads the native clock directly, even in sync mode, and gives 0 when no session is open.
    if (sessionId != 0) {
      return JniHandler.rs_get_current_time_millisecond(sessionId);
    }
    return 0;
  }

  public long getSessionId() {
    return sessionId;
  }

  public RSDefine.RSErrorCode dragSeekByTime(String time) {
    // Sync mode hands the seek to the manager; otherwise the native int result is mapped through
    // RSErrorCode.valueOf.
    if (syncPlay) {
      return SyncPlaybackManager.getInstance().dragSeekByTime(time);
    }
    if (sessionId != 0) {
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_seek_by_time(sessionId, time));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  public RSDefine.RSErrorCode setPlayMode(String operationType) {
    // Sync sessions report success without changing anything; otherwise the operation type is sent
    // as a one-key JSON object.
    if (syncPlay) {
      return RSDefine.RSErrorCode.rs_success;
    }
    if (sessionId != 0) {
      JSONObject info = new JSONObject();
      try {
        info.put("operation type", operationType);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      int ret = JniHandler.rs_set_play_mode(sessionId, info.toString());
      return RSDefine.RSErrorCode.valueOf(ret);
    }

    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    startPlay _ 开始回放
  */
  public RSDefine.RSErrorCode startPlay(RSChannel rsChannel,
                                        String beginTime,
                                        String endTime,
                                        RSDefine.StreamType streamType,
                                        int recordType,
                                        boolean syncPlay,
                                        PlaybackCallback callback,
                                        SyncPlayStatusCallback statusCallback) {
    // The callbacks and the sync flag are stored before any check, so even a start that fails
    // replaces the previous callbacks and mode.
    syncStatusCallback = statusCallback;
    playbackCallback = callback;
    this.syncPlay = syncPlay;
    long session = rsChannel.getmDevice().getmConnection().getDeviceId();
    // A zero connection id means there is no usable device connection, so the start fails before
    // any request is built.
    if (session == 0) {
      return RSDefine.RSErrorCode.rs_fail;
    }
    JSONObject info = new JSONObject();
    // Anything other than SubStream or MobileStream is requested as the main stream, including a
    // null streamType, because the == comparisons simply fail.
    String stream =
        streamType == RSDefine.StreamType.SubStream ? "sub stream" : (streamType == RSDefine.StreamType.MobileStream ? "mobile stream" : "main stream");
    // The requested record type is passed through MediaConstants.checkRecordType, together with
    // whether the device is an IPC, before it is sent.
    recordType = MediaConstants.checkRecordType(recordType, rsChannel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC);
    try {
      info.put("channel", rsChannel.getModel().getChannelNO());
      info.put("stream type", stream);
      info.put("record type", recordType);
      info.put("begin time", beginTime);
      info.put("end time", endTime);
      info.put("sync play", syncPlay);
      info.put("cached decoded frame", 10);
      // The value is the inverse of the configHardwareDecode preference, which defaults to false,
      // so hardware decoding stays disabled unless that preference is turned on.
      info.put("disable hardware decode", !SharedPrefs.getBoolean(Utils.getApp(), "configHardwareDecode", false));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    LogUtils2.d(TAG, "**************startPlay info: " + info.toString());
    // This object is registered as the native callback, so this session's events arrive through
    // the setParam overloads. A zero return fails the start and leaves sessionId unchanged.
    long ret = JniHandler.rs_start_remote_playback(session, info.toString(), this);
    LogUtils2.d(TAG, "**************startPlay ret: " + ret);
    if (ret != 0) {
      sessionId = ret;
    } else {
      return RSDefine.RSErrorCode.rs_fail;
    }
    // Only a session that started successfully is registered with the sync manager, under its new
    // id.
    if (syncPlay) {
      SyncPlaybackManager.getInstance().syncPlayAddSession(this, ret);
    }
    return RSDefine.RSErrorCode.rs_success;
  }

  /*
      stopPlay _ 停止回放
*/
  public RSDefine.RSErrorCode stopPlay() {
    LogUtils2.d(TAG, "**************stopPlay");
    // Clearing the callback first also silences messages already posted to the handler, because
    // each posted Runnable reads the field when it runs.
    playbackCallback = null;
    // In sync mode the manager removes the session and the local id is cleared without a direct
    // native stop; its result code is returned as is.
    if (syncPlay) {
      RSDefine.RSErrorCode code = SyncPlaybackManager.getInstance().syncPlayDelSession(sessionId);
      reset();
      return code;
    } else {
      return realStop();
    }
  }

  /*
    reset _ playback信息重置
*/
  public void reset() {
    // Only the session id is cleared; the callbacks and the sync flag keep whatever the last
    // startPlay set.
    sessionId = 0;
  }

  /*
    capture _ 截屏
*/
  public RSDefine.RSErrorCode capture(String pictureName) throws JSONException {
    // A JSONException raised while building the request propagates to the caller instead of being
    // printed, as it is in startPlay.
    if (sessionId != 0) {
      JSONObject info = new JSONObject();
      info.put("picture name", pictureName);
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_capture_picture(sessionId, info.toString()));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    fisheyePtzControl _ 鱼眼ptz控制
*/
  public RSDefine.RSErrorCode fisheyePtzControl(String action) {
    if (sessionId != 0) {
      // The action string goes to the native layer as given, not wrapped in JSON.
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_fisheye_ptz_control(sessionId, action));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    changeStreamType _ 切换码流
*/
  public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
    if (sessionId != 0) {
      JSONObject info = new JSONObject();
      // Uses the same mapping as startPlay, so any type other than SubStream or MobileStream,
      // including null, means the main stream.
      String stream = streamType == RSDefine.StreamType.SubStream ? "sub stream" : (streamType == RSDefine.StreamType.MobileStream ? "mobile stream" : "main stream");
      info.put("stream type", stream);
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_switch_stream_type(sessionId, info.toString()));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    setFishEyeMode _ 设置鱼眼模式
*/
  public RSDefine.RSErrorCode setFishEyeMode(int mode) {
    if (sessionId != 0) {
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_fishsye_mode(sessionId, mode));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
  openSound _ 打开声音
  */
  public RSDefine.RSErrorCode openSound() {
    if (sessionId != 0) {
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_open_sound(sessionId));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    closeSound _ 关闭声音
*/
  public RSDefine.RSErrorCode closeSound() {
    if (sessionId != 0) {
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_close_sound(sessionId));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    startRecord _ 开始录像
*/
  @Override
  public RSDefine.RSErrorCode startRecord(String path, String jpgPath) throws JSONException {
    // Records from the open session into path, with jpgPath sent as the picture name in the same
    // request; neither string is checked here.
    if (sessionId != 0) {
      JSONObject info = new JSONObject();
      info.put("file name", path);
      info.put("picture name", jpgPath);
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_start_record(sessionId, info.toString()));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
    stopRecord _ 停止录像
*/
  @Override
  public RSDefine.RSErrorCode stopRecord() {
    if (sessionId != 0) {
      return RSDefine.RSErrorCode.valueOf(JniHandler.rs_stop_record(sessionId));
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  /*
  removeSyncPlayStatusCallback _ 移除同步回放状态回调
  */
  public void removeSyncPlayStatusCallback() {
    // After this, onSyncPlayStatusChanged drops status updates until the next startPlay stores a
    // new callback.
    syncStatusCallback = null;
  }

  /**
   * Events delivered with an id through this overload are ignored.
   */
  @Override
  public void setParam(int eventId, String jsonBuff) {
  }

  private RSDefine.RSErrorCode realStop() {
    if (sessionId != 0) {
      // The id is copied and reset runs at once, so this object reports no session and can start
      // again while the native stop is still pending. Success is returned without waiting for that
      // stop.
      long finalSessionId = sessionId;
      // The Observable never emits; it only runs the native stop on an IO scheduler thread, away
      // from the calling thread.
      Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
              LogUtils2.d(TAG, "**************realStop: " + finalSessionId);
              JniHandler.rs_stop_playback(finalSessionId);
            }
          }).observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe();
      reset();
      return RSDefine.RSErrorCode.rs_success;
    }
    return RSDefine.RSErrorCode.rs_fail;
  }

  public void onSyncPlayStatusChanged(String jsonBuff) {
    // Status JSON is forwarded on the caller's thread, not through the handler, and is dropped
    // when no status callback is set.
    if (syncStatusCallback == null) {
      return;
    }
    syncStatusCallback.onSyncPlayStatusChanged(jsonBuff);
  }

  @Override
  public void setParam(String jsonBuff) {
    // Each native playback message is delivered on the UI thread. The callback is read inside run,
    // so a stopPlay that lands between the post and the run suppresses delivery.
    handler.post(new Runnable() {
      @Override
      public void run() {
        if (playbackCallback == null) {
          return;
        }
        playbackCallback.playback_callback(jsonBuff);
      }
    });
  }

  /**
   * Raw byte data sent from the native layer is ignored.
   */
  @Override
  public void setParam(byte[] data) {
  }
}
