/*
 * Per-channel capability contract covering the stream list, talk codec, connection state, AI
 * functions and hardware flags for one channel. ApiChannel implements it from server channel data;
 * getSupportStreams lists the usable stream types, and getTalkAudioMode gives a codec string or
 * null when none applies.
 */
package com.dallatia.camviewplus.model.data;

import java.util.List;

public interface ChannelAbility {

    String getApiChannel();

    boolean isWireless();

    boolean isLongPowerSupply();

    boolean isSamplingFrequency8K();

    boolean isRedBlueLight();

    boolean isAlert();

    boolean isFloodLight();

    boolean isSleep();

    boolean isNewPtz();

    boolean isAiCc();

    boolean isAiLcd();

    boolean isAiPdSearch();

    boolean isAiSod();

    boolean isAiHeatMap();

    boolean isAiPid();

    boolean isAiFaceParameter();

    boolean isCustomStream();

    boolean isFisheye();

    boolean isPtz();

    boolean isVideoLoss();

    boolean isVideoCover();

    boolean isHalfDuplex();

    boolean isFullDuplex();

    boolean isAnalogueAudioTalk();

    List<RSDefine.StreamType> getSupportStreams();

    String getTalkAudioMode();

    boolean isAlarmOutNum();

    boolean isOnline();

    boolean isPirSubscribe();
}
