package com.dallatia.camviewplus.customwidget.timebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Playback time bar: the record slices of the searched day drawn in their type colour on a time
 * scale, with the current play time under the centre line. Dragging moves the time (reported to
 * the {@link OnBarMoveListener} while moving and once released), pinching zooms the scale.
 */
public class ScalableTimebarView extends View {

    public interface OnBarMoveListener {
        /** The time under the centre line while the bar is dragged. */
        void onBarMove(long currentTimeInMillisecond);

        /** The time under the centre line when the drag or zoom ends: play from there. */
        void onBarMoveFinish(long currentTimeInMillisecond);
    }

    private static final long MIN_VISIBLE = 10 * 60 * 1000L;
    private static final long MAX_VISIBLE = 24 * 60 * 60 * 1000L;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint typePaint = new Paint();
    private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();
    private final ScaleGestureDetector scaleDetector;

    /** Start of the day the bar shows (left limit). */
    private long mostLeftTimeInMillisecond;
    private long currentTimeInMillisecond;
    /** Milliseconds across the width. */
    private long visibleMillis = 2 * 60 * 60 * 1000L;
    private int leftOffset;
    private float lastX;
    private boolean moving;
    private OnBarMoveListener onBarMoveListener;

    public ScalableTimebarView(Context context) {
        this(context, null);
    }

    public ScalableTimebarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableTimebarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.dp2px(11));
        typePaint.setStyle(Paint.Style.FILL);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        mostLeftTimeInMillisecond = today.getTimeInMillis();
        currentTimeInMillisecond = mostLeftTimeInMillisecond;
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                long visible = (long) (visibleMillis / detector.getScaleFactor());
                visibleMillis = Math.max(MIN_VISIBLE, Math.min(MAX_VISIBLE, visible));
                invalidate();
                return true;
            }
        });
    }

    public void setOnBarMoveListener(OnBarMoveListener listener) {
        onBarMoveListener = listener;
    }

    /** Space (px) kept free on the left, e.g. for a side panel in landscape. */
    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        invalidate();
    }

    public void setVideoHourOfDayInfoList(List<VideoHourOfDayInfo> list) {
        videoHourOfDayInfoList.clear();
        if (list != null) {
            videoHourOfDayInfoList.addAll(list);
        }
        invalidate();
    }

    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }

    public void setMostLeftTimeInMillisecond(long time) {
        mostLeftTimeInMillisecond = time;
        invalidate();
    }

    public long getMostLeftTimeInMillisecond() {
        return mostLeftTimeInMillisecond;
    }

    /** Moves the bar to the play time; ignored while the user drags it. */
    public void setCurrentTimeInMillisecond(long time) {
        if (moving) return;
        currentTimeInMillisecond = clamp(time);
        invalidate();
    }

    public long getCurrentTimeInMillisecond() {
        return currentTimeInMillisecond;
    }

    private long clamp(long time) {
        return Math.max(mostLeftTimeInMillisecond, Math.min(mostLeftTimeInMillisecond + MAX_VISIBLE - 1000, time));
    }

    private float usableWidth() {
        return Math.max(1, getWidth() - leftOffset);
    }

    private float xOf(long time) {
        float center = leftOffset + usableWidth() / 2;
        return center + (time - currentTimeInMillisecond) * usableWidth() / visibleMillis;
    }

    /** Bar colour of a record type (1 normal, 4 motion, 8 IO, 2 alarm, 128 intelligent, 65536 PIR). */
    static int colorRes(int type) {
        switch (type) {
            case 1:
                return R.color.timebar_time_color_normal;
            case 4:
                return R.color.timebar_time_color_motion;
            case 8:
                return R.color.timebar_time_color_io;
            case 2:
                return R.color.timebar_time_color_alarm;
            case 65536:
                return R.color.timebar_time_color_pir;
            default:
                return type >= 16 ? R.color.timebar_time_color_intell : R.color.timebar_time_color_other;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bottom = getHeight();
        float barTop = bottom * 0.55f;
        for (VideoHourOfDayInfo info : videoHourOfDayInfoList) {
            float l = Math.max(leftOffset, xOf(info.getStartTimeInMillisecond()));
            float r = Math.min(getWidth(), xOf(info.getEndTimeInMillisecond()));
            if (r > l) {
                typePaint.setColor(ContextCompat.getColor(getContext(), colorRes(info.getType())));
                canvas.drawRect(l, barTop, r, bottom, typePaint);
            }
        }
        canvas.drawLine(leftOffset, barTop, getWidth(), barTop, linePaint);
        long step = visibleMillis <= 30 * 60 * 1000L ? 60 * 1000L
                : visibleMillis <= 3 * 60 * 60 * 1000L ? 10 * 60 * 1000L : 60 * 60 * 1000L;
        long first = mostLeftTimeInMillisecond + Math.max(0, (currentTimeInMillisecond - visibleMillis / 2 - mostLeftTimeInMillisecond) / step) * step;
        for (long t = first; t <= mostLeftTimeInMillisecond + MAX_VISIBLE; t += step) {
            float x = xOf(t);
            if (x > getWidth()) break;
            if (x < leftOffset) continue;
            long minutes = (t - mostLeftTimeInMillisecond) / 60000;
            boolean major = minutes % (step * 6 / 60000) == 0;
            canvas.drawLine(x, barTop, x, barTop - SizeUtils.dp2px(major ? 10 : 4), linePaint);
            if (major || step >= 60 * 60 * 1000L) {
                canvas.drawText(String.format(Locale.US, "%02d:%02d", minutes / 60 % 24, minutes % 60), x, barTop - SizeUtils.dp2px(14), textPaint);
            }
        }
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.timebarSpliteCenterHorizontal));
        float center = leftOffset + usableWidth() / 2;
        canvas.drawLine(center, 0, center, bottom, linePaint);
        linePaint.setColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                moving = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    float dx = event.getX() - lastX;
                    lastX = event.getX();
                    currentTimeInMillisecond = clamp(currentTimeInMillisecond - (long) (dx * visibleMillis / usableWidth()));
                    invalidate();
                    if (onBarMoveListener != null) {
                        onBarMoveListener.onBarMove(currentTimeInMillisecond);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moving = false;
                if (onBarMoveListener != null) {
                    onBarMoveListener.onBarMoveFinish(currentTimeInMillisecond);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
