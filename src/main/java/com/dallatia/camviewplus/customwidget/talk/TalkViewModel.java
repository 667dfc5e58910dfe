/*
 * Runs one talk session for the live view and exposes observable icon, name and visibility fields
 * to the talk layout. setDeviceTalk picks a DeviceTalk or ChannelTalk implementation and decides
 * between full and half duplex: full duplex starts at once, while half duplex waits for the
 * press-to-talk listener. SDK status messages come in through talkCallback, and a close or busy
 * status ends the session. Stopping runs on an IO thread and applies its result on the main
 * thread, with isTalking guarding against double starts and stops.
 */
package com.dallatia.camviewplus.customwidget.talk;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.utils.AudioSupport;
import com.dallatia.camviewplus.utils.SpeakerManager;
import com.dallatia.common.log.LogUtil;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkViewModel implements TalkCallback {
    private static final String TAG = "TalkViewModel";
    private static final String TALK_CLOSE = "talk close";
    private static final String TALK_BUSY = "talk busy";

    private LiveVideoViewViewModel mVideoViewModel;
    private TalkFunction mTalkFunction;
    private OnTalkStatusCallback mOnTalkStatusCallback;

    public final ObservableInt talkSrc = new ObservableInt(R.drawable.ic_presstotalk);
    public final ObservableInt speakerSrc = new ObservableInt(R.drawable.ic_talk_speaker_on);
    public final ObservableField<String> talkDevName = new ObservableField<>("Device 001");
    public final ObservableBoolean showFullTalk = new ObservableBoolean(false);
    public final ObservableInt fullDuplexVisibility = new ObservableInt(View.GONE);

    /**
     * Set as soon as a start is attempted and cleared only when a stop result arrives, so repeated
     * presses or end calls don't start or stop twice.
     */
    private boolean isTalking = false;
    /**
     * Set when the device reports close or busy in half duplex, so that a later stop result leaves
     * live sound off.
     */
    private boolean isCloseHalfDuplexTalk = false; // Whether to close the half-duplex call

    /**
     * True for device talk, false for channel talk. It picks the implementation and the failure
     * and busy messages, and it is the flag passed to the status listener.
     */
    private boolean mDeviceTalk = false;

    @Inject public TalkViewModel() {
    }

    private void handleTalkCallback(String msg, Integer v) throws Exception {
        processTalkCallback(msg);
    }

    /**
     * Either the full-duplex flag or the analogue audio flag on its own makes a channel full
     * duplex.
     */
    private boolean isChannelFullTalk() {
        return mVideoViewModel != null && mVideoViewModel.getRsChannel() != null && (mVideoViewModel.getRsChannel().isSupportFullDuplexTalk() || mVideoViewModel.getRsChannel().isAnalogueAudioTalk());
    }

    /**
     * Device talk is full duplex whenever a connected device supports it; otherwise it runs as
     * half duplex.
     */
    private boolean isFullDuplex(boolean isDeviceTalk) {
        return isDeviceTalk ? isSupportDeviceTalk() : isChannelFullTalk();
    }

    private boolean isSupportDeviceTalk() {
        if (mVideoViewModel == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel() == null) {
            return false;
        }
        if (mVideoViewModel.getRsChannel().getmDevice() == null) {
            return false;
        }
        if (!mVideoViewModel.getRsChannel().getmDevice().isConnected.get()) {
            return false;
        }
        return mVideoViewModel.getRsChannel().getmDevice().isSupportDeviceTalk();
    }

    /**
     * Parses a JSON object and reads its status. Close and busy both end the session: through
     * onEndCall when the full-duplex panel is showing, or through onClose otherwise. Each then
     * shows a toast chosen by mDeviceTalk. Any other status returns without a toast, and malformed
     * JSON is printed and ignored.
     */
    private void processTalkCallback(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String status = jsonObject.optString("status");
            String toastText;
            if (TALK_CLOSE.equals(status)) {
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                toastText = mDeviceTalk ? Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_FAILED) : Utils.getApp().getString(R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED);
            } else if (TALK_BUSY.equals(status)) {
                if (showFullTalk.get()) {
                    onEndCall();
                } else {
                    isCloseHalfDuplexTalk = true;
                    onClose();
                }
                toastText = mDeviceTalk ? Utils.getApp().getString(R.string.LIVE_TALKER_DEVICE_BUSY) : Utils.getApp().getString(R.string.LIVE_TALKER_CHANNEL_BUSY);
            } else {
                return;
            }
            ToastUtils.showShort(toastText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter(
            value = { "onTouch" },
            requireAll = false
    )
    public static void setOnTouchListener(ImageView imageView,
                                          View.OnTouchListener listener) {
        imageView.setOnTouchListener(listener);
    }

    /**
     * The isTalking guard makes this run once per session; it clears the close flag and mutes live
     * sound before opening the talk.
     */
    private void startFullDuplexTalk() {
        if (mVideoViewModel == null || isTalking) {
            return;
        }
        isTalking = true;
        isCloseHalfDuplexTalk = false;
        mVideoViewModel.setNeedOpenSound(false);
        startTalk();
    }

    /**
     * Half duplex also needs an active preview, and the button switches to its pressed icon before
     * the SDK call.
     */
    private void startHalfDuplexTalk() {
        if (mVideoViewModel == null || mVideoViewModel.getRsPreview() == null || isTalking) {
            return;
        }

        isTalking = true;
        isCloseHalfDuplexTalk = false;
        mVideoViewModel.setNeedOpenSound(false);
        talkSrc.set(R.drawable.ic_presstotalk_on);

        startTalk();
    }

    /**
     * Passes this as the TalkCallback so that SDK status messages come back into talkCallback;
     * callers have already checked mVideoViewModel. On failure it shows a toast chosen by
     * mDeviceTalk, and on success the listener hears onTalkStart.
     */
    private boolean startTalk() {
        if (mTalkFunction == null) {
            return false;
        }
        boolean result = mTalkFunction.start(mVideoViewModel.getRsChannel(), this);
        if (!result) {
            ToastUtils.showShort(mDeviceTalk ? R.string.LIVE_TALKER_OPEN_FAILED : R.string.LIVE_TALKER_OPEN_CHANNEL_FAILED);
        }
        if (mOnTalkStatusCallback != null && result) {
            mOnTalkStatusCallback.onTalkStart(mDeviceTalk);
        }
        return result;
    }

    /**
     * When speaker mode is unavailable, the speaker is shown as invalid and closed; otherwise it
     * is reset and shown as on. Here and in onSpeaker, fullDuplexVisibility is VISIBLE exactly
     * when the speaker is off or invalid.
     */
    private void updateSpeakerMode() {
        if (!AudioSupport.isEnableSpeakerMode()) {
            speakerSrc.set(R.drawable.ic_talk_speaker_invalid);
            fullDuplexVisibility.set(View.VISIBLE);
            SpeakerManager.getManager().closeSpeakerMode();
        } else {
            SpeakerManager.getManager().resetSpeakMode();
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            fullDuplexVisibility.set(View.GONE);
        }
    }

    private void updateTalkDevName() {
        if (mVideoViewModel == null || mVideoViewModel.getRsChannel() == null) {
            return;
        }
        talkDevName.set(mVideoViewModel.getRsChannel().getmDevice().deviceNameObservable.get());
    }

    /**
     * Notifies the listener and posts a TALK_VIEW event even when there is no video model, but
     * does not stop the SDK session itself. Full duplex then resets the timer and restores speaker
     * mode; half duplex returns the button to its idle icon.
     */
    public void onClose() {
        if (mOnTalkStatusCallback != null) {
            mOnTalkStatusCallback.onTalkClosed(mDeviceTalk);
        }

        EventBus.getDefault().post(new LiveTalkViewModelEvent(LiveTalkViewModelEvent.EVENT_TYPE_TALK_VIEW, this));
        if (mVideoViewModel == null) {
            return;
        }
        if (showFullTalk.get()) {
            EventBus.getDefault().post(new LiveTalkViewModelEvent(LiveTalkViewModelEvent.EVENT_TYPE_TALK_TIMER_RESET, this));
            if (!AudioSupport.isEnableSpeakerMode()) {
                SpeakerManager.getManager().resetSpeakMode();
            }
        } else {
            if (talkSrc.get() == R.drawable.ic_presstotalk_on) {
                talkSrc.set(R.drawable.ic_presstotalk);
            }
        }
    }

    /**
     * stopTalk only schedules the stop, so the close events fire before its result lands on the
     * main thread.
     */
    public void onEndCall() {
        EventBus.getDefault().post(new LiveTalkViewModelEvent(LiveTalkViewModelEvent.EVENT_TYPE_TALK_TIMER_STOP, this));
        stopTalk();
        onClose();
    }

    /**
     * Toggles between speaker on and off, and leaves the icon untouched when speaker mode is
     * unavailable.
     */
    public void onSpeaker() {
        if (!AudioSupport.isEnableSpeakerMode()) {
            return;
        }
        if (speakerSrc.get() == R.drawable.ic_talk_speaker_off) {
            speakerSrc.set(R.drawable.ic_talk_speaker_on);
            SpeakerManager.getManager().openSpeakerMode();
            fullDuplexVisibility.set(View.GONE);
        } else {
            speakerSrc.set(R.drawable.ic_talk_speaker_off);
            SpeakerManager.getManager().closeSpeakerMode();
            fullDuplexVisibility.set(View.VISIBLE);
        }
    }

    /**
     * Press to talk: down starts a half-duplex session, and up or cancel stops it. Returning true
     * keeps the later events of the gesture coming to this listener, which is what lets the up
     * event arrive.
     */
    public View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startHalfDuplexTalk();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                stopTalk();
            }
            return true;
        }
    };

    /**
     * Entry point for a session, and each call builds a new TalkFunction that a later stopTalk
     * goes through. A half-duplex channel talk with a preview unmutes live sound until the button
     * is pressed; a half-duplex device talk leaves sound as it is.
     */
    public void setDeviceTalk(boolean deviceTalk) {
        mDeviceTalk = deviceTalk;
        mTalkFunction = deviceTalk ? new DeviceTalk() : new ChannelTalk();
        boolean isFullDuplex = isFullDuplex(deviceTalk);
        showFullTalk.set(isFullDuplex);
        if (isFullDuplex) {
            startFullDuplexTalk();
        } else {
            if (!deviceTalk) {
                if (mVideoViewModel != null && mVideoViewModel.getRsPreview() != null) {
                    mVideoViewModel.setNeedOpenSound(true);
                }
            }
        }
        // Only full duplex refreshes the speaker state and the shown device name, then posts a
        // timer start event.
        if (isFullDuplex) {
            //Update the speaker
            updateSpeakerMode();
            // Update the talk device name
            updateTalkDevName();
            EventBus.getDefault().post(new LiveTalkViewModelEvent(LiveTalkViewModelEvent.EVENT_TYPE_TALK_TIMER_START, this));
            LogUtil.e(TAG, "talk timer start");
        }
    }

    public void setLiveVideoViewViewModel(LiveVideoViewViewModel viewModel) {
        mVideoViewModel = viewModel;
    }

    /**
     * Both branches leave the field equal to the argument, null included, so this amounts to a
     * plain assignment.
     */
    public void setOnTalkStatusCallback(OnTalkStatusCallback onTalkStatusCallback) {
        if (mOnTalkStatusCallback != null) {
            if (mOnTalkStatusCallback != onTalkStatusCallback) {
                mOnTalkStatusCallback = onTalkStatusCallback;
            }
        } else {
            mOnTalkStatusCallback = onTalkStatusCallback;
        }
    }

    /**
     * Does nothing unless a session is marked running and an implementation is set; channel talk
     * also needs a preview.
     */
    public void stopTalk() {
        if (mVideoViewModel == null || !isTalking || mTalkFunction == null) {
            return;
        }
        if (!mDeviceTalk && mVideoViewModel.getRsPreview() == null) {
            return;
        }
        // The blocking SDK stop runs on an IO thread, and its result is handled on the main
        // thread, where the bound fields are updated.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(mTalkFunction.stop());
            }
        }).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override public void onNext(Boolean aBoolean) {
                // Cleared whatever the result, so a failed stop still allows a new start.
                isTalking = false;
                //Unmute the audio
                if (!showFullTalk.get() && !isCloseHalfDuplexTalk) {
                    // Only a half-duplex session that the device didn't close gets its sound back;
                    // full duplex and closed sessions stay muted.
                    mVideoViewModel.setNeedOpenSound(true);
                }

                talkSrc.set(R.drawable.ic_presstotalk);
                if (!aBoolean) {
                    LogUtil.e(TAG, "close talk failed");
                }
                if (mOnTalkStatusCallback != null && aBoolean) {
                    mOnTalkStatusCallback.onTalkStop(mDeviceTalk);
                }

            }

            @Override public void onError(Throwable e) {
            }

            @Override public void onComplete() {
            }
        });
    }

    /**
     * Moves the message onto the main thread through a one-item Observable before
     * processTalkCallback touches the bound fields or shows a toast.
     */
    @Override public void talkCallback(String msg) {
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(v -> handleTalkCallback(msg, v));
    }
}
