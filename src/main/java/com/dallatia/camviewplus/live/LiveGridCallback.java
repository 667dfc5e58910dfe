package com.dallatia.camviewplus.live;

import androidx.annotation.NonNull;

public interface LiveGridCallback {
    /**
     * 分页变更
     *
     * @param oldPageIndex 旧页
     * @param newPageIndex 新页
     */
    void pageIndexChanged(int oldPageIndex, int newPageIndex);

    /**
     * 选中view
     *
     * @param videoViewViewModel 选中的model
     */
    void selectedView(@NonNull LiveVideoViewViewModel videoViewViewModel);

    /**
     * 分屏变更
     *
     * @param isOne 是否是一分屏
     */
    void onSplitChanged(boolean isOne, boolean split);

    /**
     * 单击事件
     */
    void onSingleTap();

    /**
     * 是否可以分发点击事件
     */
    boolean canDispatchTouchEvent();
}
