/*
 * Draws a fixed sample timeline: six colored blocks across the bottom, a baseline along their top
 * edge, tick marks with four time labels above it, and a vertical center line. All positions are
 * computed from the current width and height inside onDraw. The paints are created once in init()
 * and reused, so onDraw restores linePaint's color after changing it.
 */
package com.dallatia.camviewplus.help.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

public class HelpTimeBarView extends View {

    /**
     * Height of a minor tick.
     */
    private int rateH = SizeUtils.dp2px(4);
    /**
     * Height of a major tick, used on every fifth tick.
     */
    private int wRateH = SizeUtils.dp2px(10);
    private Paint linePaint;
    private Paint typePaint;
    private Paint textPaint;
    /**
     * The entries are color resource ids, resolved with ContextCompat.getColor on each draw; there
     * are six, one for each block of width/6.
     */
    private @ColorInt
    static final int[] colors = {
            R.color.timebar_time_color_normal,
            R.color.timebar_time_color_motion,
            R.color.timebar_time_color_io,
            R.color.timebar_time_color_intell,
            R.color.timebar_time_color_alarm,
            R.color.timebar_time_color_pir
    };
    /**
     * One label per major tick, indexed by i / 5 - 1.
     */
    private String[] texts = {"16:00", "16:05", "16:10", "16:15"};

    public HelpTimeBarView(Context context) {
        this(context, null);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HelpTimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        // Shared by the baseline, the ticks and the center line.
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(12));

        typePaint = new Paint();
        typePaint.setStyle(Paint.Style.FILL);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each block is a sixth of the width and 9/16 of that high, so a width of 600 gives blocks
        // of 100 by 56.25.
        float w = (float) getWidth() / 6;
        float h = w * 9 / 16;

        for (int i = 0; i < colors.length; i++) {
            typePaint.setColor(ContextCompat.getColor(getContext(), colors[i]));
            float l = i * w;
            float t = getHeight() - h;
            float r = (i + 1) * w;
            float b = getHeight();
            canvas.drawRect(l, t, r, b, typePaint);
        }

        // Ticks are spaced width/18 apart, and ss, the top of the color blocks, serves as the
        // baseline.
        float rs = (float) getWidth() / 18;
        float ss = getHeight() - h;

        canvas.drawLine(0, ss, getWidth(), ss, linePaint);

        // i runs from 4 to 20, giving 17 ticks from x = rs to 17*rs; i = 5, 10, 15 and 20 are
        // major ticks labeled texts[0] to texts[3], so with width 540, rs is 30 and the first
        // label sits at x 60.
        for (int i = 4; i < 21; i++) {
            float x = (i - 3) * rs;
            float y = ss - rateH;
            if (i % 5 == 0) {
                y = ss - wRateH;
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                float a = fontMetrics.bottom;
                float b = fontMetrics.top;
                float s = a - b;
                // c reduces to -(top + bottom) / 2, the baseline shift that centers the font box
                // vertically on the target y.
                float c = s * 0.5f - s * (a / s);
                // Each label is centered 16dp above the top of its major tick.
                canvas.drawText(texts[i / 5 - 1], x, y - SizeUtils.dp2px(16) + c, textPaint);
            }

            canvas.drawLine(x, ss, x, y, linePaint);
        }

        // The center line gets its own color, then the paint goes back to black because the next
        // onDraw draws the baseline with it first.
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.timebarSpliteCenterHorizontal));
        canvas.drawLine(getWidth() * 0.5f, 0, getWidth() * 0.5f, getHeight(), linePaint);
        linePaint.setColor(Color.BLACK);
    }
}
