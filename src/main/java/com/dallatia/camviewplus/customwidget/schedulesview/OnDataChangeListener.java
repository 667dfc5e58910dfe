package com.dallatia.camviewplus.customwidget.schedulesview;

import java.util.List;

/**
 * SchedulesView 的数据变化回调: 每次点选/拖动后给出 7 天 x 48 个半小时的选中状态(1 选中, 0 未选).
 */
public interface OnDataChangeListener {
    void checkDataChanged(List<List<Integer>> data);
}
