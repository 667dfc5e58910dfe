/*
 * Device-wide capability contract covering channel counts, device type, alarm, AI, upgrade and
 * smart-home support, separate from the per-channel ChannelAbility. ApiDevice implements it from
 * server responses and falls back to false or 0 when its data is missing. The three counts are
 * ints, getDevType returns an enum, and every other member is a boolean flag.
 */
package com.dallatia.camviewplus.model.data;

public interface DeviceAbility {

    boolean isWireless();
    boolean isFaceParameter();
    boolean isThumbnail();
    boolean isFtpUpdate();
    boolean isFtpIpcUpdate();
    boolean isFtpPcSend();
    boolean isCouldActive();
    boolean isG726();
    boolean isIntelligent();
    boolean isZeroChannel();

    int getChannelNum();

    RSDefine.RSDeviceType getDevType();

    boolean isDisarming();

    boolean isDeviceTalk();

    int getAnalogChannelNum();

    int getAlarmOutNum();

    boolean isIoAlarm();

    boolean isPir();

    boolean isAlarmSchedule();

    boolean isAlarmSwitch();

    boolean isAlarmManual();

    boolean isEmailSchedule();

    boolean isAiPid();

    boolean isAiPerimeterAndTripwire();

    boolean isAiHm();

    boolean isAiNotificationSubscribe();

    boolean isFaceObjectSearch();

    boolean isAiCc();

    boolean isLiteOsWireless();

    boolean isPushJsonParameter();

    boolean isShowAiAlgorithm();

    boolean isGoogleSmartHome();

    boolean isAwsSmartHome();

    boolean isSmartHome();

    boolean isVoiceControl();

    boolean isPersonDetection();
}
