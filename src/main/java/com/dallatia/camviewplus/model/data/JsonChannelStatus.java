/*
 * Holds one channel's status record as Gson builds it from JSON. Each field is bound to its exact
 * JSON key by @SerializedName, so Java names can differ in case and spelling from the keys. A key
 * missing from the JSON leaves its field at the Java default, 0 or null, which NormalChannel reads
 * as every ability bit clear and every state off. NormalChannel holds one instance and reads the
 * two ability bitmasks and a few state codes through the getters. The setters only overwrite
 * fields and check nothing.
 */
package com.dallatia.camviewplus.model.data;

import com.google.gson.annotations.SerializedName;

public class JsonChannelStatus {
    /**
     * Gson matches these keys case-sensitively, so the capitalised keys and the lowercase
     * "chnMode" must match the JSON exactly. A Java field can be renamed freely as long as its
     * annotation is kept.
     */
    @SerializedName("AlarmSchedule")
    private int     alarmSchedule;
    @SerializedName("ChannelNum")
    private int     channelNum;
    @SerializedName("chnMode")
    private int     chnMode;
    /**
     * The two String fields are null, not empty, when their key is absent from the JSON.
     */
    @SerializedName("chnName_EX")
    private String  chnNameEx;
    @SerializedName("CurChnName")
    private String  curChnName;
    @SerializedName("CurChnState")
    private int     curChnState;
    @SerializedName("CurRecType")
    private int     curRecType;
    @SerializedName("DevTypeH")
    private long    devTypeH;
    @SerializedName("DevTypeL")
    private long    devTypeL;
    @SerializedName("HddState")
    private int     hddState;
    /**
     * The fields with capitalised Java names still map through their annotations, and their
     * getters keep that case, so getIOState returns IOState.
     */
    @SerializedName("IOState")
    private int     IOState;
    @SerializedName("IPCDevTypeFlag")
    private int     IPCDevTypeFlag;
    @SerializedName("MDSchedule")
    private int     MDSchedule;
    @SerializedName("MDState")
    private int     MDState;
    @SerializedName("ProtocolType")
    private long    protocolType;
    @SerializedName("RecState")
    private int     recState;
    /**
     * NormalChannel.isVideoLoss reports loss only when this is exactly 1. Any other code,
     * including the default 0, counts as no loss.
     */
    @SerializedName("VLossState")
    private int     VLossState;
    /**
     * NormalChannel reads this ability bitmask one bit at a time: it shifts right by a bit index
     * and masks with 1. For example, a value of 0x20000000 tests set only at bit 29. It is held as
     * a long, so bits above 31 fit.
     */
    @SerializedName("Abilities")
    private long    abilities;
    /**
     * This second bitmask is read the same way; NormalChannel tests its bits 4 and 24.
     */
    @SerializedName("AbilitiesEx")
    private long    abilitiesEx;
    /**
     * NormalChannel compares this to 2 for both isWireless and isLongPowerSupply.
     */
    @SerializedName("u8WirelessIpcType")
    private int     u8WirelessIpcType;

    public long getAbilities() {
        return abilities;
    }

    public long getAbilitiesEx() {
        return abilitiesEx;
    }

    public int getAlarmSchedule() {
        return alarmSchedule;
    }

    public int getChannelNum() {
        return channelNum;
    }

    public int getChnMode() {
        return chnMode;
    }

    public String getChnNameEx() {
        return chnNameEx;
    }

    public String getCurChnName() {
        return curChnName;
    }

    public int getCurChnState() {
        return curChnState;
    }

    public int getCurRecType() {
        return curRecType;
    }

    public long getDevTypeH() {
        return devTypeH;
    }

    public long getDevTypeL() {
        return devTypeL;
    }

    public int getHddState() {
        return hddState;
    }

    public int getIOState() {
        return IOState;
    }

    public int getIPCDevTypeFlag() {
        return IPCDevTypeFlag;
    }

    public int getMDSchedule() {
        return MDSchedule;
    }

    public int getMDState() {
        return MDState;
    }

    public long getProtocolType() {
        return protocolType;
    }

    public int getRecState() {
        return recState;
    }

    public int getU8WirelessIpcType() {
        return u8WirelessIpcType;
    }

    public int getVLossState() {
        return VLossState;
    }

    public void setAbilities(long abilities) {
        this.abilities = abilities;
    }

    public void setAbilitiesEx(long abilitiesEx) {
        this.abilitiesEx = abilitiesEx;
    }

    public void setAlarmSchedule(int alarmSchedule) {
        this.alarmSchedule = alarmSchedule;
    }

    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setChnMode(int chnMode) {
        this.chnMode = chnMode;
    }

    public void setChnNameEx(String chnNameEx) {
        this.chnNameEx = chnNameEx;
    }

    public void setCurChnName(String curChnName) {
        this.curChnName = curChnName;
    }

    public void setCurChnState(int curChnState) {
        this.curChnState = curChnState;
    }

    public void setCurRecType(int curRecType) {
        this.curRecType = curRecType;
    }

    public void setDevTypeH(long devTypeH) {
        this.devTypeH = devTypeH;
    }

    public void setDevTypeL(long devTypeL) {
        this.devTypeL = devTypeL;
    }

    public void setHddState(int hddState) {
        this.hddState = hddState;
    }

    public void setIOState(int IOState) {
        this.IOState = IOState;
    }

    public void setIPCDevTypeFlag(int IPCDevTypeFlag) {
        this.IPCDevTypeFlag = IPCDevTypeFlag;
    }

    public void setMDSchedule(int MDSchedule) {
        this.MDSchedule = MDSchedule;
    }

    public void setMDState(int MDState) {
        this.MDState = MDState;
    }

    public void setProtocolType(long protocolType) {
        this.protocolType = protocolType;
    }

    public void setRecState(int recState) {
        this.recState = recState;
    }

    public void setU8WirelessIpcType(int u8WirelessIpcType) {
        this.u8WirelessIpcType = u8WirelessIpcType;
    }

    /**
     * The parameter is lower-camel while the field is capitalised, so the bare assignment reaches
     * the field without needing this.
     */
    public void setVLossState(int vLossState) {
        VLossState = vLossState;
    }
}
