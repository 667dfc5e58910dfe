/*
 * Holds one push message as Gson reads it. Most keys are lower camel-case and match the field
 * names; only HDDSN and HDDModel are bound by annotation to upper-case keys. Alarm type, time
 * difference, object type and HDD sub-type are ints, and the group and face ids are longs, so any
 * of these read as 0 when their key is missing.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

import com.google.gson.annotations.SerializedName;

public class TutkMessageBean {

    /**
     * Read as an int: a JSON value of 3 or "3" both give 3, while a non-numeric string makes the
     * Gson parse throw JsonSyntaxException instead of leaving a default.
     */
    private int alarmType;

    /**
     * The channelID and pushID keys keep their capital ID, matching BaiduAlarmBean's key object
     * but not the PushID key in DallatiaMessageBean.
     */
    private String channelID;
    private String pushID;
    private String alarmTime;
    /**
     * Read as an int, so a value beyond the int range or a fraction such as 1.5 makes the whole
     * parse fail.
     */
    private int timeDiff;

    private long groupId;
    private String groupName;
    private long faceId;
    private String faceName;
    private int objType;
    private int hddSubType;
    @SerializedName("HDDSN")
    private String hddsn;
    @SerializedName("HDDModel")
    private String hddModel;
    private String ioName;

    public String getAlarmTime() {
        return alarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getChannelID() {
        return channelID;
    }

    public long getFaceId() {
        return faceId;
    }

    public String getFaceName() {
        return faceName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHddModel() {
        return hddModel;
    }

    public int getHddSubType() {
        return hddSubType;
    }

    public String getHddsn() {
        return hddsn;
    }

    public String getIoName() {
        return ioName;
    }

    public int getObjType() {
        return objType;
    }

    public String getPushID() {
        return pushID;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHddModel(String hddModel) {
        this.hddModel = hddModel;
    }

    public void setHddSubType(int hddSubType) {
        this.hddSubType = hddSubType;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public void setIoName(String ioName) {
        this.ioName = ioName;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }
}
