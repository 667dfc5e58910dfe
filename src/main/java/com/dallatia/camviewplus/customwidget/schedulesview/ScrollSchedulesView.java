package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排程表格: 列 = 列标题(星期), 行 = 行标题(半小时时段), 表头固定, 行可上下滚动.
 * 数据 int[列][行], 非0为选中. 点单元格/拖动框选切换, 点列标题切换整列, 点行标题切换整行, 点左上角切换全部.
 */
public class ScrollSchedulesView extends View {

    public interface SpanSize {
        float getSpanHeight(ScrollSchedulesView view, int columnCount);

        float getSpanWidth(ScrollSchedulesView view, int spanWidth);
    }

    public interface OnScheduleChangeListener {
        void onScheduleChange(int[][] schedule);
    }

    public class ExcelTitle {
        String title = "";
        float textSize = 0;
        int textColor = 0;
        boolean divider = false;
        int dividerColor = 0;

        public ExcelTitle setTitle(String title) {
            this.title = title;
            return this;
        }

        public ExcelTitle setTextSize(float sp) {
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
            return this;
        }

        public ExcelTitle setTextColor(@ColorRes int color) {
            this.textColor = ContextCompat.getColor(getContext(), color);
            return this;
        }

        public ExcelTitle setDivider(boolean divider) {
            this.divider = divider;
            return this;
        }

        public ExcelTitle setDividerColor(@ColorRes int color) {
            this.dividerColor = ContextCompat.getColor(getContext(), color);
            return this;
        }
    }

    private final List<String> mColumnTitles = new ArrayList<>();
    private final List<ExcelTitle> mRowTitles = new ArrayList<>();
    private int[][] mData = new int[0][0];
    private SpanSize mSpanSize;
    private OnScheduleChangeListener mListener;
    private float mSpanHeight;
    private float mSpanWidth;
    private float mScrollOffset;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSpanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDefaultTextSize;
    private final int mTouchSlop;

    // touch state
    private float mDownX, mDownY, mLastY;
    private int mDownColumn, mDownRow;
    private int mSetValue;
    private boolean mDragging, mScrolling;
    private int[][] mDownData;

    public ScrollSchedulesView(Context context) {
        this(context, null);
    }

    public ScrollSchedulesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollSchedulesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.remote_setting_schedules_lines));
        mSpanPaint.setStyle(Paint.Style.FILL);
        mSpanPaint.setColor(ContextCompat.getColor(context, R.color.timebar_time_color_normal));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void clearColumnTitle() {
        mColumnTitles.clear();
    }

    public void addColumnTitle(String title) {
        mColumnTitles.add(title);
    }

    public void clearRowTitle() {
        mRowTitles.clear();
    }

    public void addRowTitle(ExcelTitle title) {
        mRowTitles.add(title);
    }

    public ExcelTitle newTitle() {
        return new ExcelTitle();
    }

    public void setSpanSize(SpanSize spanSize) {
        mSpanSize = spanSize;
    }

    public void setOnScheduleChangeListener(OnScheduleChangeListener listener) {
        mListener = listener;
    }

    public void setSpanColor(@ColorRes int color) {
        mSpanPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public float getExcelHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public float getExcelWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getSpanRowCount() {
        return mRowTitles.size();
    }

    /** Applies the titles: resizes the data to [columns][rows] (keeping what fits) and the spans. */
    public void commit() {
        int columns = mColumnTitles.size();
        int rows = mRowTitles.size();
        if (mData.length != columns || (columns > 0 && mData[0].length != rows)) {
            int[][] data = new int[columns][rows];
            for (int i = 0; i < Math.min(columns, mData.length); i++) {
                System.arraycopy(mData[i], 0, data[i], 0, Math.min(rows, mData[i].length));
            }
            mData = data;
        }
        measureSpans();
        invalidate();
    }

    /** Shows the given schedule, [column][row]; values past the titles are left out. */
    public void setUpSpanData(int[][] data) {
        int[][] copy = new int[mColumnTitles.size()][mRowTitles.size()];
        for (int i = 0; i < Math.min(copy.length, data.length); i++) {
            System.arraycopy(data[i], 0, copy[i], 0, Math.min(copy[i].length, data[i].length));
        }
        mData = copy;
        invalidate();
    }

    public int[][] getScheduleData() {
        int[][] copy = new int[mData.length][];
        for (int i = 0; i < mData.length; i++) {
            copy[i] = mData[i].clone();
        }
        return copy;
    }

    private void measureSpans() {
        if (mSpanSize != null && getWidth() > 0) {
            mSpanHeight = mSpanSize.getSpanHeight(this, mColumnTitles.size());
            mSpanWidth = mSpanSize.getSpanWidth(this, mColumnTitles.size() + 1);
        } else {
            mSpanHeight = getExcelHeight() / (mRowTitles.size() + 1);
            mSpanWidth = getExcelWidth() / (mColumnTitles.size() + 1);
        }
        clampScroll();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureSpans();
    }

    private float maxScroll() {
        return Math.max(0, mSpanHeight * (mRowTitles.size() + 1) - getExcelHeight());
    }

    private void clampScroll() {
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSpanHeight <= 0 || mSpanWidth <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        int columns = mColumnTitles.size();
        int rows = mRowTitles.size();
        canvas.save();
        canvas.clipRect(left, top + mSpanHeight, left + getExcelWidth(), top + getExcelHeight());
        for (int r = 0; r < rows; r++) {
            float y = top + mSpanHeight * (r + 1) - mScrollOffset;
            ExcelTitle title = mRowTitles.get(r);
            drawText(canvas, title.title, left + mSpanWidth / 2, y + mSpanHeight / 2,
                    title.textSize > 0 ? title.textSize : mDefaultTextSize, title.textColor != 0 ? title.textColor : Color.DKGRAY);
            for (int c = 0; c < columns; c++) {
                if (mData[c][r] != 0) {
                    float x = left + mSpanWidth * (c + 1);
                    canvas.drawRect(x + 1, y + 1, x + mSpanWidth - 1, y + mSpanHeight - 1, mSpanPaint);
                }
            }
            if (title.divider) {
                mLinePaint.setColor(title.dividerColor);
                canvas.drawLine(left, y, left + getExcelWidth(), y, mLinePaint);
                mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.remote_setting_schedules_lines));
            } else {
                canvas.drawLine(left + mSpanWidth, y, left + getExcelWidth(), y, mLinePaint);
            }
        }
        canvas.restore();
        for (int c = 0; c <= columns; c++) {
            float x = left + mSpanWidth * (c + 1);
            canvas.drawLine(x, top, x, top + getExcelHeight(), mLinePaint);
            if (c < columns) {
                drawText(canvas, mColumnTitles.get(c), x + mSpanWidth / 2, top + mSpanHeight / 2, mDefaultTextSize, Color.BLACK);
            }
        }
        canvas.drawLine(left, top + mSpanHeight, left + getExcelWidth(), top + mSpanHeight, mLinePaint);
    }

    private void drawText(Canvas canvas, String text, float cx, float cy, float size, int color) {
        mTextPaint.setTextSize(size);
        mTextPaint.setColor(color);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    /** Column under x: -1 for the row titles, else 0..columns-1, clamped. */
    private int columnAt(float x) {
        int c = (int) Math.floor((x - getPaddingLeft()) / mSpanWidth) - 1;
        return Math.max(-1, Math.min(c, mColumnTitles.size() - 1));
    }

    /** Row under y: -1 for the column titles, else 0..rows-1, clamped. */
    private int rowAt(float y, boolean header) {
        float local = y - getPaddingTop();
        if (header && local < mSpanHeight) {
            return -1;
        }
        int r = (int) Math.floor((local + mScrollOffset) / mSpanHeight) - 1;
        return Math.max(0, Math.min(r, mRowTitles.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSpanHeight <= 0 || mSpanWidth <= 0 || mColumnTitles.isEmpty() || mRowTitles.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownX = event.getX();
                mDownY = mLastY = event.getY();
                mDownColumn = columnAt(mDownX);
                mDownRow = rowAt(mDownY, true);
                mDragging = false;
                mScrolling = false;
                mDownData = getScheduleData();
                mSetValue = isAllSet(mDownColumn, mDownRow) ? 0 : 1;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !mScrolling && Math.max(Math.abs(event.getX() - mDownX), Math.abs(event.getY() - mDownY)) > mTouchSlop) {
                    // 从行标题列开始拖动是滚动, 从单元格开始是框选
                    mScrolling = mDownColumn < 0 || mDownRow < 0;
                    mDragging = !mScrolling;
                }
                if (mScrolling) {
                    mScrollOffset -= event.getY() - mLastY;
                    clampScroll();
                    invalidate();
                } else if (mDragging) {
                    fillRange(mDownColumn, mDownRow, columnAt(event.getX()), rowAt(event.getY(), false));
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    fillRange(mDownColumn, mDownRow, columnAt(event.getX()), rowAt(event.getY(), false));
                    notifyChange();
                } else if (!mScrolling) {
                    toggle(mDownColumn, mDownRow);
                    notifyChange();
                }
                mDragging = mScrolling = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = mScrolling = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Whether every cell the tap covers is already set: a title (-1) covers its whole row/column. */
    private boolean isAllSet(int column, int row) {
        for (int c = 0; c < mData.length; c++) {
            for (int r = 0; r < mData[c].length; r++) {
                if ((column < 0 || column == c) && (row < 0 || row == r) && mData[c][r] == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private void toggle(int column, int row) {
        for (int c = 0; c < mData.length; c++) {
            for (int r = 0; r < mData[c].length; r++) {
                if ((column < 0 || column == c) && (row < 0 || row == r)) {
                    mData[c][r] = mSetValue;
                }
            }
        }
        invalidate();
    }

    /** Sets the rectangle between the two cells to the value chosen at the touch-down, the rest as it was then. */
    private void fillRange(int fromColumn, int fromRow, int toColumn, int toRow) {
        int c0 = Math.max(0, Math.min(fromColumn, toColumn));
        int c1 = Math.max(fromColumn, toColumn);
        int r0 = Math.max(0, Math.min(fromRow, toRow));
        int r1 = Math.max(fromRow, toRow);
        for (int c = 0; c < mData.length; c++) {
            for (int r = 0; r < mData[c].length; r++) {
                mData[c][r] = (c >= c0 && c <= c1 && r >= r0 && r <= r1) ? mSetValue : mDownData[c][r];
            }
        }
        invalidate();
    }

    private void notifyChange() {
        if (mListener != null) {
            mListener.onScheduleChange(getScheduleData());
        }
    }
}
