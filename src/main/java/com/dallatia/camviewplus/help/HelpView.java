/*
 * An image view whose measured height follows its drawable's aspect ratio at the width it is
 * given. It also prepares a red, anti-aliased text paint scaled to that width. onMeasure calls
 * initScaleData before measureHeight because the height uses the ratio computed there.
 */
package com.dallatia.camviewplus.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class HelpView extends AppCompatImageView {
    protected float whRatio;

    protected int textSize;
    protected float scale;
    protected TextPaint textPaint = new TextPaint();
    protected Context context;


    public HelpView(Context context) {
        this(context, null);
    }

    public HelpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        initScaleData(width);

        int height = measureHeight(width);
        setMeasuredDimension(widthMeasureSpec, height);
    }

    private int measureHeight(int width) {
        // For example, a width of 1080 with a 400x200 drawable gives a ratio of 0.5 and a height
        // of 540.
        return (int) (width * whRatio);
    }

    protected void initScaleData(int screenWidth) {
        scale = (float) screenWidth / getDrawable().getIntrinsicWidth();
        whRatio = (float) getDrawable().getIntrinsicHeight() / (float) getDrawable().getIntrinsicWidth();
        textPaint.setColor(Color.RED);
        textPaint.setAntiAlias(true);
        // The base text size of 34 is multiplied by the scale. A 1080-wide view over a 540-wide
        // drawable gives a scale of 2 and a size of 68.
        textSize = (int) (34 * scale);
        textPaint.setTextSize(textSize);
    }
}
