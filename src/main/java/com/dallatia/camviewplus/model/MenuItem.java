/*
 * Describes one menu entry with an icon resource id and a title, plus observable values a bound
 * view can watch: a count and a flag for whether a device upgrade is available.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class MenuItem {
  private int resId;
  private String title;
  /**
   * A plain field independent of obserCount: setCount and getCount never touch the observable.
   */
  private int count;
  public ObservableInt obserCount = new ObservableInt(0);
  /**
   * 菜单标识用户是否有新的设备升级，动态显示
   */
  public ObservableBoolean hasUpgradeDevice = new ObservableBoolean(false);

  public MenuItem(int resId, String title) {
    this.resId = resId;
    this.title = title;
  }

  /**
   * Stores the caller's ObservableInt itself, so later changes made through that shared object
   * show up in this item.
   */
  public MenuItem(int resId, String title, ObservableInt count) {
    this.title = title;
    this.resId = resId;
    this.obserCount = count;
  }

  public int getCount() {
    return count;
  }

  public ObservableBoolean getHasUpgradeDevice() {
    return hasUpgradeDevice;
  }

  public int getResId() {
    return resId;
  }

  public String getTitle() {
    return title;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setHasUpgradeDevice(ObservableBoolean hasUpgradeDevice) {
    this.hasUpgradeDevice = hasUpgradeDevice;
  }

  public void setResId(int resId) {
    this.resId = resId;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
