/*
 * Represents one day in a calendar grid: it stores the day number, its year and month, the
 * rectangle it occupies and three paints that the constructor sets up once. The constructor also
 * works out the offsets that centre the day text in the rectangle. draw picks a paint from
 * mWhichMonth and the select and today state, so setSelect and setToday must be called before
 * drawing for the colour to change. hitTest maps a touch point to this cell, and the dot methods
 * mark it and record that a dot was drawn.
 */
package com.dallatia.camviewplus.customwidget.calview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

public class Cell {

    /**
     * Rectangle of the cell in canvas pixels. hitTest, draw, the dot methods and toString all read
     * it, so it must not be null.
     */
    protected  Rect mBound = null;
    protected int mDayOfMonth = 1;
    protected Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG );
    protected Paint mFlagPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG );

    /**
     * Paint for a selected day; it gets the same textColor as mPaint, so choosing it differs from
     * mPaint only in which object draw passes.
     */
    protected Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG );

    private int flagSize = 0;
    /**
     * Set to true by drawColorFlag and drawFlag and cleared only through setFlag; getFlag reports
     * it.
     */
    private boolean flag = false;
    int dx;
    protected boolean isToday = false;
    protected boolean isSelect = false;
    int dy;

    protected int year;
    protected int month;
    protected int mWhichMonth;

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public boolean isToday() {
        return isToday;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public Cell(int year, int month, int aDayOfMonth, Rect aBound, float textSize, Context context, int whichMonth) {
        this(year,month,aDayOfMonth, aBound, textSize, false,context, whichMonth);
    }

    public Cell(int year, int month, int aDayOfMonth, Rect aBound, float textSize, boolean isFakeBold,Context context, int whichMonth) {
        this.year = year;
        this.month = month;
        mDayOfMonth = aDayOfMonth;
        mWhichMonth = whichMonth;
        mBound = aBound;
        mPaint.setTextSize(textSize);
        mPaint.setColor(ContextCompat.getColor(context,R.color.textColor));
        if (isFakeBold) {
            mPaint.setFakeBoldText(true);
        }
        // 小圆点的半径
        flagSize = 2;
        // 绘制文本，文本的中心点坐标设置为CalendarDay对象所代表的矩形的中心点。
        // 所以，一个日期badge所在矩形的中心点坐标为：（mBound.centerX(), mBound.centerY())
        // 而，居中显示文本，文本的baseLine的坐标是：
        // （mBound.centerX() - dx, mBound.centerY() + dy）
        dx = (int) mPaint.measureText(String.valueOf(mDayOfMonth)) / 2;
        // Both halves use integer division. If the day text measures 21 px, dx is 10. ascent() is
        // negative, so with ascent -30 and descent 8 the text height is 38 and dy is 19.
        dy = (int) (-mPaint.ascent() + mPaint.descent()) / 2;
        mFlagPaint.setTextSize(textSize);
        mFlagPaint.setColor(ContextCompat.getColor(context,R.color.textToday));
        if (isFakeBold) {
            mFlagPaint.setFakeBoldText(true);
        }
        mSelectPaint.setTextSize(textSize);
        mSelectPaint.setColor(ContextCompat.getColor(context,R.color.textColor));
        if (isFakeBold) {
            mSelectPaint.setFakeBoldText(true);
        }
    }

    /**
     * Rect.contains counts the left and top edges but not the right and bottom ones, so a point on
     * an edge shared by two neighbouring cells belongs to only one of them.
     */
    public boolean hitTest(int x, int y) {
        return mBound.contains(x, y);
    }

    protected void draw(final Canvas aCanvas) {
        // Only cells whose mWhichMonth is 0 get the select or today colours, and selection wins
        // over today. Every other cell is drawn with mPaint.
        if (mWhichMonth == 0) {
            if (isSelect) {
                aCanvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx-0, mBound.centerY() + dy, mSelectPaint);
            }else if (isToday) {
            aCanvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx-0, mBound.centerY() + dy, mFlagPaint);
        }else {
                aCanvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx-0, mBound.centerY() + dy, mPaint);
            }
        }else {
            aCanvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx-0, mBound.centerY() + dy, mPaint);
        }
    }




    /**
     * 画一个小圆点
     *
     * @param aCanvas
     */
    protected void drawColorFlag(final Canvas aCanvas) {
        // The dot sits dy above the centre, the same distance as the text baseline sits below it,
        // so it lands near the top of the digits.
        aCanvas.drawCircle(mBound.centerX(), mBound.centerY() - dy, flagSize, mFlagPaint);
        flag = true;
    }

    /**
     *
     * 画一个小圆点
     *
     * @param aCanvas
     */
    protected void drawFlag(final Canvas aCanvas) {
        aCanvas.drawCircle(mBound.centerX(), mBound.centerY() - dy, flagSize, mPaint);
        flag = true;
    }

    /**
     * 用标记画笔绘制日期文字
     *
     * @param aCanvas
     */
    protected void drawFlagText(final Canvas aCanvas) {
        // Uses the today paint whatever the today or select state is, with the same centring
        // offsets as draw.
        aCanvas.drawText(String.valueOf(mDayOfMonth), mBound.centerX() - dx - 0, mBound.centerY() + dy, mFlagPaint);
    }

    public Rect getBound() {
        return mBound;
    }

    public int getDayOfMonth() {
        return mDayOfMonth;
    }

    public int getDx() {
        return dx;
    }

    public int getDy() {
        return dy;
    }

    public boolean getFlag() {
        return flag;
    }



    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(mDayOfMonth) + "("+ mBound.toString()+")";
    }
}
