package com.dallatia.camviewplus.customwidget.loadingindicator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

/**
 * 加载动画: three dots that pulse one after the other while the view is shown.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;
    private static final long PERIOD_MS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mAnimating;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void show() {
        setVisibility(VISIBLE);
        mAnimating = true;
        invalidate();
    }

    public void hide() {
        mAnimating = false;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getWidth() / DOTS;
        float maxRadius = Math.min(cell, getHeight()) / 2f * 0.8f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < DOTS; i++) {
            // each dot runs a phase behind the one before it
            float phase = ((now + i * PERIOD_MS / DOTS) % PERIOD_MS) / (float) PERIOD_MS;
            float scale = mAnimating ? 0.4f + 0.6f * (float) Math.abs(Math.sin(Math.PI * phase)) : 1f;
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, maxRadius * scale, mPaint);
        }
        if (mAnimating) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimating = false;
        super.onDetachedFromWindow();
    }
}
