/*
 * Describes one selectable child row under a StreamHeadModel, such as a stream, resolution,
 * frame-rate or bitrate option. It holds the row's label text, checked state, the position of its
 * parent, and the stream and resolution values the option stands for.
 */
package com.dallatia.camviewplus.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDefine;

public class StreamItemModel implements MultiItemEntity {

  private boolean isChecked = false;
  private String item;
  /**
   * Position of the owning head row; the caller sets it, and it is not checked against any list.
   */
  private int parentPos;

  /**
   * Values for the type field, which says what kind of option the row offers; they are separate
   * from getItemType, which always returns 1.
   */
  public static final int TYPE_STREAM = 0;
  public static final int TYPE_RESOLUTION = 1;
  public static final int TYPE_FRAME_RATE = 2;
  public static final int TYPE_BIT_RATE = 3;
  private int type;

  private RSDefine.StreamType streamType;
  private int resolutionWidth;
  private int resolutionHight;
  private int maxFramerate;
  private int resolutionsetIndex;

  public String getItem() {
    return item;
  }

  @Override
  public int getItemType() {
    // Always 1 regardless of type, so the adapter gives every child row the same layout and tells
    // these rows apart from heads, which return 0.
    return 1;
  }

  public int getMaxFramerate() {
    return maxFramerate;
  }

  public int getParentPos() {
    return parentPos;
  }

  public int getResolutionHight() {
    return resolutionHight;
  }

  public int getResolutionWidth() {
    return resolutionWidth;
  }

  public int getResolutionsetIndex() {
    return resolutionsetIndex;
  }

  public RSDefine.StreamType getStreamType() {
    return streamType;
  }

  public int getType() {
    return type;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public void setMaxFramerate(int maxFramerate) {
    this.maxFramerate = maxFramerate;
  }

  public void setParentPos(int parentPos) {
    this.parentPos = parentPos;
  }

  public void setResolutionHight(int resolutionHight) {
    this.resolutionHight = resolutionHight;
  }

  public void setResolutionWidth(int resolutionWidth) {
    this.resolutionWidth = resolutionWidth;
  }

  public void setResolutionsetIndex(int resolutionsetIndex) {
    this.resolutionsetIndex = resolutionsetIndex;
  }

  public void setStreamType(RSDefine.StreamType streamType) {
    this.streamType = streamType;
  }

  public void setType(int type) {
    this.type = type;
  }
}
