/*
 * Serializable record of a single alarm push: its ids, channel, alarm type and text, formatted and
 * raw times, storage fields, device name and optional face data. Every accessor carries @Keep, so
 * code shrinking leaves the accessors in place under their own names. The full constructor fills
 * most fields, and the rest are reached only through setters.
 */
package com.dallatia.camviewplus.model;

import androidx.annotation.Keep;

import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;

import java.io.Serializable;
import java.util.List;

public class AlarmInfoModel implements Serializable {

  /**
   * Fixed serial version; changing it makes earlier serialized instances fail to deserialize with
   * InvalidClassException.
   */
  public static final long serialVersionUID = 1234567890L;
  /**
   * Boxed, so it can be null, which is its value after the no-argument constructor.
   */
  private Long primaryKey;

  private String pushID
      ;
  private String channelID;
  private String channelIndex;
  private String alarmTypeContent;
  private int alarmType;
  private String alarmTimeFormat;

  private String channelName;
  private String ioName;
  private String hddsn;
  private String hddSubType;
  private String hddmodel;
  /**
   * Stays -1 unless the full constructor or setPushType supplies another value.
   */
  private int pushType = -1;
  private long alarmTime;
  private long nowTime;

  private boolean selected;

  private String deviceName;
  /**
   * Neither constructor sets this list or alarmTimeFormatDate, so both stay null until their
   * setters run.
   */
  private List<Integer> alarmChannelNO;
  private String alarmTimeFormatDate;

  /**
   * When set, its type must itself be serializable, or writing this model throws
   * NotSerializableException.
   */
  private FaceAlarmInfo faceAlarmInfo;


  /**
   * Leaves every field at its declared default, including pushType at -1.
   */
  public AlarmInfoModel() {};


  /**
   * Copies each argument straight into its field, without checks, and covers every field except
   * alarmChannelNO and alarmTimeFormatDate.
   */
  public AlarmInfoModel(Long primaryKey, String pushID, String channelID, String channelIndex, String alarmTypeContent, int alarmType, String alarmTimeFormat, String channelName, String ioName, String hddsn, String hddSubType, String hddmodel, int pushType, long alarmTime, long nowTime, boolean selected, String deviceName, FaceAlarmInfo faceAlarmInfo) {
    this.primaryKey = primaryKey;
    this.pushID = pushID;
    this.channelID = channelID;
    this.channelIndex = channelIndex;
    this.alarmTypeContent = alarmTypeContent;
    this.alarmType = alarmType;
    this.alarmTimeFormat = alarmTimeFormat;
    this.channelName = channelName;
    this.ioName = ioName;
    this.hddsn = hddsn;
    this.hddSubType = hddSubType;
    this.hddmodel = hddmodel;
    this.pushType = pushType;
    this.alarmTime = alarmTime;
    this.nowTime = nowTime;
    this.selected = selected;
    this.deviceName=deviceName;
    this.faceAlarmInfo= faceAlarmInfo;



  }

  @Keep
  public Long getPrimaryKey() {
    return primaryKey;
  }

  @Keep
  public void setPrimaryKey(Long primaryKey) {
    this.primaryKey = primaryKey;
  }

  @Keep
  public String getPushID() {
    return pushID;
  }

  @Keep
  public void setPushID(String pushID) {
    this.pushID = pushID;
  }

  @Keep
  public String getChannelID() {
    return channelID;
  }

  @Keep
  public void setChannelID(String channelID) {
    this.channelID = channelID;
  }

  @Keep
  public String getChannelIndex() {
    return channelIndex;
  }

  @Keep
  public void setChannelIndex(String channelIndex) {
    this.channelIndex = channelIndex;
  }

  @Keep
  public String getAlarmTypeContent() {
    return alarmTypeContent;
  }

  @Keep
  public void setAlarmTypeContent(String alarmTypeContent) {
    this.alarmTypeContent = alarmTypeContent;
  }

  @Keep
  public int getAlarmType() {
    return alarmType;
  }

  @Keep
  public void setAlarmType(int alarmType) {
    this.alarmType = alarmType;
  }

  @Keep
  public String getAlarmTimeFormat() {
    return alarmTimeFormat;
  }

  @Keep
  public void setAlarmTimeFormat(String alarmTimeFormat) {
    this.alarmTimeFormat = alarmTimeFormat;
  }

  @Keep
  public String getChannelName() {
    return channelName;
  }

  @Keep
  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  @Keep
  public String getIoName() {
    return ioName;
  }

  @Keep
  public void setIoName(String ioName) {
    this.ioName = ioName;
  }

  @Keep
  public String getHddsn() {
    return hddsn;
  }

  @Keep
  public void setHddsn(String hddsn) {
    this.hddsn = hddsn;
  }

  @Keep
  public String getHddSubType() {
    return hddSubType;
  }

  @Keep
  public void setHddSubType(String hddSubType) {
    this.hddSubType = hddSubType;
  }

  @Keep
  public String getHddmodel() {
    return hddmodel;
  }

  @Keep
  public void setHddmodel(String hddmodel) {
    this.hddmodel = hddmodel;
  }

  @Keep
  public int getPushType() {
    return pushType;
  }

  @Keep
  public void setPushType(int pushType) {
    this.pushType = pushType;
  }

  @Keep
  public long getAlarmTime() {
    return alarmTime;
  }

  @Keep
  public void setAlarmTime(long alarmTime) {
    this.alarmTime = alarmTime;
  }

  @Keep
  public long getNowTime() {
    return nowTime;
  }

  @Keep
  public void setNowTime(long nowTime) {
    this.nowTime = nowTime;
  }

  /**
   * Uses the get prefix rather than is for this boolean.
   */
  @Keep
  public boolean getSelected() {
    return selected;
  }

  @Keep
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Keep
  public String getDeviceName() {
    return deviceName;
  }

  @Keep
  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  /**
   * Returns the stored list itself, so changes made by the caller change this model.
   */
  @Keep
  public List<Integer> getAlarmChannelNO() {
    return alarmChannelNO;
  }

  @Keep
  public void setAlarmChannelNO(List<Integer> alarmChannelNO) {
    this.alarmChannelNO = alarmChannelNO;
  }

  @Keep
  public String getAlarmTimeFormatDate() {
    return alarmTimeFormatDate;
  }

  @Keep
  public void setAlarmTimeFormatDate(String alarmTimeFormatDate) {
    this.alarmTimeFormatDate = alarmTimeFormatDate;
  }

  @Keep
  public FaceAlarmInfo getFaceAlarmInfo() {
    return faceAlarmInfo;
  }

  /**
   * May be given null, which the serializer writes as null.
   */
  @Keep
  public void setFaceAlarmInfo(FaceAlarmInfo faceAlarmInfo) {
    this.faceAlarmInfo = faceAlarmInfo;
  }


}
