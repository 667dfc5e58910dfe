package com.dallatia.camviewplus.customwidget.seekbar;

/**
 * IndicatorSeekBar 的拖动回调
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
