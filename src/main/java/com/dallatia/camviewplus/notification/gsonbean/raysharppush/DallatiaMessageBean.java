/*
 * Holds one push message as Gson reads it. Capitalised sender keys are bound to camel-case fields
 * by annotation. The face, group, object-type and HDD sub-type fields have no annotation, so the
 * JSON must use their exact field names as keys. The getters and setters only pass values through.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush;

import com.google.gson.annotations.SerializedName;

/**
 * 推送消息体
 */
public class DallatiaMessageBean {

    /**
     *  "Time", "Type", "DeviceName", "PushID", "Channel", "ChannelName", "TimeDif"
     */

    private long groupId;
    /**
     * A missing numeric key leaves 0, so a faceId of 0 cannot be told apart from an absent one. A
     * quoted number such as "42" is still accepted, but a non-numeric string makes Gson throw
     * JsonSyntaxException.
     */
    private long faceId;
    private String faceName;
    private int objType;
    private String groupName;
    /**
     * A String here, while TutkMessageBean reads its hddSubType as an int.
     */
    private String hddSubType;
    /**
     * Stays a String, so a numeric channel in the JSON arrives as text: 2 becomes "2".
     */
    @SerializedName("Channel")
    private String channel;
    @SerializedName("ChannelName")
    private String channelName;

    @SerializedName("Time")
    private String time;
    @SerializedName("Type")
    private String type;
    @SerializedName("DeviceName")
    private String deviceName;
    @SerializedName("HDDModel")
    private String hddModel;
    @SerializedName("HDDSN")
    private String hddsn;
    /**
     * The key is "TimeDif" with one f, unlike the "timeDiff" key read by the other two message
     * beans.
     */
    @SerializedName("TimeDif")
    private String timeDif;
    @SerializedName("PushID")
    private String pushId;

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceName() {
        return deviceName;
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

    public String getHddSubType() {
        return hddSubType;
    }

    public String getHddsn() {
        return hddsn;
    }

    public int getObjType() {
        return objType;
    }

    public String getPushId() {
        return pushId;
    }

    public String getTime() {
        return time;
    }

    public String getTimeDif() {
        return timeDif;
    }

    public String getType() {
        return type;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public void setHddSubType(String hddSubType) {
        this.hddSubType = hddSubType;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeDif(String timeDif) {
        this.timeDif = timeDif;
    }

    public void setType(String type) {
        this.type = type;
    }
}
