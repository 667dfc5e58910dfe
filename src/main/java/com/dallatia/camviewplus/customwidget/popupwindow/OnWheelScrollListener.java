/*
 * Callback pair that marks when a wheel's scrolling starts and finishes.
 */
package com.dallatia.camviewplus.customwidget.popupwindow;

public interface OnWheelScrollListener {

   //滚轮滚动开始
    void onScrollingStarted(WheelView wheel);

   //滚轮滚动结束
    void onScrollingFinished(WheelView wheel);
}
