/*
 * Speaker / earpiece routing during talk. openSpeakerMode and closeSpeakerMode switch the
 * speakerphone in communication mode; resetSpeakMode gives back the mode found before the first
 * switch.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.Utils;

public class SpeakerManager {
    private static SpeakerManager sManager;
    private final AudioManager mAudioManager;
    private boolean saved;
    private int savedMode;
    private boolean savedSpeakerOn;

    private SpeakerManager() {
        mAudioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized SpeakerManager getManager() {
        if (sManager == null) {
            sManager = new SpeakerManager();
        }
        return sManager;
    }

    private void saveMode() {
        if (saved || mAudioManager == null) return;
        savedMode = mAudioManager.getMode();
        savedSpeakerOn = mAudioManager.isSpeakerphoneOn();
        saved = true;
    }

    public void openSpeakerMode() {
        if (mAudioManager == null) return;
        saveMode();
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mAudioManager.setSpeakerphoneOn(true);
    }

    public void closeSpeakerMode() {
        if (mAudioManager == null) return;
        saveMode();
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        mAudioManager.setSpeakerphoneOn(false);
    }

    public void resetSpeakMode() {
        if (mAudioManager == null || !saved) return;
        mAudioManager.setMode(savedMode);
        mAudioManager.setSpeakerphoneOn(savedSpeakerOn);
        saved = false;
    }
}
