/*
 * Draws a row of rounded bars that shows password strength: all bars in the normal color, with the
 * first selectCount bars repainted in the select color. The bar width is derived from the view
 * width, the gap size and the bar count whenever the size or the count changes, and the bars are
 * centered vertically. selectCount is kept between 0 and the total, and it can be set from data
 * binding.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;

public class PasswordStrengthView extends View {

    private final RectF mRectF = new RectF();
    private int mSelectColor;
    private int mNormalColor;
    private int mTotalCount; //控件总个数
    private int mSelectCount; //控件选中个数
    private int mTickLineWidth; //刻度线宽度：像素
    private int mTickLineHeight;       //刻度线高度：像素
    private int mSpaceSize;    //间隔宽度：像素
    private float mRadius;

    private int mWidth;
    private int mHeight;

    private Paint mPaint;


    public PasswordStrengthView(Context context) {
        this(context, null);
    }

    public PasswordStrengthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordStrengthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PasswordStrengthView, 0, 0);
        try {
            // Attributes are read by index in the styleable array; any missing one falls back to
            // the default given after it.
            mSelectColor = a.getInt(1,
                    ColorUtils.getColor(R.color.themeSwitch));
            mNormalColor = a.getInt(0,
                    ColorUtils.getColor(R.color.view_bg));

            mTotalCount = a.getInt(6, 3);
            mSelectCount = a.getInt(2, 1);
            mSpaceSize = a.getInt(3, 6);
            mTickLineHeight = a.getInt(4, 16);
            mRadius = a.getFloat(5, 8f);
        } finally {
            a.recycle();
        }
        init();

    }

    /**
     * Lets a layout bind the "selectCount" attribute; the value passes through setSelectCount, so
     * it is clamped the same way.
     */
    @BindingAdapter(requireAll = false, value = {"selectCount"})
    public static void setSelectCount(PasswordStrengthView v, int count) {

        v.setSelectCount(count);
    }

    private void init() {


        mPaint = new Paint();

        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1); //画笔宽度默认为1
    }

    public int getSelectCount() {
        return mSelectCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        mPaint.setColor(mNormalColor);


        // Centers the bars vertically: with a height of 40 and a bar height of 16, top is 12 and
        // bottom is 28.
        int top = mHeight / 2 - mTickLineHeight / 2;
        int bottom = mHeight / 2 + mTickLineHeight / 2;
        for (int i = 0; i < mTotalCount; i++) {

            // Each bar has a gap before it: with a space of 6 and a bar width of 25, the lefts are
            // 6, 37, 68 and the rights are 31, 62, 93.
            int left = mSpaceSize + (mTickLineWidth + mSpaceSize) * i;
            mRectF.left = left;
            mRectF.right = mTickLineWidth +left;
            mRectF.top = top;
            mRectF.bottom = bottom;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }
        // The selected bars are drawn over the first bars from the loop above, so those positions
        // show only the select color.
        mPaint.setColor(mSelectColor);
        for (int i = 0; i < mSelectCount; i++) {

            int left = mSpaceSize + (mTickLineWidth + mSpaceSize) * i;
            mRectF.left = left;
            mRectF.right = mTickLineWidth +left;
            mRectF.top = top;
            mRectF.bottom = bottom;
            canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        // Spreads the width left after the total + 1 gaps evenly over the bars. With a width of
        // 100, a space of 6 and 3 bars, (100 - 24) / 3 = 25, and the integer remainder stays as
        // empty space at the right edge.
        mTickLineWidth = (mWidth - mSpaceSize * (mTotalCount + 1)) / mTotalCount;
    }

    public void setSelectCount(int count) {

        // Clamps the count: 5 with 3 bars becomes 3, and -1 becomes 0.
        if (count > mTotalCount) {
            count = mTotalCount;
        } else if (count < 0) {
            count = 0;
        }
        mSelectCount = count;
        invalidate();
    }

    public void setTotalCount(int totalCount) {
        if (totalCount < 0) {
            throw new IllegalArgumentException("invalid totalCount " + totalCount);
        }
        mTotalCount = totalCount;
        // Lowering the total also lowers selectCount, so no selected bar is drawn past the last
        // bar.
        if (mSelectCount > mTotalCount) {
            mSelectCount = mTotalCount;
        }
        // Skips the width update when the total is 0, which avoids dividing by zero; the old bar
        // width is kept but nothing is drawn.
        if (mTotalCount > 0) {
            mTickLineWidth = (mWidth - mSpaceSize * (mTotalCount + 1)) / mTotalCount;
        }
        invalidate();
    }


}
