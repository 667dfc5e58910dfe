/*
 * Holds one device's connection and push settings: name, address, port, user name, password
 * fields, push id, type and state, an ordering index, flags and protocol. A new instance starts as
 * "New Device" on port 9000 with user "admin", empty strings elsewhere, and -1 for push type and
 * device index. Passwords pass through CipherFactory: setPassword encrypts its argument and stores
 * only the result in encryptedPassword, leaving the password field as it was. Callers reading
 * credentials therefore use getEncryptedPassword.
 */
package com.dallatia.camviewplus.model;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.common.security.CipherFactory;
import com.dallatia.common.security.exception.CipherException;

public class DeviceModel {

  private Long primaryKey;
  private String devName = "New Device";
  private String address="";
  private int port=9000;
  private String userName="admin";
  /**
   * Only the full constructor writes this field, and getPassword returns it.
   */
  private String password="";

  private String encryptedPassword ="";
  private String pushID = "";
  private int pushType = -1;
  private int pushOn;
  /**
   * -1 until an index is assigned through the constructor or setDeviceIndex.
   */
  private long deviceIndex = -1;
  /**
   * Not a constructor argument, so it is false after construction until setUsed runs.
   */
  private boolean isUsed;
  private int supportPersonRecord;
  private boolean top;
  private String protocol = "";

  public DeviceModel() {
  }

  public DeviceModel(Long primaryKey, String devName, String address, int port, String userName,
      String password, String encryptedPassword, String pushID, int pushType, int pushOn,
      long deviceIndex, int supportPersonRecord, boolean top, String protocol) {
    this.primaryKey = primaryKey;
    this.devName = devName;
    this.address = address;
    this.port = port;
    this.userName = userName;
    this.password = password;
    this.encryptedPassword = encryptedPassword;
    this.pushID = pushID;
    this.pushType = pushType;
    this.pushOn = pushOn;
    this.deviceIndex = deviceIndex;
    this.supportPersonRecord = supportPersonRecord;
    this.top = top;
    this.protocol = protocol;
  }

  public String getAddress() {
    return address;
  }

  public String getDevName() {
    return devName;
  }

  public long getDeviceIndex() {
    return deviceIndex;
  }

  /**
   * use getEncryptedPassword
   */
  @Deprecated
  public String getPassword() {
    return password;
  }

  public int getPort() {
    return port;
  }

  public Long getPrimaryKey() {
    return primaryKey;
  }

  public String getProtocol() {
    return protocol;
  }

  public String getPushID() {
    return pushID;
  }

  public int getPushOn() {
    return pushOn;
  }

  public int getPushType() {
    return pushType;
  }

  public int getSupportPersonRecord() {
    return supportPersonRecord;
  }

  /**
   * Returns the same flag as isTop.
   */
  public boolean getTop() {
    return top;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isTop() {
    return top;
  }

  public boolean isUsed() {
    return isUsed;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setDevName(String devName) {
    this.devName = devName;
  }

  public void setDeviceIndex(long deviceIndex) {
    this.deviceIndex = deviceIndex;
  }

  /**
   * use setEncryptedPassword
   */
  @Deprecated
  public void setPassword(String password) {

    // Encrypts with the cipher obtained for the application instance, so that instance must exist
    // before this is called.
    try {
      setEncryptedPassword(CipherFactory.getCipher(DallaTiaApplication.getInstance()).encrypt(password));
    } catch (CipherException e) {
      e.printStackTrace();
    }

  }

  public void setPort(int port) {
    this.port = port;
  }

  public void setPrimaryKey(Long primaryKey) {
    this.primaryKey = primaryKey;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public void setPushID(String pushID) {
    this.pushID = pushID;
  }

  public void setPushOn(int pushOn) {
    this.pushOn = pushOn;
  }

  public void setPushType(int pushType) {
    this.pushType = pushType;
  }

  public void setSupportPersonRecord(int supportPersonRecord) {
    this.supportPersonRecord = supportPersonRecord;
  }

  public void setTop(boolean top) {
    this.top = top;
  }

  public void setUsed(boolean used) {
    isUsed = used;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getEncryptedPassword() {
    return encryptedPassword;
  }

  /**
   * Stores the given text as is; no encryption happens here.
   */
  public void setEncryptedPassword(String encryptedPassword) {
    this.encryptedPassword = encryptedPassword;
  }

  /**
   * Lists the fields in declaration order except encryptedPassword.
   */
  @Override
  public String toString() {
    return "DeviceModel{" +
        "primaryKey=" + primaryKey +
        ", devName='" + devName + '\'' +
        ", address='" + address + '\'' +
        ", port=" + port +
        ", userName='" + userName + '\'' +
        ", password='" + password + '\'' +
        ", pushID='" + pushID + '\'' +
        ", pushType=" + pushType +
        ", pushOn=" + pushOn +
        ", deviceIndex=" + deviceIndex +
        ", isUsed=" + isUsed +
        ", supportPersonRecord=" + supportPersonRecord +
        ", top=" + top +
        ", protocol=" + protocol +
        '}';
  }
}
