package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;

/**
 * A grid of xCount x yCount blocks laid over the preview. Touching or dragging over a block
 * toggles it (the first block touched decides whether the drag selects or clears);
 * the selected blocks are kept as points (x = column, y = row).
 */
public class AreaSetView extends View {
    private final HashSet<Point> selectRect = new HashSet<>();
    private final Paint gridPaint = new Paint();
    private final Paint selectPaint = new Paint();
    private int xCount;
    private int yCount;
    private boolean dragSelects;

    public AreaSetView(Context context) {
        this(context, null);
    }

    public AreaSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setColor(0x66FF0000);
    }

    public void setXYCount(int xCount, int yCount) {
        this.xCount = xCount;
        this.yCount = yCount;
        invalidate();
    }

    public void setSelectRect(HashSet<Point> points) {
        selectRect.clear();
        if (points != null) {
            selectRect.addAll(points);
        }
        invalidate();
    }

    public HashSet<Point> getSelectRect() {
        return new HashSet<>(selectRect);
    }

    public boolean isEmpty() {
        return selectRect.isEmpty();
    }

    public void selectAll() {
        selectRect.clear();
        for (int y = 0; y < yCount; y++) {
            for (int x = 0; x < xCount; x++) {
                selectRect.add(new Point(x, y));
            }
        }
        invalidate();
    }

    public void clearAll() {
        selectRect.clear();
        invalidate();
    }

    private Point blockAt(float px, float py) {
        if (xCount <= 0 || yCount <= 0 || getWidth() <= 0 || getHeight() <= 0) return null;
        int x = (int) (px * xCount / getWidth());
        int y = (int) (py * yCount / getHeight());
        if (x < 0 || y < 0 || x >= xCount || y >= yCount) return null;
        return new Point(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point p = blockAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (p == null) return true;
                dragSelects = !selectRect.contains(p);
                break;
            case MotionEvent.ACTION_MOVE:
                if (p == null) return true;
                break;
            default:
                return true;
        }
        if (dragSelects) {
            selectRect.add(p);
        } else {
            selectRect.remove(p);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xCount <= 0 || yCount <= 0) return;
        float w = (float) getWidth() / xCount;
        float h = (float) getHeight() / yCount;
        for (Point p : selectRect) {
            canvas.drawRect(p.x * w, p.y * h, (p.x + 1) * w, (p.y + 1) * h, selectPaint);
        }
        for (int x = 0; x <= xCount; x++) {
            canvas.drawLine(x * w, 0, x * w, getHeight(), gridPaint);
        }
        for (int y = 0; y <= yCount; y++) {
            canvas.drawLine(0, y * h, getWidth(), y * h, gridPaint);
        }
    }
}
