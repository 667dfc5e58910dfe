/*
 * Holds one manual alarm entry: a title, an index, a type and an open flag, with equality based on
 * the values of all four.
 */
package com.dallatia.camviewplus.model;

import java.util.Objects;

public class ManualAlarmItemModel {

  private String title;
  private int idx;
  private int type;
  private boolean open;

  public ManualAlarmItemModel(String title, int idx, int type, boolean open) {
    this.title = title;
    this.idx = idx;
    this.type = type;
    this.open = open;
  }

  /**
   * title must be non-null here because its own equals is called. A change to open alters both
   * equality and hashCode, so an instance should not be mutated while it sits in a hash-based
   * collection.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ManualAlarmItemModel that = (ManualAlarmItemModel) o;
    return idx == that.idx &&
        type == that.type &&
        open == that.open &&
        title.equals(that.title);
  }

  public int getIdx() {
    return idx;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  @Override
  public int hashCode() {
    return Objects.hash(title, idx, type, open);
  }

  public boolean isOpen() {
    return open;
  }

  public void setIdx(int id) {
    this.idx = id;
  }

  public void setOpen(boolean open) {
    this.open = open;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }
}
