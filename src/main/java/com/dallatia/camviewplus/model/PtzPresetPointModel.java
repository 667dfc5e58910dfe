/*
 * Holds one PTZ preset point with a number and a checked state. It also holds observable flags
 * that a bound view reads for selection, clickability and text highlight, and the isNewApi and
 * isNewBallHeadCamera flags. Setters write these flags through the observables.
 */
package com.dallatia.camviewplus.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class PtzPresetPointModel {
  private int index = 1;
  private boolean isChecked = false;
  public ObservableField<String> indexName = new ObservableField<>("");
  public ObservableBoolean isSelect = new ObservableBoolean(false);
  public ObservableBoolean isClickAble = new ObservableBoolean(true);
  public ObservableBoolean isNewApi = new ObservableBoolean(false);
  public ObservableBoolean isItemTextSelect = new ObservableBoolean(false);
  public ObservableBoolean isNewBallHeadCamera = new ObservableBoolean(false);
  private String indexStr;

  public PtzPresetPointModel() {

  }

  /**
   * Like PtzCuriseModel, this leaves isSelect false even when isChecked is true, until setChecked
   * brings the two in line.
   */
  public PtzPresetPointModel(int index, boolean isChecked) {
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

  /**
   * Writes both the plain flag and the observable, so isChecked() and the bound selection state
   * agree after this call.
   */
  public void setChecked(boolean checked) {
    isChecked = checked;
    isSelect.set(checked);
  }

  public void setClickAble(boolean clickAble) {
    isClickAble.set(clickAble);
  }

  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Updates both the plain string and the observable label, so getIndexStr and the bound text stay
   * in step.
   */
  public void setIndexStr(String indexStr) {
    this.indexStr = indexStr;
    indexName.set(indexStr);
  }

  public void setItemTextSelect(boolean itemTextSelect) {
    isItemTextSelect.set(itemTextSelect);
  }

  public void setNewApi(boolean newApi) {
    isNewApi.set(newApi);
  }

  public void setNewBallHeadCamera(boolean newBallHeadCamera) {
    isNewBallHeadCamera.set(newBallHeadCamera);
  }
}
