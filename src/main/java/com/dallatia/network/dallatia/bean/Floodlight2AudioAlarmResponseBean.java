/*
 * Holds the JSON fields for one channel's floodlight, strobe, audio-alarm and red-blue light
 * settings, and Gson maps each field to its key through @SerializedName. Every value is a boxed
 * type, so a key missing from the JSON leaves its field null instead of false or 0. The two range
 * fields both use Floodlight2AudioAlarmValueRangeBean, so each adjustable value has its own
 * type/min/max object. operationType has a setter but no getter; every other field has a plain
 * get/set pair with no validation or clamping.
 */
package com.dallatia.network.dallatia.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Floodlight2AudioAlarmResponseBean {

    /**
     * 操作类型
     */
    @Nullable
    @SerializedName("operation_type")
    private String operationType;

    /**
     * 0：频道id
     */
    @SerializedName("channel")
    private String channel;
    /**
     * 1：灯光开关
     */
    @SerializedName("floodlight_switch")
    private Boolean floodLightSwitch;
    /**
     * 2：灯光亮度
     */
    @SerializedName("floodlight_value")
    private Integer floodLightValue;
    /**
     * 3：灯光模式
     */
    @SerializedName("floodlight_mode")
    private Integer floodLightMode;

    /**
     * 4：闪烁频率
     */
    @SerializedName("floodlight_strobe_frequency")
    private Integer floodLightStrobeFrequency;

    /**
     * 5：灯光亮度取值范围
     */
    @SerializedName("floodlight_value_range")
    private Floodlight2AudioAlarmValueRangeBean floodlightAlarmValueRange;
    /**
     * 6：声音报警开关
     */
    @SerializedName("audioAlarm_switch")
    private Boolean audioAlarmSwitch;


    /**
     * 7： 声音报警音量
     */
    @SerializedName("audioAlarm_value")
    private Integer audioAlarmValue;
    /**
     * 8：声音报警音量调节范围
     */
    @SerializedName("audioAlarm_value_range")
    private Floodlight2AudioAlarmValueRangeBean audioAlarmValueRange;

    /**
     * 9：红蓝灯开关
     */
    @SerializedName("redBlueLight_switch")
    private Boolean redBlueLightSwitch;


    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Returns the boxed value unchanged, so it is null when floodlight_switch was absent. Using it
     * in an if, or assigning it to a primitive boolean, then throws NullPointerException, so test
     * it with Boolean.TRUE.equals(...).
     */
    public Boolean isFloodLightSwitch() {
        return floodLightSwitch;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    /**
     * Nothing checks this against getFloodlightAlarmValueRange(): a value of 150 with a range max
     * of 100 comes back as 150, so callers must clamp it themselves.
     */
    public Integer getFloodLightValue() {
        return floodLightValue;
    }

    public void setFloodLightValue(Integer floodLightValue) {
        this.floodLightValue = floodLightValue;
    }

    public Integer getFloodLightMode() {
        return floodLightMode;
    }

    public void setFloodLightMode(Integer floodLightMode) {
        this.floodLightMode = floodLightMode;
    }

    public Integer getFloodLightStrobeFrequency() {
        return floodLightStrobeFrequency;
    }

    public void setFloodLightStrobeFrequency(Integer floodLightStrobeFrequency) {
        this.floodLightStrobeFrequency = floodLightStrobeFrequency;
    }

    /**
     * Returns the range object itself, not a copy, so setting its min or max through this
     * reference changes what this bean later reports and serializes.
     */
    public Floodlight2AudioAlarmValueRangeBean getFloodlightAlarmValueRange() {
        return floodlightAlarmValueRange;
    }

    public void setFloodlightAlarmValueRange(Floodlight2AudioAlarmValueRangeBean floodlightAlarmValueRange) {
        this.floodlightAlarmValueRange = floodlightAlarmValueRange;
    }

    public Boolean isAudioAlarmSwitch() {
        return audioAlarmSwitch;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }


    /**
     * Not clamped to getAudioAlarmValueRange() either. Comparing two Integer values with == is
     * reliable only from -128 to 127, so use equals or intValue().
     */
    public Integer getAudioAlarmValue() {
        return audioAlarmValue;
    }

    public void setAudioAlarmValue(Integer audioAlarmValue) {
        this.audioAlarmValue = audioAlarmValue;
    }

    /**
     * Uses the same range type as the floodlight field but is a separate object, so changing one
     * range never affects the other.
     */
    public Floodlight2AudioAlarmValueRangeBean getAudioAlarmValueRange() {
        return audioAlarmValueRange;
    }

    public void setAudioAlarmValueRange(Floodlight2AudioAlarmValueRangeBean audioAlarmValueRange) {
        this.audioAlarmValueRange = audioAlarmValueRange;
    }

    public Boolean isRedBlueLightSwitch() {
        return redBlueLightSwitch;
    }

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    public void setOperationType(@NonNull String operationType) {
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        // Prints operationType last, although it is declared first. Nested range beans print
        // through their own toString, and null fields print as the text null.
        return "Floodlight2AudioAlarmResponseBean{" +
                "channel='" + channel + '\'' +
                ", floodLightSwitch=" + floodLightSwitch +
                ", floodLightValue=" + floodLightValue +
                ", floodLightMode=" + floodLightMode +
                ", floodLightStrobeFrequency=" + floodLightStrobeFrequency +
                ", floodlightAlarmValueRange=" + floodlightAlarmValueRange +
                ", audioAlarmSwitch=" + audioAlarmSwitch +
                ", audioAlarmValue=" + audioAlarmValue +
                ", audioAlarmValueRange=" + audioAlarmValueRange +
                ", redBlueLightSwitch=" + redBlueLightSwitch +
                ", operationType='" + operationType + '\'' +
                '}';
    }
}
