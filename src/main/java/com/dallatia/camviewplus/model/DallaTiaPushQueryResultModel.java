/*
 * Holds one push-query record: the key of the device it belongs to, its filter settings kept as a
 * single string, the push interval, and an optional primary key of its own.
 */
package com.dallatia.camviewplus.model;

public class DallaTiaPushQueryResultModel {
  /**
   * Boxed, so it can stay null until a key is assigned, while deviceKey is a primitive and reads 0
   * when never set.
   */
  private Long primaryKey;
  private long deviceKey;// 设备的主键
  private String filterBean;// 过滤项的字符串对象
  private Integer pushIntervalTime;// 推送时间间隔

  public DallaTiaPushQueryResultModel() {
  }

  public DallaTiaPushQueryResultModel(Long primaryKey, long deviceKey, String filterBean,
      Integer pushIntervalTime) {
    this.primaryKey = primaryKey;
    this.deviceKey = deviceKey;
    this.filterBean = filterBean;
    this.pushIntervalTime = pushIntervalTime;
  }

  public long getDeviceKey() {
    return deviceKey;
  }

  public String getFilterBean() {
    return filterBean;
  }

  public Long getPrimaryKey() {
    return primaryKey;
  }

  public Integer getPushIntervalTime() {
    return pushIntervalTime;
  }

  public void setDeviceKey(long deviceKey) {
    this.deviceKey = deviceKey;
  }

  public void setFilterBean(String filterBean) {
    this.filterBean = filterBean;
  }

  public void setPrimaryKey(Long primaryKey) {
    this.primaryKey = primaryKey;
  }

  public void setPushIntervalTime(Integer pushIntervalTime) {
    this.pushIntervalTime = pushIntervalTime;
  }
}
