/*
 * Holds one PTZ cruise entry with a number and a checked state, and copies the checked state and
 * display label into observable fields for data binding.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PtzCuriseModel {
  /**
   * Starts at 1 when the no-argument constructor is used.
   */
  private int index = 1;
  private boolean isChecked = false;
  public ObservableField<String> indexName = new ObservableField<>("");
  public ObservableBoolean isSelect = new ObservableBoolean(false);
  private String indexStr;

  public PtzCuriseModel() {

  }

  /**
   * Sets isChecked but not isSelect, so a bound view shows the entry unselected until setChecked
   * is called.
   */
  public PtzCuriseModel(int index, boolean isChecked) {
    this.index = index;
    this.isChecked = isChecked;
  }

  public int getIndex() {
    return index;
  }

  public String getIndexStr() {
    return indexStr;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setChecked(boolean checked) {
    isChecked = checked;
    isSelect.set(checked);
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setIndexStr(String indexStr) {
    this.indexStr = indexStr;
    indexName.set(indexStr);
  }
}
