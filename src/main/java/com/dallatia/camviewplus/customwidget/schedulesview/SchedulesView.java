/*
 * Draws an editable weekly schedule grid and turns taps and drags into a 7×24 table of selected
 * hours. The view is split into 8 columns and 25 rows: the first column holds hour labels, the
 * first row holds day labels, and the remaining 7×24 cells map to mSelectPoint[day][hour]. Each
 * ACTION_DOWN in onTouchEvent decides whether the gesture will set or clear cells and stores that
 * in selected. MyGestureDetector's onSingleTapUp and onScroll then write that value into the
 * table, report it through the listener and trigger a redraw. The table can also be loaded and
 * exported with a two-entries-per-hour list format.
 */
package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class SchedulesView extends View {
	private static final String TAG = SchedulesView.class.getSimpleName();

    private final static int WEEK_OF_DAYS = 7;
    private final static int DAY_OF_HOURS = 24;

    private final String[] mColumnTitles = {"S", "M", "T", "W", "T", "F", "S"};
    private final String[] mRowTitles = {"AM 00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
    		"PM 00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11"};

    /**
     * Indexed [day column][hour row], holding 1 or 0; every read and write goes through this
     * array, so changing its shape means changing the touch, drawing and list-conversion loops
     * together.
     */
    private final int[][] mSelectPoint = new int[WEEK_OF_DAYS][DAY_OF_HOURS];
    //1:selected, 0:unselected

    private int left, top, right, bottom;
    /**
     * Value (1 or 0) that the current gesture writes into cells; onTouchEvent sets it on
     * ACTION_DOWN before the gesture detector's callbacks use it.
     */
    private int selected;
    
    /**
     * Cell size from onLayout: content width split into 8 columns and content height into 25 rows,
     * headers included.
     */
    private float mItemWidth;
    private float mItemHeight;
    
    private Paint mTablePaint, mTextPaint;
    private Paint mSelectPaint;
    
    private Context mContext;
    private OnDataChangeListener mDataChangeListener;
    private GestureDetector mGestureDetector;

	public SchedulesView(Context context) {
        this(context, null);
    }

    public SchedulesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SchedulesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    
    private void init(Context context) {
    	mContext = context;

    	// Long press is disabled because GestureDetector stops sending onScroll once a long press
    	// fires, so a slow press-and-drag would otherwise never paint cells.
    	mGestureDetector = new GestureDetector(context, new MyGestureDetector());
    	mGestureDetector.setIsLongpressEnabled(false);

    	mTablePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // FILL_AND_STROKE with round caps lets a single thick line whose width equals the cell
        // height draw a run of hours as a pill shape.
        mSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectPaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_selected));
        mSelectPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }
    
    /**
     * Measures against a default of 800 px: wrap_content caps at 800, an unspecified spec gets
     * exactly 800, and an exact size is kept.
     */
    private int measureHeight(int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            // wrap_content
            case MeasureSpec.AT_MOST: {
                heightSize = Math.min(800, heightSize);
                break;
            }
            case MeasureSpec.EXACTLY: { // layout_height=int/match_parent
            	break;
            }
            case MeasureSpec.UNSPECIFIED:
            default:
                heightSize = 800;
                break;
        }
        return heightSize;
    }

    /**
     * Width counterpart of measureHeight, using 500 px as the default and cap.
     */
    private int measureWidth(int widthMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            // wrap_content
            case MeasureSpec.AT_MOST: {
                widthSize = Math.min(500, widthSize);
                break;
            }
            case MeasureSpec.EXACTLY: { // layout_width=int/match_parent
            	break;
            }
            case MeasureSpec.UNSPECIFIED:
            default:
                widthSize = 500;
                break;
        }
        return widthSize;
    }

    /**
     * Paints the header backgrounds, the grid lines, and the day and hour labels, all relative to
     * the padded bounds from onLayout.
     */
    private void drawTable(Canvas canvas) {

        float offset;
        mTextPaint.setTextSize(mItemHeight / 2);
        Paint.FontMetricsInt metricsInt = mTextPaint.getFontMetricsInt();
        // Baseline shift that centres text vertically: adding it to a cell's middle y puts the
        // glyphs' visual centre there.
        offset = (metricsInt.bottom - metricsInt.top) / 2f - metricsInt.bottom;

        //draw title background
        mTablePaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_title_bg));
        mTablePaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, top, right, top + mItemHeight, mTablePaint);
        // First rect fills the day-title row and second fills the hour-title column below it.
        canvas.drawRect(left, top + mItemHeight, left + mItemWidth, bottom, mTablePaint);
        //draw frame
        mTablePaint.setStyle(Paint.Style.STROKE);
        mTablePaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_lines));
        //draw horizontal lines
        for (int i = 0; i < 26; i++) {
            float Y = i * mItemHeight;
            if (i == 1
            	|| i == 13) {
            	mTablePaint.setColor(Color.BLACK);
            	canvas.drawLine(left, Y + top, right, Y + top, mTablePaint);
                mTablePaint.setColor(ContextCompat.getColor(mContext, R.color.remote_setting_schedules_lines));
            }else {
            	canvas.drawLine(left, Y + top, right, Y + top, mTablePaint);
            }
        }
        //draw row titles
        for (int j = 1; j < 25; j++) {
        	
            // Label j goes in grid row j, so row 0 stays free for day titles; y is the row's
            // middle plus the text offset.
            canvas.drawText(mRowTitles[j - 1], left + mItemWidth / 2,
            				j * mItemHeight + offset + top + mItemHeight / 2, mTextPaint);
        }

        //draw vertical lines and column titles
        float y = top + mItemHeight / 2 + offset;
        // Lines are placed from the right edge: with width 8w, j = 6 gives right − 7w = left + w,
        // the border after the hour column, so the 7 lines cover every inner column boundary.
        // Titles go left to right, centred in columns 1 to 7.
        for (int j = 0; j < WEEK_OF_DAYS; j++) {
        	float X = (j + 1) * mItemWidth;
            canvas.drawLine(right - X, top, right - X, bottom, mTablePaint);
            canvas.drawText(mColumnTitles[j], left + X + mItemWidth / 2, y, mTextPaint);
        }
    }

    /**
     * Scans each day column for runs of consecutive selected hours and draws each run as one
     * shape, so adjacent hours merge visually.
     */
    private void drawSelectArea(Canvas canvas) {
        int start;
        int end;
        float h = mItemHeight;
        // Stroke width equals the row height, so a line's round caps add h/2 at each end and reach
        // exactly the outer edges of the first and last cells.
        mSelectPaint.setStrokeWidth(h);
        for (int column = 0; column < WEEK_OF_DAYS; column++) {
            start = -1;
            end = -1;
            for (int row = 0; row < DAY_OF_HOURS; row++) {
                // start marks the first row of the current run and end its latest row; -1 means no
                // run is open.
                if (mSelectPoint[column][row] == 1) {
                    if (start == -1) {
                        start = row;
                    }
                    end = row;
                } else {
                    if (start != -1) {
                        if (start == end) {
                            // Single-hour run: stroke width is set to 0 so the filled circle's
                            // radius stays h/2 and is not enlarged by a thick stroke, then it is
                            // restored for later lines.
                            mSelectPaint.setStrokeWidth(0);
                            canvas.drawCircle(left + (column + 1f) * mItemWidth + mItemWidth * 0.5f,
                                            mItemHeight * start + top + mItemHeight + h / 2,
                                            mItemHeight / 2f, mSelectPaint);
                            mSelectPaint.setStrokeWidth(h);
                        } else {
                            // The line runs from the centre of row start to the centre of row end
                            // (the extra mItemHeight skips the title row). Example with h = 20,
                            // top = 0, rows 3 to 5: y goes from 90 to 130 and the caps extend it
                            // to 80–140, exactly the three cells.
                            canvas.drawLine(left + (column + 1f) * mItemWidth + mItemWidth * 0.5f,
                                    mItemHeight * start + top + mItemHeight + h / 2,
                                    left + (column + 1) * mItemWidth + mItemWidth * 0.5f,
                                    mItemHeight * (end + 1) + top + mItemHeight - h / 2, mSelectPaint);
                        }
                        start = -1;
                        end = -1;
                    }
                }
            }
            // Closes a run that reaches the last hour, because the inner loop only draws when it
            // meets an unselected row.
            if (start != -1) {
                if (start == end) {
                    mSelectPaint.setStrokeWidth(0);
                    canvas.drawCircle(left + (column + 1f) * mItemWidth + mItemWidth * 0.5f,
                            			mItemHeight * start + top + mItemHeight + h / 2,
                            			mItemHeight / 2f, mSelectPaint);
                    mSelectPaint.setStrokeWidth(h);
                } else {
                    canvas.drawLine(left + (column + 1f) * mItemWidth + mItemWidth * 0.5f,
                            mItemHeight * start + top + mItemHeight + h / 2,
                            left + (column + 1) * mItemWidth + mItemWidth * 0.5f,
                            mItemHeight * (end + 1) + top + mItemHeight - h / 2, mSelectPaint);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are recomputed on every layout from the padded content area, so touch mapping and
        // drawing follow any size change.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        mItemWidth = (width / 8f);
        mItemHeight = (height / 25f);

        this.left = getPaddingLeft();
        this.top = getPaddingTop();
        this.right = getWidth() - getPaddingRight();
        this.bottom = getHeight() - getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawTable(canvas);
        drawSelectArea(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMeasureSpecs = measureWidth(widthMeasureSpec);
        int heightMeasureSpecs = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpecs, heightMeasureSpecs);
    }

    /**
     * Exports one list per day with 48 values: each hour's 0/1 is added twice, so hour j appears
     * at indexes 2j and 2j+1. A fresh list is built on each call.
     */
    public List<List<Integer>> getSubTypeData() {
        List<List<Integer>> result = new ArrayList<>();
        for (int i = 0; i < WEEK_OF_DAYS; i++) {
            List<Integer> temporary = new ArrayList<>();
            for (int j = 0; j < DAY_OF_HOURS; j++) {
                temporary.add(mSelectPoint[i][j]);
                temporary.add(mSelectPoint[i][j]);
            }
            result.add(temporary);
        }
        return result;
    }

    /**
     * Imports the 48-values-per-day format; null or empty input leaves the table unchanged.
     * Otherwise at least 7 inner lists of at least 48 entries each are needed, or get() throws.
     * Loading does not notify the data-change listener.
     */
    public void setSubTypeData(List<List<Integer>> dataList) {
        if (dataList == null
        		|| dataList.size() == 0) {
            return;
        }
        for (int i = 0; i < WEEK_OF_DAYS; i++) {
            for (int j = 0; j < DAY_OF_HOURS; j++) {
                // An hour counts as selected if either of its two entries is 1; for example, an
                // entry pair of [0, 1] at indexes 4–5 marks hour 2.
                if (dataList.get(i).get(j * 2) == 1) {
                    mSelectPoint[i][j] = 1;
                } else if (dataList.get(i).get(j * 2 + 1) == 1) {
                    mSelectPoint[i][j] = 1;
                } else {
                    mSelectPoint[i][j] = 0;
                }
            }
        }
        invalidate();
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            // Defaults to setting cells; the checks below switch to clearing when the touched
            // target already holds a selection, so each gesture works as a toggle.
            selected = 1;

            // Cell coordinates come straight from the touch position divided by cell size; column
            // 0 and row 0 are the title column and title row.
            int column = (int) (event.getX() / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            // Column 7 and row 24 are still valid grid cells (day index 6, hour 23), so only
            // values beyond them or negative ones reject the touch. Returning false here means
            // this gesture is not handled.
            if (column > WEEK_OF_DAYS
            	|| column < 0
            	|| row < 0
            	|| row > DAY_OF_HOURS) {
                return false;
            }

            // For headers, any selected cell in the target decides the mode: the corner checks the
            // whole table, an hour title checks that hour across all days, and a day title checks
            // that day's 24 hours.
            if (column == 0 || row == 0) {
                if (column + row == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        // The break leaves only the inner loop, but selected is already 0, so
                        // finishing the outer loop does not change the result.
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            if (mSelectPoint[i][j] == 1) {
                                selected = 0;
                                break;
                            }
                        }
                    }
                } else if (column == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        if (mSelectPoint[i][row - 1] == 1) {
                            selected = 0;
                            break;
                        }
                    }
                } else {
                    for (int j = 0; j < DAY_OF_HOURS; j++) {
                        if (mSelectPoint[column - 1][j] == 1) {
                            selected = 0;
                            break;
                        }
                    }
                }
            } else {
                if (mSelectPoint[column - 1][row - 1] == 1) {
                    selected = 0;
                }
            }
        }
        // Every event, including moves, is forwarded so the detector can recognise taps and drags;
        // returning true keeps the move and up events coming to this view.
        mGestureDetector.onTouchEvent(event);
		return true;
	}
    
	/**
	 * Turns recognised gestures into writes of selected into mSelectPoint, then notifies the
	 * listener and redraws.
	 */
	class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // e1 is the down event of the gesture and e2 the current position, so each callback
            // repaints the whole rectangle from the start cell to where the finger is now. Cells
            // written by earlier callbacks in the same drag are left as they are.
            int firstColumn = (int) (e1.getX() / mItemWidth);
            int firstRow = (int) (e1.getY() / mItemHeight);
            int end_column = (int) (e2.getX() / mItemWidth);
            int end_row = (int) (e2.getY() / mItemHeight);
            // Directions are taken before clamping, so dragging past an edge still gives the right
            // sign while the end cell is kept inside the data area.
            int add_x = end_column - firstColumn;
            int add_y = end_row - firstRow;
            // The end cell is clamped to columns 1–7 and rows 1–24, so a drag that crosses a title
            // row or column stops at the first or last data cell.
            if (end_column >= 8) {
                end_column = 7;
            }
            if (end_column <= 0) {
                end_column = 1;
            }
            if (end_row >= 25) {
                end_row = 24;
            }
            if (end_row <= 0) {
                end_row = 1;
            }

            // Starting on a title fills whole lines: the corner fills everything, the hour column
            // fills whole hours across all days, and the day row fills whole days.
            if (firstColumn == 0 || firstRow == 0) {
                if (firstColumn + firstRow == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            mSelectPoint[i][j] = selected;
                        }
                    }
                } else if (firstColumn <= 0) {
                    if (add_y > 0) {
                        for (int i = 0; i < WEEK_OF_DAYS; i++) {
                            for (int j = firstRow - 1; j <= end_row - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = 0; i < WEEK_OF_DAYS; i++) {
                            for (int j = firstRow - 1; j >= end_row - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                } else {
                    if (add_x > 0) {
                        for (int i = firstColumn - 1; i <= end_column - 1; i++) {
                            for (int j = 0; j < DAY_OF_HOURS; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = firstColumn - 1; i >= end_column - 1; i--) {
                            for (int j = 0; j < DAY_OF_HOURS; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                }
            } else {
                // A plain cell start fills the rectangle, with each loop counting up or down
                // towards the end cell. Example: start at (column 2, row 3) and drag to (4, 1):
                // add_x = 2 and add_y = −2, so days 1–3 and hours 2 down to 0 are written. A zero
                // difference takes the counting-down branch, which still covers that single line.
                if (add_x > 0) {
                    if (add_y > 0) {
                        for (int i = firstColumn - 1; i <= end_column - 1; i++) {
                            for (int j = firstRow - 1; j <= end_row - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = firstColumn - 1; i <= end_column - 1; i++) {
                            for (int j = firstRow - 1; j >= end_row - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                } else {
                    if (add_y > 0) {
                        for (int i = firstColumn - 1; i >= end_column - 1; i--) {
                            for (int j = firstRow - 1; j <= end_row - 1; j++) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    } else {
                        for (int i = firstColumn - 1; i >= end_column - 1; i--) {
                            for (int j = firstRow - 1; j >= end_row - 1; j--) {
                                mSelectPoint[i][j] = selected;
                            }
                        }
                    }
                }
            }
            // The listener receives a freshly built 48-per-day export on every scroll callback,
            // which can happen many times during one drag.
            if (null != mDataChangeListener) {
            	mDataChangeListener.checkDataChanged(getSubTypeData());
            }
            invalidate();
            return true;
        }

        /**
         * Handles a tap with the same cell mapping as onTouchEvent and writes selected to one
         * cell, one hour row, one day column or the whole table.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            int column = (int) (e.getX() / mItemWidth);
            int row = (int) (e.getY() / mItemHeight);

            // A tap on the corner cell (0, 0) sets or clears everything, depending on what
            // ACTION_DOWN decided.
            if (column == 0 || row == 0) {
                if (column + row == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        for (int j = 0; j < DAY_OF_HOURS; j++) {
                            mSelectPoint[i][j] = selected;
                        }
                    }
                } else if (column == 0) {
                    for (int i = 0; i < WEEK_OF_DAYS; i++) {
                        mSelectPoint[i][row - 1] = selected;
                    }
                } else {
                    for (int j = 0; j < DAY_OF_HOURS; j++) {
                        mSelectPoint[column - 1][j] = selected;
                    }
                }
            } else {
                // For a plain cell, tapping a selected cell writes 0 and tapping an empty one
                // writes 1, because selected was chosen on ACTION_DOWN.
                mSelectPoint[column - 1][row - 1] = selected;
            }
            if (null != mDataChangeListener) {
            	mDataChangeListener.checkDataChanged(getSubTypeData());
            }
            invalidate();
            return true;
        }
    }
    
    public void setDataChangeListener(OnDataChangeListener listener) {
    	this.mDataChangeListener = listener;
    }

    public void setSelectedColor(@ColorRes int resId) {
    	// -1 means no colour is given and the current selection colour is kept; any other id is
    	// read as a colour resource.
    	if (resId == -1) return;
    	mSelectPaint.setColor(ContextCompat.getColor(mContext, resId));
    }
}
