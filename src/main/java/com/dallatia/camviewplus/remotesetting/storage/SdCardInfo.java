/*
 * Describes one storage card or disk as Gson reads it from JSON, with each field bound to its key
 * through @SerializedName. Most values, including free space and record time, are kept as strings,
 * so callers must parse them before doing any arithmetic. Only index and overwritePosition are
 * ints, and selected is a boolean.
 */
package com.dallatia.camviewplus.remotesetting.storage;

import com.google.gson.annotations.SerializedName;

public class SdCardInfo {
    /**
     * Free space arrives as text. No parsing or unit handling happens in this class.
     */
    @SerializedName("Free")
    private String free;
    @SerializedName("disk_type")
    private String diskType;

    @SerializedName("model")
    private String model;
    @SerializedName("recTime")
    private String recTime;
    /**
     * When this flag is not set, it keeps its default value of false.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("sdInfo")
    private String sdInfo;
    @SerializedName("sdState")
    private String sdState;
    @SerializedName("index")
    private int index;
    @SerializedName("overwritePosition")
    private int overwritePosition;
    /**
     * This field is read under the JSON key firmware, but its accessors are named
     * getSoftwareVersion and setSoftwareVersion.
     */
    @SerializedName("firmware")
    private String firmware;

    public String getDiskType() {
        return diskType;
    }

    public String getFree() {
        return free;
    }

    public int getIndex() {
        return index;
    }

    public String getModel() {
        return model;
    }

    public int getOverwritePosition() {
        return overwritePosition;
    }

    public String getRecTime() {
        return recTime;
    }

    public String getSdInfo() {
        return sdInfo;
    }

    public String getSdState() {
        return sdState;
    }

    /**
     * Returns the value of the firmware field.
     */
    public String getSoftwareVersion() {
        return firmware;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOverwritePosition(int overwritePosition) {
        this.overwritePosition = overwritePosition;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public void setSdInfo(String sdInfo) {
        this.sdInfo = sdInfo;
    }

    public void setSdState(String sdState) {
        this.sdState = sdState;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSoftwareVersion(String firmware) {
        this.firmware = firmware;
    }
}
