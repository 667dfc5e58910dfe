/*
 * Carries floodlight and audio alarm settings for one channel string, which Gson maps to and from
 * JSON. The floodlight part has a switch, a level, a mode and a strobe frequency, and the audio
 * alarm part has a switch and a level; each part also has its own value range object. A red-blue
 * light switch and an operation type string complete the set. All fields are boxed, so any of them
 * can be null, and the class only stores and prints them.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

public class Floodlight2AudioAlarmRequestBean {

    @SerializedName("channel")
    private String                                    channel;

    /**
     * Boxed like every field here, so an unset switch is null. A default Gson instance leaves null
     * fields out of the JSON it writes, so a bean with only some values set writes only those
     * keys.
     */
    @SerializedName("floodlight_switch")
    private Boolean                                   floodLightSwitch;

    @SerializedName("floodlight_value")
    private Integer                                   floodLightValue;

    @SerializedName("floodlight_mode")
    private Integer                                   floodLightMode;

    @SerializedName("floodlight_strobe_frequency")
    private Integer                                   floodLightStrobeFrequency;

    /**
     * The floodlight and audio alarm ranges share the type Floodlight2AudioAlarmValueRangeBean but
     * sit under separate keys and fields.
     */
    @SerializedName("floodlight_value_range")
    private Floodlight2AudioAlarmValueRangeBean       floodlightAlarmValueRange;

    /**
     * The keys for the audio alarm and the red-blue light mix camel case with underscores, as
     * "audioAlarm_switch" shows. Gson matches keys case-sensitively, so these strings must match
     * the JSON exactly.
     */
    @SerializedName("audioAlarm_switch")
    private Boolean                                   audioAlarmSwitch;

    @SerializedName("audioAlarm_value")
    private Integer                                   audioAlarmValue;

    @SerializedName("audioAlarm_value_range")
    private Floodlight2AudioAlarmValueRangeBean       audioAlarmValueRange;

    @SerializedName("redBlueLight_switch")
    private Boolean                                   redBlueLightSwitch;

    @SerializedName("operation_type")
    private String                                    operationType;

    public Integer getAudioAlarmValue() {
        return audioAlarmValue;
    }

    public Floodlight2AudioAlarmValueRangeBean getAudioAlarmValueRange() {
        return audioAlarmValueRange;
    }

    public String getChannel() {
        return channel;
    }

    public Integer getFloodLightMode() {
        return floodLightMode;
    }

    public Integer getFloodLightStrobeFrequency() {
        return floodLightStrobeFrequency;
    }

    public Integer getFloodLightValue() {
        return floodLightValue;
    }

    public Floodlight2AudioAlarmValueRangeBean getFloodlightAlarmValueRange() {
        return floodlightAlarmValueRange;
    }

    public String getOperationType() {
        return operationType;
    }

    /**
     * The is-prefixed getters return Boolean, so they can return null. Using one directly in an if
     * condition unboxes it and throws NullPointerException when the switch is unset.
     */
    public Boolean isAudioAlarmSwitch() {
        return audioAlarmSwitch;
    }

    public Boolean isFloodLightSwitch() {
        return floodLightSwitch;
    }

    public Boolean isRedBlueLightSwitch() {
        return redBlueLightSwitch;
    }

    public void setAudioAlarmSwitch(Boolean audioAlarmSwitch) {
        this.audioAlarmSwitch = audioAlarmSwitch;
    }

    public void setAudioAlarmValue(Integer audioAlarmValue) {
        this.audioAlarmValue = audioAlarmValue;
    }

    public void setAudioAlarmValueRange(Floodlight2AudioAlarmValueRangeBean audioAlarmValueRange) {
        this.audioAlarmValueRange = audioAlarmValueRange;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setFloodLightMode(Integer floodLightMode) {
        this.floodLightMode = floodLightMode;
    }

    public void setFloodLightStrobeFrequency(Integer floodLightStrobeFrequency) {
        this.floodLightStrobeFrequency = floodLightStrobeFrequency;
    }

    public void setFloodLightSwitch(Boolean floodLightSwitch) {
        this.floodLightSwitch = floodLightSwitch;
    }

    public void setFloodLightValue(Integer floodLightValue) {
        this.floodLightValue = floodLightValue;
    }

    public void setFloodlightAlarmValueRange(Floodlight2AudioAlarmValueRangeBean floodlightAlarmValueRange) {
        this.floodlightAlarmValueRange = floodlightAlarmValueRange;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setRedBlueLightSwitch(Boolean redBlueLightSwitch) {
        this.redBlueLightSwitch = redBlueLightSwitch;
    }

    /**
     * Lists every field in declaration order. The two range objects print through their own
     * toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "Floodlight2AudioAlarmRequestBean{" +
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
