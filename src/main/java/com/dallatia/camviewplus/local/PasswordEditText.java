package com.dallatia.camviewplus.local;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field of the 4-digit app password: the digits are hidden and shown as one dot per digit
 * in four boxes. The activity tells it through isClear how many digits are entered.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 4;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int inputCount;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setLongClickable(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * Shows count dots (the number of digits entered); 0 empties the boxes.
     *
     * @return true when no digit is shown
     */
    public boolean isClear(int count) {
        inputCount = Math.max(0, Math.min(count, PASSWORD_LENGTH));
        invalidate();
        return inputCount == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        float size = Math.min(cell, getHeight()) * 0.8f;
        float top = (getHeight() - size) / 2;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = i * cell + (cell - size) / 2;
            box.set(left, top, left + size, top + size);
            canvas.drawRoundRect(box, size / 8, size / 8, borderPaint);
            if (i < inputCount) {
                canvas.drawCircle(box.centerX(), box.centerY(), size / 8, dotPaint);
            }
        }
    }
}
