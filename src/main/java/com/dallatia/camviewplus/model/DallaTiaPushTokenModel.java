/*
 * Pairs an access token with the key of the device it belongs to, plus an optional primary key,
 * and only stores and returns these values.
 */
package com.dallatia.camviewplus.model;

public class DallaTiaPushTokenModel {
  /**
   * The boxed Long may be null, while deviceKey is a primitive that stays 0 after the no-argument
   * constructor.
   */
  private Long primaryKey;
  private long deviceKey;// 设备的主键
  private String accessToken;// token 信息

  public DallaTiaPushTokenModel() {
  }

  public DallaTiaPushTokenModel(Long primaryKey, long deviceKey, String accessToken) {
    this.primaryKey = primaryKey;
    this.deviceKey = deviceKey;
    this.accessToken = accessToken;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public long getDeviceKey() {
    return deviceKey;
  }

  public Long getPrimaryKey() {
    return primaryKey;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public void setDeviceKey(long deviceKey) {
    this.deviceKey = deviceKey;
  }

  public void setPrimaryKey(Long primaryKey) {
    this.primaryKey = primaryKey;
  }
}
