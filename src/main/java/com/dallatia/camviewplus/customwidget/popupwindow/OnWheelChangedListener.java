/*
 * Callback that receives a wheel and its old and new values.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

public interface OnWheelChangedListener {
    //滚轮变化
    void onChanged(WheelView wv, int oldValue, int newValue);
}
