/*
 * Holds one stream's encoding settings as Gson reads them from JSON or writes them to it, each
 * annotated field bound to the exact key in its @SerializedName. Single settings are plain ints.
 * Ranges and choice lists (bitrate range, frame-rate limits, resolution widths and heights) are
 * lists of small wrapper objects, Item for int values and LongItem for long values, each holding
 * its value under the key "item". The ch field has no annotation, so Gson binds it under its own
 * field name. Getters and setters only read and write the fields, and toString prints every field
 * for logging.
 */
package com.dallatia.camviewplus.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this class through its fields, not its setters. A key missing from the JSON leaves an
 * int at 0 and a list at null, so code that reads a list must expect null as well as empty.
 */
public class StreamSetModel {

    @SerializedName("AMRSwitch")
    private int amrSwitch;

    @SerializedName("AudioSwitch")
    private int audioSwitch;

    @SerializedName("BitRateMode")
    private int bitRateMode;

    @SerializedName("Bitrate")
    private int bitrate;

    /**
     * Each element wraps a long, so range values beyond the int range can be held here even though
     * Bitrate itself is an int.
     */
    @SerializedName("BitrateRange")
    private List<LongItem> bitrateRange;

    @SerializedName("BitrateType")
    private int bitrateType;

    @SerializedName("CustomBitrate")
    private int customBitrate;

    @SerializedName("Fps")
    private int fps;

    /**
     * The frame-rate and resolution lists use Item, so each element in the JSON must be an object
     * such as {"item": 25}, not a bare number.
     */
    @SerializedName("FrameRateMax")
    private List<Item> frameRateMax;

    @SerializedName("FrameRateMin")
    private List<Item> frameRateMin;

    @SerializedName("HaveAudio")
    private int haveAudio;

    @SerializedName("HideEncType")
    private int hideEncType;

    @SerializedName("IFrameInterval")
    private int iFrameInterval;

    @SerializedName("Num")
    private int num;

    @SerializedName("ProfileLevel")
    private int profileLevel;

    /**
     * The key is matched exactly as written, spelling included, and Gson key matching is
     * case-sensitive. A payload that spells it any other way leaves this list null.
     */
    @SerializedName("ResolutionHight")
    private List<Item> resolutionHight;

    /**
     * This key has a lower-case "set". JSON that writes "ResolutionSetIndex" is not bound, and the
     * field stays 0.
     */
    @SerializedName("ResolutionsetIndex")
    private int resolutionSetIndex;

    @SerializedName("ResolutionWidth")
    private List<Item> resolutionWidth;

    @SerializedName("SoleResolutionMode")
    private int soleResolutionMode;

    @SerializedName("UseJPEG")
    private int useJpeg;

    @SerializedName("UsedEncType")
    private int usedEncType;

    @SerializedName("VideoEncType")
    private int videoEncType;

    @SerializedName("VideoQuality")
    private int videoQuality;

    @SerializedName("VideoSwitch")
    private int videoSwitch;

    private int ch;

    public int getAmrSwitch() {
        return amrSwitch;
    }

    public int getAudioSwitch() {
        return audioSwitch;
    }

    public int getBitRateMode() {
        return bitRateMode;
    }

    public int getBitrate() {
        return bitrate;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference also change
     * this model. The same holds for the other list getters.
     */
    public List<LongItem> getBitrateRange() {
        return bitrateRange;
    }

    public int getBitrateType() {
        return bitrateType;
    }

    public int getCh() {
        return ch;
    }

    public int getCustomBitrate() {
        return customBitrate;
    }

    public int getFps() {
        return fps;
    }

    public List<Item> getFrameRateMax() {
        return frameRateMax;
    }

    public List<Item> getFrameRateMin() {
        return frameRateMin;
    }

    public int getHaveAudio() {
        return haveAudio;
    }

    public int getHideEncType() {
        return hideEncType;
    }

    public int getNum() {
        return num;
    }

    public int getProfileLevel() {
        return profileLevel;
    }

    public List<Item> getResolutionHight() {
        return resolutionHight;
    }

    public int getResolutionSetIndex() {
        return resolutionSetIndex;
    }

    public List<Item> getResolutionWidth() {
        return resolutionWidth;
    }

    public int getSoleResolutionMode() {
        return soleResolutionMode;
    }

    public int getUseJpeg() {
        return useJpeg;
    }

    public int getUsedEncType() {
        return usedEncType;
    }

    public int getVideoEncType() {
        return videoEncType;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public int getVideoSwitch() {
        return videoSwitch;
    }

    /**
     * The lower-case i after "get" follows the field name. Gson does not use getters, so this name
     * has no effect on the JSON key, which stays "IFrameInterval".
     */
    public int getiFrameInterval() {
        return iFrameInterval;
    }

    public void setAmrSwitch(int amrSwitch) {
        this.amrSwitch = amrSwitch;
    }

    public void setAudioSwitch(int audioSwitch) {
        this.audioSwitch = audioSwitch;
    }

    public void setBitRateMode(int bitRateMode) {
        this.bitRateMode = bitRateMode;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setBitrateRange(List<LongItem> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }

    public void setBitrateType(int bitrateType) {
        this.bitrateType = bitrateType;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    public void setCustomBitrate(int customBitrate) {
        this.customBitrate = customBitrate;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setFrameRateMax(List<Item> frameRateMax) {
        this.frameRateMax = frameRateMax;
    }

    public void setFrameRateMin(List<Item> frameRateMin) {
        this.frameRateMin = frameRateMin;
    }

    public void setHaveAudio(int haveAudio) {
        this.haveAudio = haveAudio;
    }

    public void setHideEncType(int hideEncType) {
        this.hideEncType = hideEncType;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setProfileLevel(int profileLevel) {
        this.profileLevel = profileLevel;
    }

    public void setResolutionHight(List<Item> resolutionHight) {
        this.resolutionHight = resolutionHight;
    }

    public void setResolutionSetIndex(int resolutionSetIndex) {
        this.resolutionSetIndex = resolutionSetIndex;
    }

    public void setResolutionWidth(List<Item> resolutionWidth) {
        this.resolutionWidth = resolutionWidth;
    }

    public void setSoleResolutionMode(int soleResolutionMode) {
        this.soleResolutionMode = soleResolutionMode;
    }

    public void setUseJpeg(int useJpeg) {
        this.useJpeg = useJpeg;
    }

    public void setUsedEncType(int usedEncType) {
        this.usedEncType = usedEncType;
    }

    public void setVideoEncType(int videoEncType) {
        this.videoEncType = videoEncType;
    }

    public void setVideoQuality(int videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoSwitch(int videoSwitch) {
        this.videoSwitch = videoSwitch;
    }

    public void setiFrameInterval(int iFrameInterval) {
        this.iFrameInterval = iFrameInterval;
    }

    @Override
    public String toString() {
        // Labels mirror the JSON keys, and list fields print through their elements' toString. A
        // frame-rate list holding the single value 25 appears as FrameRateMax=[Item{item=25}], and
        // a null list prints as null.
        return "StreamSetModel{" +
                "AMRSwitch=" + amrSwitch +
                ", AudioSwitch=" + audioSwitch +
                ", BitRateMode=" + bitRateMode +
                ", Bitrate=" + bitrate +
                ", BitrateRange=" + bitrateRange +
                ", BitrateType=" + bitrateType +
                ", CustomBitrate=" + customBitrate +
                ", Fps=" + fps +
                ", FrameRateMax=" + frameRateMax +
                ", FrameRateMin=" + frameRateMin +
                ", HaveAudio=" + haveAudio +
                ", HideEncType=" + hideEncType +
                ", IFrameInterval=" + iFrameInterval +
                ", Num=" + num +
                ", ProfileLevel=" + profileLevel +
                ", ResolutionHight=" + resolutionHight +
                ", ResolutionWidth=" + resolutionWidth +
                ", ResolutionsetIndex=" + resolutionSetIndex +
                ", SoleResolutionMode=" + soleResolutionMode +
                ", UseJPEG=" + useJpeg +
                ", UsedEncType=" + usedEncType +
                ", VideoEncType=" + videoEncType +
                ", VideoQuality=" + videoQuality +
                ", VideoSwitch=" + videoSwitch +
                ", ch=" + ch +
                '}';
    }

    /**
     * Wraps one int under the key "item" and is the element type for the frame-rate and resolution
     * lists.
     */
    public static class Item {
        private int item;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

    /**
     * Same shape as Item but holds a long; in this class it is used only for BitrateRange.
     */
    public static class LongItem {
        private long item;

        public long getItem() {
            return item;
        }

        public void setItem(long item) {
            this.item = item;
        }

        @Override
        public String toString() {
            // Uses the same "Item{" label as Item, so a log line does not show which of the two
            // types holds the value.
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }
}
