/*
 * Provides an abstract Android View base for time-based bar charts, keeping an x axis in
 * milliseconds from minX to maxX, a pixels-per-millisecond factor and a cursor value that gestures
 * move. Touch events go to a pinch detector (only when enabled) and a gesture detector, whose
 * callbacks update mStatus, mCursorValue and unitPixel and then request a redraw. onSizeChanged
 * turns the view size and the text-measured margins into pixel metrics and zoom limits. setMode
 * swaps the horizontal labels and the period count, which sets the period length, gap and bar
 * width. setData needs that period length to compute maxX, so setMode must run first.
 */
package com.dallatia.camviewplus.customwidget.charts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.core.view.GestureDetectorCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Drawing is left to subclasses, because onDraw here only calls super; the class supplies axis
 * metrics, labels, data and gesture state for them to read.
 */
public abstract class Chart extends View implements ChartInterface, GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    private static final String TAG = "Chart";

    /**
     * mStatus goes to DOWN on press, SCROLL while dragging, SCROLL_FLING after a fling and ZOOM
     * while pinching; ACTION_UP clears DOWN, SCROLL and ZOOM, while a fling is cleared only once
     * computeScroll sees the scroller finish.
     */
    private static int STATUS_NONE = 0;
    private static int STATUS_DOWN = 1;
    private static int STATUS_SCROLL = 2;
    private static int STATUS_SCROLL_FLING = 3;
    private static int STATUS_ZOOM = 4;

    private GestureDetectorCompat mGestureDetectorCompat;
    private ScaleGestureDetector mScaleGestureDetector;
    private Scroller mScroller;

    /** 竖向每格刻度值 */
    private int mVerticalScale = 500;
    /** 数据间距 */
    private long mInterval = 0;
    /** 矩形宽度 */
    private long mBarWidth = 0;

    /**
     * Returned by reference through getContentRectF; this class never changes its bounds itself.
     */
    private RectF mContentRect = new RectF();

    /**
     * initPaint overwrites both from text measurement, and onSizeChanged uses them as the left and
     * bottom margins of the axis origin.
     */
    private int originX = 50, originY = 50;

    private Point originPoint;

    /**
     * calculateVScale divides the rounded top value by mVScaleCount and makes mVScaleCount + 1
     * labels, starting at 0.
     */
    private int mVScaleCount = 4;
    private int mHScaleCount = 12;

    private int mTextOffset = 8;

    /**
     * mVOneScalePx is the pixel height of one vertical step; mVUnitScalePx is pixels per data
     * unit, mVOneScalePx / mVerticalScale.
     */
    private int mVOneScalePx;
    private float mVUnitScalePx;

    private List<String> mVScaleList = new ArrayList<>();
    private List<String> mHScaleList = new ArrayList<>();

    /**
     * setData fills keys 0..n-1 in list order, so the key is the bar's position along the x axis.
     */
    private SparseArray<Integer> mData = new SparseArray<>();

    private ChartMode mChartMode;
    private int mStatus = STATUS_NONE;

    /** 图表最小范围时间段, 以毫秒为单位 */
    private long minScreenSpanValue = 0L;
    /**
     * These two spans set the zoom limits: the shortest span gives maxUnitPixel and the longest
     * gives minUnitPixel, both over mContentWidth.
     */
    private long maxScreenSpanValue = 0L;
    /** 屏幕时间跨度值, 以毫秒为单位 */
    private long mScreenSpanValue = 0L;
    /** 单位时间像素数 */
    private float unitPixel = 0;
    /**
     * onScale clamps unitPixel between these, and onSizeChanged recomputes both on every resize.
     */
    private float maxUnitPixel = 0;
    private float minUnitPixel = 0;

    /** 图表内容宽度 */
    private int mContentWidth = 0;
    /** 图表内容高度 */
    private int mContentHeight = 0;
    /** 图表缩放值 */
    private float mScaleRatio = 1.0f;
    /** 当前光标对应的时间值, 以毫秒为单位 */
    private long mCursorValue = 0L;

    /**
     * setData and onSizeChanged replace maxX with data count times mPeriodLength, overriding the
     * one-day default set by init.
     */
    private long minX = 0L;
    private long maxX = 0L;

    private int mPeriodCount = 12;
    private long mPeriodLength = 0L;
    private int mWidth;
    private int mHeight;
    private Paint mTextPaint;
    private Rect mTmpRect = new Rect();
    /**
     * Gates only the pinch detector in onTouchEvent.
     */
    private boolean mScaleEnable = false;

    /**
     * Used as-is for daily mode, 24 hourly labels.
     */
    private String[] mDayTextArray = {"0:00", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00",
            "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00",
            "22:00", "23:00"};
    /**
     * Filled by initWeek in the constructor, Monday at index 0.
     */
    private String[] mWeekTextArray = new String[7];
    private String[] mYearTextArray = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    /**
     * dashInterval draws 5 on and 5 off; interval draws 10 on and 0 off, so mPathEffect gives an
     * unbroken line.
     */
    protected float[] dashInterval = {5.0f, 5.0f};
    protected float[] interval = {10.0f, 0.0f};
    protected PathEffect mDashPathEffect = new DashPathEffect(dashInterval, 0.0f);
    protected PathEffect mPathEffect = new DashPathEffect(interval, 0.0f);

    /**
     * onSizeChanged sets mVScaleOffset to marginTop / mVScaleCount with integer division, e.g. 50
     * / 4 = 12, and subtracts it from each vertical step.
     */
    private int marginTop = 50;
    private int mVScaleOffset = 0;

    protected int mAxisColor;
    protected int mAxisTextColor;
    protected int mBarColor;
    protected int mLineColor;


    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: init sets defaults, initPoint creates originPoint before onSizeChanged can
     * use it, and the colors are read before initPaint because the text paint takes
     * mAxisTextColor. Attributes are read by index 0..3, and the array is recycled even if a read
     * throws.
     */
    public Chart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initPoint();

        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.Chart, 0, 0);
        try {
            mAxisColor = typedArray.getInt(0, Color.BLACK);
            mAxisTextColor = typedArray.getInt(1, Color.BLACK);
            mBarColor = typedArray.getInt(2, Color.BLUE);
            mLineColor = typedArray.getInt(3, Color.GREEN);
        } finally {
            typedArray.recycle();
        }


        initPaint();
        initWeek(context);
    }

    /**
     * The detectors and the scroller are created lazily on first use, with this view as the
     * listener.
     */
    private GestureDetectorCompat getGestureDetectorCompat() {
        if (mGestureDetectorCompat == null) {
            mGestureDetectorCompat = new GestureDetectorCompat(getContext(), this);
        }
        return mGestureDetectorCompat;
    }

    private ScaleGestureDetector getScaleGestureDetector() {
        if (mScaleGestureDetector == null) {
            mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        }
        return mScaleGestureDetector;
    }

    private Scroller getScroller() {
        if (mScroller == null) {
            mScroller = new Scroller(getContext());
        }
        return mScroller;
    }

    /**
     * All spans are in milliseconds: zoom from 30 minutes to one day, an x range of one day, bars
     * 2 minutes wide with 1-minute gaps. The largest value, 86,400,000, fits in int arithmetic.
     */
    private void init() {
        minScreenSpanValue = 1000 * 60 * 30; //半小时
        maxScreenSpanValue = 1000 * 60 * 60 * 24; // 1天

        minX = 0L;
        maxX = 1000 * 60 * 60 * 24;

        mScreenSpanValue = 1000 * 60 * 30; //半小时

        mBarWidth = 1000 * 60 * 2;
        mInterval = 1000 * 60;

        mChartMode = new ChartMode();

    }

    /**
     * Produces 0..2000 in steps of 500 for four steps, HScaleCount + 20 hourly labels, and data
     * values drawn from {0, 500, ..., 2500}, because Math.random() * 6 truncates to 0..5.
     */
    private void initData() {

        for (int i = 0; i <= getVScaleCount(); i++) {
            mVScaleList.add((500 * i) + "");
        }

        for (int i = 0; i < getHScaleCount() + 20; i++) {
            mHScaleList.add(1 * (i + 1) + ":00");
        }

        for (int i = 0; i < getHScaleCount() + 20; i++) {

             int value = (int) (Math.random() * 6);
            mData.put(i, value * 500 );
        }
    }

    private void initDayText() {
        mHScaleList.clear();
        mHScaleList.addAll(Arrays.asList(mDayTextArray));
    }

    /**
     * getMinimum and getMaximum give the bounds over all months, so a Gregorian calendar always
     * yields 1..31 whatever the current month.
     */
    private void initMonthText() {
        mHScaleList.clear();
        Calendar calendar = Calendar.getInstance();
        int min = calendar.getMinimum(Calendar.DAY_OF_MONTH);
        int max = calendar.getMaximum(Calendar.DAY_OF_MONTH);
        while (min <= max) {
            mHScaleList.add(min + "");
            min++;
        }
    }

    private void initYearText() {
        mHScaleList.clear();
        mHScaleList.addAll(Arrays.asList(mYearTextArray));
    }

    /**
     * Depends on initWeek having filled mWeekTextArray, which the constructor guarantees.
     */
    private void initWeekText() {
        mHScaleList.clear();
        mHScaleList.addAll(Arrays.asList(mWeekTextArray));
    }

    /** 一周从周一开始, 周日排在最后 */
    private void initWeek(Context context) {
        // Labels come from string resources, so they follow the app locale.
        String sunday = context.getString(R.string.PLAYBACK_CALENDAR_SUNDAY);
        String monday = context.getString(R.string.PLAYBACK_CALENDAR_MONDAY);
        String tuesday = context.getString(R.string.PLAYBACK_CALENDAR_TUESDAY);
        String wednesday = context.getString(R.string.PLAYBACK_CALENDAR_WEDNESDAY);
        String thursday = context.getString(R.string.PLAYBACK_CALENDAR_THURSDAY);
        String friday = context.getString(R.string.PLAYBACK_CALENDAR_FRIDAY);
        String saturday = context.getString(R.string.PLAYBACK_CALENDAR_SATURDAY);
        mWeekTextArray[0] = monday;
        mWeekTextArray[1] = tuesday;
        mWeekTextArray[2] = wednesday;
        mWeekTextArray[3] = thursday;
        mWeekTextArray[4] = friday;
        mWeekTextArray[5] = saturday;
        mWeekTextArray[6] = sunday;
    }


    /**
     * The bounds of "ABCDE" size the axis margins: for bounds 30 px wide and 8 px tall, originX =
     * 30 and originY = 16. This runs in the constructor, so the values are ready before the first
     * onSizeChanged.
     */
    private void initPaint() {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(ConvertUtils.sp2px(8.0f));
        mTextPaint.setColor(mAxisTextColor);
        mTextPaint.getTextBounds("ABCDE", 0, 5, mTmpRect);

        int textWidth = mTmpRect.right - mTmpRect.left;
        int textHeight = mTmpRect.bottom - mTmpRect.top;
        LogUtils2.d(TAG, "ABCDE width: " + textWidth + " height: " + textHeight );
        originX = (textWidth);
        originY = textHeight * 2;

    }

    private void initPoint() {
        originPoint = new Point();
    }

    private void test() {
        // Logs withSuffix output for sample magnitudes, from below 1000 up to near the long range.
        long[] numbers = {0L, 37L, 888L, 1000L, 11111L, 28991288244L, 993357584738484732L};
        for (int i = 0; i < 7; i++) {
            long number = numbers[i];
            LogUtils2.e(TAG, "num: " + number + " : " + withSuffix(number));
        }
    }

    /**
     * 将数值格式化为带单位后缀的字符串 (k, M, G, T, P, E)
     */
    private static String withSuffix(long count) {
        // Values below 1000, negatives included, are returned unformatted.
        if (count < 1000) {
            return "" + count;
        }
        double value = count;
        // exp is the truncated base-1000 logarithm and picks the suffix; e.g. 11111 gives exp 1
        // and "11.1k", and 28991288244 gives exp 3 and "29.0G". String.format uses the default
        // locale, so the decimal separator may differ.
        int exp = (int) (Math.log(value) / Math.log(1000));
        return String.format("%.1f%c", value / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    /**
     * 计算竖轴刻度
     * @param maxValue 最大值
     */
    protected void calculateVScale(int maxValue) {
        // digit counts how often maxValue divides by 10, one less than its digit count;
        // nextMaxValue becomes 10^(digit+1). E.g. 2345 gives digit 3 and a top of 10000, so with
        // four steps the step is 2500 and the labels are 0, 2.5k, 5.0k, 7.5k, 10.0k. Values below
        // 100 are floored to a top of 100, step 25.
        int digit = 0; //最大值有几位数。
        while ((maxValue/10) > 0) {
            ++digit;
            maxValue /= 10;
        }
        int nextMaxValue = 10;
        while (digit > 0) {
            nextMaxValue *= 10;
            --digit;
        }
        nextMaxValue = nextMaxValue < 100 ? 100 : nextMaxValue;

        mVerticalScale = nextMaxValue / mVScaleCount;

        mVScaleList.clear();
        for (int i = 0; i <= mVScaleCount; i++) {
            mVScaleList.add(withSuffix(mVerticalScale * i));

        }

        // Before the first layout mVOneScalePx is 0, so this gives 0; onSizeChanged recomputes it
        // with the current mVerticalScale.
        mVUnitScalePx = 1.0f * mVOneScalePx / mVerticalScale;
    }


    @Override
    public void computeScroll() {
        // computeScrollOffset advances a running fling; once it reports finished, a fling status
        // goes back to NONE, so the next onDown does not force-finish it.
        if (getScroller().computeScrollOffset()) {
            mCursorValue = minX + (long) (getScroller().getCurrX() / unitPixel);
            invalidate();
        } else if (mStatus == STATUS_SCROLL_FLING){
            mStatus = STATUS_NONE;
        }
    }

    public long getBarWidth() {
        return mBarWidth;
    }

    public ChartMode getChartMode() {
        return mChartMode;
    }

    @Override
    public RectF getContentRectF() {
        return mContentRect;
    }

    public int getContentWidth() {
        return mContentWidth;
    }

    public long getCursorValue() {
        return mCursorValue;
    }

    public SparseArray<Integer> getData() {
        return mData;
    }

    public int getHScaleCount() {
        return mHScaleCount;
    }

    public List<String> getHScaleList() {
        return mHScaleList;
    }

    public long getInterval() {
        return mInterval;
    }

    public float getMaxUnitPixel() {
        return maxUnitPixel;
    }

    @Override
    public long getMaxX() {
        return maxX;
    }

    @Override
    public float getMaxY() {
        return 0;
    }

    public float getMinUnitPixel() {
        return minUnitPixel;
    }

    @Override
    public long getMinX() {
        return minX;
    }

    @Override
    public float getMinY() {
        return 0;
    }

    public Point getOriginPoint() {
        return originPoint;
    }

    @Override
    public int getPeriodCount() {
        return mPeriodCount;
    }

    @Override
    public long getPeriodLength() {
        return mPeriodLength;
    }

    public long getScreenSpanValue() {
        return mScreenSpanValue;
    }

    public float getUnitPixel() {
        return unitPixel;
    }

    public int getVOneScalePx() {
        return mVOneScalePx;
    }

    public int getVScaleCount() {
        return mVScaleCount;
    }

    public List<String> getVScaleList() {
        return mVScaleList;
    }

    public float getVUnitScalePx() {
        return mVUnitScalePx;
    }

    @Override
    public float getXRange() {
        return 0;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Pressing during a fling stops it. Otherwise mScrolled is reset so that the first scroll
        // event of the new drag is swallowed. Returning true is needed for the detector to deliver
        // the rest of the gesture.
        if (mStatus == STATUS_SCROLL_FLING) {
            getScroller().forceFinished(true);
        } else {
            mScrolled = false;
        }
        mStatus = STATUS_DOWN;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
        mStatus = STATUS_SCROLL_FLING;
        // The cursor is turned into a pixel offset, e.g. cursor 600000 ms at 0.001 px/ms gives
        // startX 600. The velocity is negated so that a leftward fling moves the cursor forward,
        // as onScroll does.
        int startX = (int) ((mCursorValue - minX) * unitPixel);
        int maxScrollX = Math.max(0, (int) ((maxX - minX) * unitPixel) - mContentWidth);
        getScroller().fling(startX, 0, -(int) velocityX, 0, 0, maxScrollX, 0, 0);
        invalidate();

        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {

        // unitPixel is multiplied by the factor and clamped. mScaleRatio is then set to
        // unitPixel / maxUnitPixel, which onSizeChanged uses to keep the zoom across resizes.
        // E.g. 0.001 × 1.5 against a max of 0.0012 clamps to 0.0012 and sets the ratio to 1.
        float scale = detector.getScaleFactor();

        mStatus = STATUS_ZOOM;

        unitPixel = unitPixel * scale;
        if (unitPixel > maxUnitPixel) {
            unitPixel = maxUnitPixel;
        } else if (unitPixel < minUnitPixel) {
            unitPixel = minUnitPixel;
        }

        mScaleRatio = unitPixel / maxUnitPixel;
        invalidate();
        // A true return makes the detector measure the next factor from this event, so the
        // per-event products compound; it is false only when the two limits are equal.
        return unitPixel < maxUnitPixel || unitPixel > minUnitPixel;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {

        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Set by the first onScroll after a press; onDown and ACTION_UP clear it.
     */
    private boolean mScrolled = false;
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Multi-finger moves and active pinches do not pan.
        if (e2.getPointerCount() > 1) {
            return false;
        }
        if (getScaleGestureDetector().isInProgress()) {
            return false;
        }

        if (!mScrolled){
            mScrolled = true;
            return true;
        }

        mStatus = STATUS_SCROLL;
        // distanceX is the previous x minus the current x, so a leftward drag raises the cursor;
        // e.g. 30 px at 0.001 px/ms adds 30000 ms, truncated toward zero.
        long deltaX = (long) (distanceX / unitPixel);
        mCursorValue += deltaX;

        boolean scrollable;

        // The cursor is kept in [minX, maxX − visible span] so a full screen span stays inside
        // the data; the return reports whether no clamp was needed.
        long screenSpan = Math.min((long) (mContentWidth / unitPixel), maxX - minX);
        if (mCursorValue < minX){
            mCursorValue = minX;
            scrollable = false;
        } else if (mCursorValue > (maxX - screenSpan)) {
            mCursorValue = (maxX - screenSpan);
            scrollable = false;
        } else {
            scrollable = true;
        }
        invalidate();
        return scrollable;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // mWidth and mHeight exclude padding, but the content width and height below are taken
        // from the full size.
        mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        mHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        originPoint.x = getPaddingLeft() + originX;
        originPoint.y = getHeight() - getPaddingBottom() - originY;

        // E.g. height 400, no bottom padding and originY 16 give origin y 384; with four steps and an
        // offset of 12, each vertical step is 384 / 4 − 12 = 84 px.
        int visualTop = marginTop / mVScaleCount;
        mVScaleOffset = visualTop;

        mVOneScalePx = originPoint.y / mVScaleCount - mVScaleOffset;
        mVUnitScalePx = 1.0f * mVOneScalePx / mVerticalScale;
        // E.g. width 1000 and originX 30 give content width 955 and a maxUnitPixel of 955 /
        // 1,800,000 ≈ 0.00053 px/ms.
        mContentWidth =  getWidth() - (3 * originX / 2);
        mContentHeight = getHeight() - originY;

        maxUnitPixel = (1.0f * mContentWidth) / (minScreenSpanValue);
        minUnitPixel = (1.0f * mContentWidth) / (maxScreenSpanValue);
        // The visible span goes back to the minimum, and unitPixel is rebuilt from the new limits
        // times the accumulated zoom ratio.
        unitPixel = maxUnitPixel * mScaleRatio;
        mScreenSpanValue = minScreenSpanValue;
        LogUtils2.e("TAG", "onSizeChanged unitPixel: " + unitPixel);

        maxX = (int) (mData.size() * mPeriodLength);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pinch detector runs first, so isInProgress is current when onScroll checks it.
        if (mScaleEnable) {
            getScaleGestureDetector().onTouchEvent(event);
        }
        getGestureDetectorCompat().onTouchEvent(event);

        int action = event.getActionMasked();
        switch (action) {
            // A fling status is left as is here; computeScroll clears it when the scroller stops.
            case MotionEvent.ACTION_UP:
                mScrolled = false;
                if (mStatus == STATUS_DOWN || mStatus == STATUS_SCROLL || mStatus == STATUS_ZOOM) {
                    mStatus = STATUS_NONE;
                }
                break;
        }
        // Always consuming the event keeps the whole touch stream coming to this view.
        return true;
    }

    /**
     * Does not redraw; setData redraws after calling it.
     */
    public void reset() {
        mData.clear();
        mCursorValue = 0;
    }

    public void setCursorValue(long cursorValue) {
        mCursorValue = cursorValue;
    }

    public void setData(List<Integer> data) {
        // A null list keeps the old data and only redraws.
        if (data == null) {
            invalidate();
            return;
        }
        reset();
        // max starts at 0, so data that is all zero or negative gives a top value of 100.
        int max = 0;
        int min = 0 ;
        for(int i = 0; i < data.size(); i++) {
            int value = data.get(i);
            mData.put(i, value);
            if (value > max)
                max = value;
            if (value < min) {
                min = value;
            }
        }
        // mPeriodLength is 0 until setPeriodCount has run, through setMode or directly, so maxX is
        // 0 if data arrives first.
        maxX = (int) (mData.size() * mPeriodLength);

        calculateVScale(max);

        invalidate();
    }

    public void setHScaleCount(int HScaleCount) {
        mHScaleCount = HScaleCount;
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setMaxUnitPixel(float maxUnitPixel) {
        this.maxUnitPixel = maxUnitPixel;
    }

    public void setMaxX(long maxX) {
        this.maxX = maxX;
    }

    public void setMinScreenSpanValue(long minScreenSpanValue) {
        this.minScreenSpanValue = minScreenSpanValue;
    }

    public void setMinUnitPixel(float minUnitPixel) {
        this.minUnitPixel = minUnitPixel;
    }

    public void setMinX(long minX) {
        this.minX = minX;
    }

    public void setMode(@ChartMode.Mode String mode) {
        // Repeating the current mode is a no-op, so its labels are not rebuilt. The mode starts as
        // MODE_NONE, so the first real mode always applies.
        if (mChartMode.getMode().equals(mode)) return;
        mChartMode.setMode(mode);

        // Daily and yearly use 12 periods, monthly 15 and weekly 7; an unknown mode keeps the
        // current labels and uses 12.
        int period = 12;

        switch (mode) {
            case ChartMode.MODE_DAILY:
                initDayText();

                break;
            case ChartMode.MODE_MONTH:
                period = 15;
                initMonthText();


                break;
            case ChartMode.MODE_WEEK:
                period = 7;
                initWeekText();


                break;
            case ChartMode.MODE_YEAR:
                initYearText();
                break;

            default:
                break;
        }
        setPeriodCount(period);

    }

    public void setPeriodCount(int periodCount) {
        mPeriodCount = periodCount;
        // The span is split into periods, each 2/5 gap and 3/5 bar; e.g. 1,800,000 ms over 12
        // gives 150,000 ms periods, 60,000 ms gaps and 90,000 ms bars. A count of 0 throws
        // ArithmeticException.
        mPeriodLength = mScreenSpanValue / mPeriodCount;
        mInterval = 2 * mPeriodLength / 5 ;
        mBarWidth = 3 * mPeriodLength / 5;
        LogUtils2.e("TAG", "setPeriodCount count: " + periodCount + "  mPeriodLength: " + mPeriodLength);
    }

    public void setPeriodLength(long periodLength) {
        mPeriodLength = periodLength;
    }

    public void setScrollEnable(boolean scrollable) {
        // Only pinch zoom depends on this flag; dragging and flinging stay active either way.
        mScaleEnable = scrollable;
    }

    public void setUnitPixel(float unitPixel) {
        this.unitPixel = unitPixel;
    }

    public void setVScaleCount(int VScaleCount) {
        mVScaleCount = VScaleCount;
    }

    public void setVUnitScalePx(float VUnitScalePx) {
        mVUnitScalePx = VUnitScalePx;
    }

    /**
     * Holds the current mode string; setMode compares against it to skip repeat calls.
     */
    public static class ChartMode {

        public static final String MODE_NONE = "mode none";

        public static final String MODE_DAILY = "mode daily";
        public static final String MODE_WEEK = "mode week";
        public static final String MODE_MONTH = "mode month";
        public static final String MODE_YEAR = "mode year";

        public static final int PERIOD_12 = 12;
        public static final int PERIOD_7 = 7;
        public static final int PERIOD_15 = 15;

        /**
         * Source retention makes Mode a compile-time check only; it leaves nothing at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({MODE_DAILY, MODE_MONTH, MODE_WEEK, MODE_YEAR, MODE_NONE})
        public @interface Mode {
        }

        @Mode
        private String mode = MODE_NONE;

        @Mode
        public String getMode() {
            return mode;
        }

        public void setMode(@Mode String mode) {
            this.mode = mode;
        }

    }

}
