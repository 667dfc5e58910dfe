/*
 * Draws a scrolling line chart on a Canvas: a vertical axis, a solid baseline with dashed grid
 * lines, value labels left of the axis, then a polyline of samples with a time label under each
 * point. Sizes come from the Chart getters: origin point, period length, unit pixel, period count
 * and vertical scale values. The cursor value picks the first sample index and an offset inside
 * one period, so the curve starts with a value interpolated at the origin and later points sit one
 * period apart. Paints are built once in the constructor, and onDraw reuses the shared RectF, Path
 * and PointF fields on every frame.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class LineChart extends Chart {
    private static final String TAG = "LineChart";
    private Paint mPaint, mLinePaint, mTextPaint;
    private int mTextOffset = 8;
    /**
     * 文字在给定的矩阵大小
     */
    private Rect mTmpRect = new Rect();
    /**
     * Radius in pixels of each filled point dot; also the y a point is moved to when it would lie
     * above the view.
     */
    private float mPointRadius = 6f;
    private RectF rectF = new RectF();
    private RectF mTextRectF = new RectF();
    private Path mBgPath = new Path();
    private Path mPath = new Path();
    private PointF mPointF = new PointF();

    /**
     * Right edge of the plot in pixels, recomputed in each onDraw and used to end the grid lines
     * and cut the curve.
     */
    private float endPixel;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Axis and line colours are read from Chart fields only here, so mTextPaint and mLinePaint
     * keep the colours present at construction; mPaint's colour is set again in onDraw.
     */
    private void initPaint() {
        // 第一部分
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAxisColor);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStrokeWidth(1f);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8f));
        mTextPaint.setColor(mAxisTextColor);
        // 第二部分
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(2f);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setDither(true);
        mLinePaint.setColor(mLineColor);
        // 文字在给定的矩阵大小
        mTextPaint.getTextBounds("ABCD", 0, 4, mTmpRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every return path below calls restore, so saves and restores stay balanced.
        canvas.save();

        //第一部分：网格部分
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAxisColor);
        // 绘制垂直线
        canvas.drawLine(getOriginPoint().x, 0, getOriginPoint().x, getOriginPoint().y, mPaint);
        // 每一个 period 的长度
        float pp = getPeriodLength() * getUnitPixel();
        endPixel = getPeriodLength() * getUnitPixel() * getPeriodCount() + getOriginPoint().x;
        // mBgPath is reset only once before the loop, so each drawPath call redraws all the dashed
        // lines added so far.
        mBgPath.reset();
        for (int i = 0; i <= getVScaleCount(); ++i) {
            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;
            if (i == 0) {
                mPaint.setPathEffect(mPathEffect);
                canvas.drawLine(getOriginPoint().x, rectF.bottom, endPixel, rectF.bottom, mPaint);
            } else {
                mBgPath.moveTo(getOriginPoint().x, rectF.bottom);
                mBgPath.lineTo(endPixel, rectF.bottom);
                mPaint.setPathEffect(mDashPathEffect);
                canvas.drawPath(mBgPath, mPaint);
            }
        }

        //绘制坐标文子
        if (CollectionUtils.isEmpty(getVScaleList())) {
            canvas.restore();
            return;
        }

        // Indexes up to getVScaleCount(), so the label list must hold at least that many plus one
        // entries; each label ends mTextOffset pixels left of the axis.
        for (int i = 0; i <= getVScaleCount(); ++i) {
            String str = getVScaleList().get(i);
            float textWidth = mTextPaint.measureText(str);
            rectF.left = (getOriginPoint().x - textWidth) - mTextOffset;
            rectF.right = getOriginPoint().x - mTextOffset;
            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;
            canvas.drawText(str, rectF.left, rectF.bottom, mTextPaint);
        }
        //第二部分：曲线部分
        // 获取游标所在的数据下标
        int idx = (int) (getCursorValue() / getPeriodLength());
        // 计算游标后边不足一个周期的长度
        long value2 = getCursorValue() % getPeriodLength();
        // 可绘制的最大周期数量+1
        int maxLen = getPeriodCount() + 1;
        // 计算完整的第一个周期起始部分偏移量
        long tmp1 = getPeriodLength() - value2;
        // 计算完整的第二个周期起始部分偏移量
        long tmp2 = getInterval() - value2;
        // 第一个完整的频率偏移坐标
        float feterr1 = tmp1 * getUnitPixel();
        // 第二个完整的频率偏移坐标
        float feterr2 = tmp2 * getUnitPixel();

        mPaint.setColor(Color.BLUE);
        mPaint.setStyle(Paint.Style.STROKE);

        mPath.reset();
        //获取第一个数据点
        int startValue;
        // At idx 0 the first sample is used as it is. Otherwise the value at the origin is
        // interpolated back from sample idx toward idx-1 by feterr1 pixels: with samples 10 and
        // 20, pp 30 and feterr1 15, this gives 20 - 10/30*15 = 15. Drawing stops if the data is
        // too short or the earlier sample is null.
        if (idx == 0) {
            getPeriodLength();
            if (getData().size() <= idx) {
                canvas.restore();
                return;
            }
            startValue = getData().get(idx);
        } else {
            if (getData().size() > idx) {
                if (getData().get(idx - 1) != null) {
                    getUnitPixel();
                    float value1 = getData().get(idx - 1);
                    float value3 = getData().get(idx);
                    startValue = (int) (value3 - ((value3 - value1) / (getPeriodLength() * getUnitPixel()) * feterr1));
                } else {
                    canvas.restore();
                    return;
                }
            } else {
                canvas.restore();
                return;
            }

        }
        mPointF.x = getOriginPoint().x;
        mPointF.y = getOriginPoint().y - getVUnitScalePx() * startValue;
        mPath.moveTo(mPointF.x, mPointF.y);
        //逐个绘制数据点
        for (int i = 0; i < maxLen; ++i) {
            //绘制数据点
            int pData = idx + i;
            if (pData >= getData().size() || pData < 0) {
                break;
            }
            rectF.left = getOriginPoint().x + feterr2 + (i * pp);
            rectF.right = getOriginPoint().x + feterr1 + (i * pp);

            //计算y坐标
            //获取pData在y轴上表示的高度值,如果数据点超出高度后,会被更改为mPointRadius的高度
            int dataY = getData().get(pData);
            rectF.top = getOriginPoint().y - (dataY * getVUnitScalePx());
            rectF.bottom = getOriginPoint().y;
            // Keeps a point above the view inside it, so its dot stays visible.
            if (rectF.top < 0) {
                rectF.top = mPointRadius;
            }
            if (rectF.left < getOriginPoint().x) {
                rectF.left = getOriginPoint().x;
            }
            // For a point past the right edge, the y is interpolated from the previous and current
            // samples at pp - feterr1 pixels from the previous one, and the line stops at endPixel
            // with no dot.
            if (rectF.right > endPixel) {
                float dataY1 = getData().get(pData - 1);
                float dataY2 = getData().get(pData);
                float k = (dataY2 - dataY1) / (getPeriodLength() * getUnitPixel());
                dataY = (int) (k * (getPeriodLength() * getUnitPixel() - feterr1) + dataY1);
                mPointF.y = getOriginPoint().y - getVUnitScalePx() * dataY;
                if (rectF.right > endPixel) {
                    mPointF.x = endPixel;
                    mPath.lineTo(endPixel, mPointF.y);
                } else {
                    mPointF.x = rectF.right;
                    mPath.lineTo(rectF.right, mPointF.y);
                }
            } else {
                mPointF.x = rectF.right;
                mPointF.y = rectF.top;
                mPath.lineTo(rectF.right, mPointF.y);
                mLinePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mPointF.x, mPointF.y, mPointRadius, mLinePaint);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            // 绘制线条
            canvas.drawPath(mPath, mLinePaint);

            //绘制數據點下面的時間
            if (rectF.left > endPixel) {
                break;
            }
            if (pData < getHScaleList().size()) {
                String hString = getHScaleList().get(pData);
                //返回用此 Paint 对象绘制该文本的宽度
                float textWidth = mTextPaint.measureText(hString);

                mTextPaint.getTextBounds(hString, 0, hString.length(), mTmpRect);

                // Centres the label under the point; its baseline sits text height plus
                // mTextOffset below the axis.
                mTextRectF.left = rectF.right - textWidth / 2;
                mTextRectF.right = rectF.right + textWidth / 2;
                mTextRectF.bottom = getOriginPoint().y + mTmpRect.bottom - mTmpRect.top + mTextOffset;
                mTextRectF.top = getOriginPoint().y + mTextOffset;
                canvas.drawText(hString, mTextRectF.left, mTextRectF.bottom, mTextPaint);
            }
        }
        canvas.restore();
    }
}
