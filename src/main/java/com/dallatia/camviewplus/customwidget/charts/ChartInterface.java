/*
 * Read-only geometry and x-axis range contract that Chart implements; View's own getWidth and
 * getHeight satisfy those two methods.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.graphics.RectF;

public interface ChartInterface {

    /** 获取View的宽度 */
    int getWidth();

    /** 获取View的高度 */
    int getHeight();

    /** 获取内容范围  */
    RectF getContentRectF();

    /** 获取X轴最大值 */
    long getMaxX();

    /** 获取X轴最小值 */
    long getMinX();

    float getMaxY();

    float getMinY();

    int getPeriodCount();

    long getPeriodLength();

    /** 获取X轴总范围 */
    float getXRange();

}
