package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * 排程类型标签: 文字为排程类型, 背景为该类型颜色的圆角块(未选中的标签用白色).
 */
public class SchedulesTabView extends AppCompatTextView {

    private final GradientDrawable mShape = new GradientDrawable();

    public SchedulesTabView(Context context) {
        this(context, null);
    }

    public SchedulesTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SchedulesTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        mShape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(mShape);
    }

    public void setShapeColor(@ColorRes int color) {
        if (color == 0) {
            return;
        }
        mShape.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }
}
