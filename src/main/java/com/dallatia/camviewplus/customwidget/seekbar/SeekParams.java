package com.dallatia.camviewplus.customwidget.seekbar;

/**
 * 拖动时的参数: 所属的 IndicatorSeekBar, 当前进度, 是否由用户拖动
 */
public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
