/*
 * Draws a horizontally scrolling bar chart on the geometry provided by Chart. onDraw draws the Y
 * axis, a baseline and dashed grid lines, then right-aligned Y labels. It then draws the bars for
 * the data window selected by the cursor value. Each bar is one period wide minus the interval
 * gap, is clipped to the content area, takes its colour from a seven-colour cycle indexed by data
 * position, and has its X label centred below it. The getters from the base class (origin, scale
 * sizes, unit pixel, cursor, period, data and label lists) must be consistent with each other for
 * one frame.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;

/**
 * <p>
 * Description: 柱状图表
 */

public class BarChart extends Chart implements ChartInterface, GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    private static final String LOG_TAG = "BarChart";
    private Paint mPaint, mTextPaint;
    /**
     * Gap in pixels between the labels and the axis lines they belong to.
     */
    private int mTextOffset = 8; // 文字偏移
    private Rect mTmpRect = new Rect();

    /**
     * Bar colours, filled in the constructor and picked per data index in onDraw.
     */
    private int[] mBarColors = new int[7];

    private RectF rectF = new RectF();
    private RectF mTextRectF = new RectF();
    /**
     * Right edge of the plot area in pixels, recomputed on every draw and used to clip bars.
     */
    private float endPixel = 0;

    private Path mPath = new Path();

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

        mBarColors[0] = ContextCompat.getColor(context, R.color.chart_color1);
        mBarColors[1] = ContextCompat.getColor(context, R.color.chart_color2);
        mBarColors[2] = ContextCompat.getColor(context, R.color.chart_color3);
        mBarColors[3] = ContextCompat.getColor(context, R.color.chart_color4);
        mBarColors[4] = ContextCompat.getColor(context, R.color.chart_color5);
        mBarColors[5] = ContextCompat.getColor(context, R.color.chart_color6);
        mBarColors[6] = ContextCompat.getColor(context, R.color.chart_color7);
    }

    private void initPaint() {
        // 初始化第一个paint对象，主要用于绘制直线
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mBarColor);

        // 初始化第2个paint对象，主要用于绘制文字
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8));
        mTextPaint.setColor(mAxisTextColor);
        mTextPaint.getTextBounds("ABCD", 0, "ABCD".length(), mTmpRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every return path below calls restore, so the canvas state stays balanced.
        canvas.save();
        // 绘制Y轴
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mAxisColor);
        canvas.drawLine(getOriginPoint().x, 0, getOriginPoint().x, getOriginPoint().y, mPaint);
        endPixel = getOriginPoint().x + getContentWidth();
        for (int i=0; i<=getVScaleCount(); i++) {
            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;
            if (i == 0) {
                mPaint.setPathEffect(mPathEffect);
                canvas.drawLine(getOriginPoint().x, rectF.bottom, endPixel, rectF.bottom, mPaint);
            } else {
                mPath.moveTo(getOriginPoint().x, rectF.bottom);
                mPath.lineTo(endPixel, rectF.bottom);
                mPaint.setPathEffect(mDashPathEffect);
                canvas.drawPath(mPath, mPaint);
            }

        }

        if (CollectionUtils.isEmpty(getVScaleList())) {
            canvas.restore();
            return;
        }

        // Clears the grid segments that were added to mPath above.
        mPath.reset();
        String ms = null;
        // getVScaleList must hold at least getVScaleCount() + 1 entries, or get throws.
        for (int i=0; i<=getVScaleCount(); i++) {
            ms = getVScaleList().get(i);
            float textLength = mTextPaint.measureText(ms);

            // Right-aligns each label so it ends mTextOffset pixels left of the axis, with its
            // baseline on its grid line.
            rectF.left = getOriginPoint().x - textLength - mTextOffset;
            rectF.right = getOriginPoint().x - mTextOffset;
            rectF.bottom = getOriginPoint().y - getVOneScalePx() * i;
            canvas.drawText(ms, rectF.left, rectF.bottom, mTextPaint);
        }

        mPaint.setColor(mBarColor);
        mPaint.setStyle(Paint.Style.FILL);

        // The cursor is in data units. The quotient is the first data index shown, and the
        // remainder is how far that period has already scrolled past the origin.
        int inCursorPeriodIndex = (int) (getCursorValue() / getPeriodLength());
        long cursorValue = getCursorValue() % getPeriodLength();
        long periodRemain = getPeriodLength() - cursorValue;
        long intervalRemain = getInterval() - cursorValue;

        // Bar i spans from origin.x + thirdPartPix + i*itemWidth to origin.x + offsetPix +
        // i*itemWidth, so each bar is (period - interval) * unitPixel wide. With period 10,
        // interval 2, unitPixel 3 and cursor 25: index 2, remainder 5, left -9, right 15, so the
        // first bar is data[2] clamped to start at x; the next spans 21 to 45.
        float offsetPix = periodRemain * getUnitPixel();
        float thirdPartPix = intervalRemain * getUnitPixel();
        float itemWidth = getPeriodLength() * getUnitPixel();
        int itemNum = getPeriodCount();
        // Two extra iterations cover the partly visible bars at both edges. The loop stops at the
        // end of the data, at a negative index, or once a bar starts past endPixel.
        for (int i = 0; i < itemNum + 2; i++) {
            if ((inCursorPeriodIndex + i) >= getData().size() || (inCursorPeriodIndex + i) < 0) {
                break;
            }
            rectF.left = getOriginPoint().x + thirdPartPix + (i * itemWidth);

            rectF.right = getOriginPoint().x + offsetPix + (i * itemWidth);
            int value = getData().get(inCursorPeriodIndex + i);
            // Height is value times the per-unit scale, clamped so tall values stop at the top of
            // the view.
            rectF.top = getOriginPoint().y - value * getVUnitScalePx();
            rectF.bottom = getOriginPoint().y;

            if (rectF.top < 0) {
                rectF.top = 0;
            }

            // Clamps bars partly scrolled off to the left so they start at the axis.
            if (rectF.left < getOriginPoint().x) {
                rectF.left = getOriginPoint().x;
            }

            if (rectF.left > endPixel) {
                break;
            } else {
                if (rectF.right > endPixel) {
                    rectF.right = endPixel;
                }
            }

            if ((inCursorPeriodIndex + i) < getHScaleList().size()) {
                String ts = getHScaleList().get(inCursorPeriodIndex + i);
                float textWidth = mTextPaint.measureText(ts);

                //获取字符串的宽高
                mTextPaint.getTextBounds(ts, 0, ts.length(), mTmpRect);

                // right - right/2 + left/2 equals the midpoint of the clamped bar, so the label is
                // centred under the visible part. The baseline sits the text height plus
                // mTextOffset below the axis.
                mTextRectF.left = rectF.right - (rectF.right / 2) + rectF.left / 2 - (textWidth / 2);
                mTextRectF.right = rectF.right - (rectF.right / 2) + rectF.left / 2 + (textWidth / 2);
                mTextRectF.bottom = getOriginPoint().y + mTmpRect.bottom - mTmpRect.top + mTextOffset;
                mTextRectF.top = getOriginPoint().y + mTextOffset;

                canvas.drawText(ts, mTextRectF.left, mTextRectF.bottom, mTextPaint);
            }
            // A negative value puts the top below the bottom; its label is still drawn but the bar
            // is skipped.
            if (rectF.bottom - rectF.top < 0) {
                continue;
            }

            // Colour follows the data index, not the screen slot, so a bar keeps its colour while
            // scrolling: index 9 takes mBarColors[2].
            mPaint.setColor(mBarColors[(inCursorPeriodIndex + i) % mBarColors.length]);

            // Corners are rounded with a 6 px radius.
            canvas.drawRoundRect(rectF, 6, 6, mPaint);
        }

        canvas.restore();
    }
}
