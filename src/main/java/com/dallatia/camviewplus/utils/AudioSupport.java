/*
 * Audio capabilities of the phone used by talk: echo cancellation (AEC) for the SDK talk
 * parameters, and whether the speaker/earpiece switch makes sense (not while a headset is on).
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.AcousticEchoCanceler;

import com.blankj.utilcode.util.Utils;

public class AudioSupport {

    public static boolean isSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static boolean isEnableSpeakerMode() {
        AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return false;
        return !audioManager.isWiredHeadsetOn() && !audioManager.isBluetoothA2dpOn() && !audioManager.isBluetoothScoOn();
    }
}
