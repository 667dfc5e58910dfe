/*
 * Gson-mapped holder for one push alarm's JSON payload. Gson fills the private fields by matching
 * JSON keys to field names, except for two fields bound to upper-case keys through
 * @SerializedName. The getters and setters only read and write those fields, with no checks or
 * conversions.
 */
package com.dallatia.camviewplus.notification.gsonbean.vvpush;

import com.google.gson.annotations.SerializedName;

public class GCMAlarmBean {

  private String alarmTime;
  private String alarmType;
  private String channelID;
  private String groupId;
  private String groupName;
  private String faceId;
  private String faceName;
  /**
   * Gson reads and writes this field under the JSON key "HDDModel" rather than its field name, so
   * renaming the Java field does not change the JSON mapping.
   */
  @SerializedName("HDDModel")
  private String hddModel;
  private String hddSubType;
  /**
   * Bound in the same way to the JSON key "HDDSN".
   */
  @SerializedName("HDDSN")
  private String hddsn;
  private String pushID;
  /**
   * This is the only primitive field, so a payload without this key leaves it at 0, while each
   * absent String field stays null.
   */
  private int objType;
  private String timeDiff;

  public String getAlarmTime() {
    return alarmTime;
  }

  public String getAlarmType() {
    return alarmType;
  }

  public String getChannelID() {
    return channelID;
  }

  public String getFaceId() {
    return faceId;
  }

  public String getFaceName() {
    return faceName;
  }

  public String getGroupId() {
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

  public String getPushID() {
    return pushID;
  }

  public String getTimeDiff() {
    return timeDiff;
  }

  public void setAlarmTime(String alarmTime) {
    this.alarmTime = alarmTime;
  }

  public void setAlarmType(String alarmType) {
    this.alarmType = alarmType;
  }

  public void setChannelID(String channelID) {
    this.channelID = channelID;
  }

  public void setFaceId(String faceId) {
    this.faceId = faceId;
  }

  public void setFaceName(String faceName) {
    this.faceName = faceName;
  }

  public void setGroupId(String groupId) {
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

  public void setPushID(String pushID) {
    this.pushID = pushID;
  }

  public void setTimeDiff(String timeDiff) {
    this.timeDiff = timeDiff;
  }
}
