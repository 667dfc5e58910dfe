/*
 * Gson model of one snapped object record: background and object image strings, an integer Chn and
 * a string StrChn, start and end times, a snap id, an integer Type and a UUId. It mixes boxed and
 * primitive fields, which changes how absent keys read back.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

public class ApiSnapedObjInfoBean {
    @SerializedName("Background")
    private String background;

    @SerializedName("Chn")
    private Integer chn;

    /**
     * Primitive long: an absent EndTime, StartTime or SnapId leaves 0, while the boxed Chn and
     * Type stay null.
     */
    @SerializedName("EndTime")
    private long endTime;

    @SerializedName("ObjectImage")
    private String objectImage;

    @SerializedName("SnapId")
    private long snapId;

    @SerializedName("StartTime")
    private long startTime;

    /**
     * StrChn is a separate string key; nothing here keeps it in step with the integer Chn.
     */
    @SerializedName("StrChn")
    private String strChn;

    @SerializedName("Type")
    private Integer type;

    @SerializedName("UUId")
    private String uuid;

    public String getBackground() {
        return this.background;
    }

    public Integer getChn() {
        return this.chn;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getObjectImage() {
        return this.objectImage;
    }

    public long getSnapId() {
        return this.snapId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getStrChn() {
        return this.strChn;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setChn(Integer chn) {
        this.chn = chn;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setObjectImage(String objectImage) {
        this.objectImage = objectImage;
    }

    public void setSnapId(long snapId) {
        this.snapId = snapId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStrChn(String strChn) {
        this.strChn = strChn;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
