package com.dallatia.camviewplus.customwidget;

/**
 * 滑动条数值变更回调
 */
public interface IseekBar {
    void onValueChanged(int value);
}
