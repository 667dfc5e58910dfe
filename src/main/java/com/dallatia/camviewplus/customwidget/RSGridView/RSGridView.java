/*
 * Split-screen grid of video cells (live and remote playback). The cells come from an
 * RSGridAdapterInterface (getView per position; page p shows positions p*showView ..). The grid lays
 * out 1/4/9/16 equal cells or the 6/8 layouts with one big cell, pages with a horizontal fling,
 * selects with a tap, zooms with a double tap (adapter), swaps two cells after a long press and
 * passes drops from the device/channel list (DragEvent) to the adapter.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.GestureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RSGridView extends ViewGroup {
    private RSGridAdapterInterface mRSGridAdapterInterface;
    private final List<View> cellViews = new ArrayList<>();
    private final GestureDetector mGestureDetector;
    private final Paint selectPaint = new Paint();
    private int mCurrentPage = 0;
    private int swapFromSlot = -1;
    private float swapDownX;
    private float swapDownY;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mRSGridAdapterInterface == null) return;
            int oldPage = mCurrentPage;
            bindPage(mRSGridAdapterInterface.getCurPageIndex());
            mRSGridAdapterInterface.pageIndexChanged(oldPage, mCurrentPage);
        }
    };

    public RSGridView(Context context) {
        this(context, null);
    }

    public RSGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        selectPaint.setStyle(Paint.Style.STROKE);
        selectPaint.setStrokeWidth(4);
        selectPaint.setColor(Color.GREEN);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int position = positionAt(e.getX(), e.getY());
                if (position >= 0) setVideoViewSelected(position);
                if (mRSGridAdapterInterface != null) mRSGridAdapterInterface.onSingleTap();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                int position = positionAt(e.getX(), e.getY());
                if (position < 0 || mRSGridAdapterInterface == null) return false;
                setVideoViewSelected(position);
                return mRSGridAdapterInterface.onDoubleTap(position);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int slot = slotAt(e.getX(), e.getY());
                if (slot < 0 || mRSGridAdapterInterface == null || mRSGridAdapterInterface.getShowView() == 1) return;
                swapFromSlot = slot;
                swapDownX = e.getX();
                swapDownY = e.getY();
                cellViews.get(slot).bringToFront();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (swapFromSlot >= 0 || mRSGridAdapterInterface == null) return false;
                if (!mRSGridAdapterInterface.canDispatcherTouchEvent()) return false;
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                return scrollToPage(mCurrentPage + (velocityX < 0 ? 1 : -1));
            }
        });
    }

    public void setmRSGridAdapterInterface(RSGridAdapterInterface adapter) {
        destroyRSGridAdapterInterface();
        mRSGridAdapterInterface = adapter;
        if (adapter == null) return;
        adapter.registerDataSetObserver(dataSetObserver);
        mCurrentPage = adapter.getCurPageIndex();
        bindPage(mCurrentPage);
        adapter.pageIndexChanged(mCurrentPage, mCurrentPage);
    }

    public RSGridAdapterInterface getmRSGridAdapterInterface() {
        return mRSGridAdapterInterface;
    }

    public void destroyRSGridAdapterInterface() {
        if (mRSGridAdapterInterface == null) return;
        mRSGridAdapterInterface.unregisterDataSetObserver(dataSetObserver);
        int showView = mRSGridAdapterInterface.getShowView();
        for (int i = 0; i < cellViews.size(); i++) {
            mRSGridAdapterInterface.willReleaseView(mCurrentPage * showView + i);
        }
        removeAllViews();
        cellViews.clear();
        mRSGridAdapterInterface = null;
    }

    public void registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 手势事件来自画面(OpenGLSurfaceView): 1 按下选中所在画面, 5 双击
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGestureEvent(GestureEvent event) {
        if (mRSGridAdapterInterface == null || !(event.getObject() instanceof View) && event.getEventType() != 5) return;
        if (event.getEventType() == 1) {
            int slot = slotOfChild((View) event.getObject());
            if (slot >= 0) setVideoViewSelected(mCurrentPage * mRSGridAdapterInterface.getShowView() + slot);
        } else if (event.getEventType() == 5) {
            mRSGridAdapterInterface.onDoubleTap(mRSGridAdapterInterface.getSelectedPos());
        }
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public boolean scrollToPage(int page) {
        if (mRSGridAdapterInterface == null) return false;
        if (page < 0 || page >= mRSGridAdapterInterface.getTotalPage() || page == mCurrentPage) return false;
        int oldPage = mCurrentPage;
        bindPage(page);
        mRSGridAdapterInterface.pageIndexChanged(oldPage, page);
        setVideoViewSelected(page * mRSGridAdapterInterface.getShowView());
        return true;
    }

    public void setVideoViewSelected(int position) {
        if (mRSGridAdapterInterface == null) return;
        mRSGridAdapterInterface.selectedViewChanged(position);
        invalidate();
    }

    private void bindPage(int page) {
        int showView = mRSGridAdapterInterface.getShowView();
        mCurrentPage = page;
        for (int i = 0; i < showView; i++) {
            int position = page * showView + i;
            View convertView = i < cellViews.size() ? cellViews.get(i) : null;
            mRSGridAdapterInterface.willShowView(position);
            View view = mRSGridAdapterInterface.getView(position, convertView, this);
            if (i < cellViews.size()) {
                if (view != convertView) {
                    removeView(convertView);
                    cellViews.set(i, view);
                }
            } else {
                cellViews.add(view);
            }
            if (view.getParent() == null) addView(view);
        }
        while (cellViews.size() > showView) {
            View view = cellViews.remove(cellViews.size() - 1);
            removeView(view);
        }
        requestLayout();
        invalidate();
    }

    /** {left, top, right, bottom} of a slot in units of the grid */
    private int[] slotCells(int slot, int showView, int cols) {
        if (showView == 6 || showView == 8) {
            int big = cols - 1;
            if (slot == 0) return new int[]{0, 0, big, big};
            int i = slot - 1;
            if (i < big) return new int[]{big, i, cols, i + 1};
            i -= big;
            return new int[]{i, big, i + 1, cols};
        }
        int row = slot / cols;
        int col = slot % cols;
        return new int[]{col, row, col + 1, row + 1};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (mRSGridAdapterInterface == null) return;
        int showView = mRSGridAdapterInterface.getShowView();
        int cols = Math.max(1, mRSGridAdapterInterface.getColCount());
        int rows = Math.max(1, mRSGridAdapterInterface.getRowCount());
        for (int i = 0; i < cellViews.size(); i++) {
            int[] c = slotCells(i, showView, cols);
            int w = width * (c[2] - c[0]) / cols;
            int h = height * (c[3] - c[1]) / rows;
            cellViews.get(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mRSGridAdapterInterface == null) return;
        int width = r - l;
        int height = b - t;
        int showView = mRSGridAdapterInterface.getShowView();
        int cols = Math.max(1, mRSGridAdapterInterface.getColCount());
        int rows = Math.max(1, mRSGridAdapterInterface.getRowCount());
        for (int i = 0; i < cellViews.size(); i++) {
            int[] c = slotCells(i, showView, cols);
            cellViews.get(i).layout(width * c[0] / cols, height * c[1] / rows, width * c[2] / cols, height * c[3] / rows);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mRSGridAdapterInterface == null || mRSGridAdapterInterface.getShowView() == 1) return;
        int slot = mRSGridAdapterInterface.getSelectedPos() - mCurrentPage * mRSGridAdapterInterface.getShowView();
        if (slot < 0 || slot >= cellViews.size()) return;
        View view = cellViews.get(slot);
        canvas.drawRect(view.getLeft() + 2, view.getTop() + 2, view.getRight() - 2, view.getBottom() - 2, selectPaint);
    }

    private int slotAt(float x, float y) {
        for (int i = 0; i < cellViews.size(); i++) {
            View v = cellViews.get(i);
            if (i == swapFromSlot) continue;
            if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) return i;
        }
        return -1;
    }

    private int positionAt(float x, float y) {
        int slot = slotAt(x, y);
        if (slot < 0 || mRSGridAdapterInterface == null) return -1;
        return mCurrentPage * mRSGridAdapterInterface.getShowView() + slot;
    }

    private int slotOfChild(View child) {
        View v = child;
        while (v != null) {
            int index = cellViews.indexOf(v);
            if (index >= 0) return index;
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return -1;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRSGridAdapterInterface == null) return false;
        int position = positionAt(ev.getX(), ev.getY());
        return position < 0 || mRSGridAdapterInterface.canInterceptTouchEvent(position);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRSGridAdapterInterface == null) return false;
        mGestureDetector.onTouchEvent(event);
        if (swapFromSlot < 0) return true;
        View dragView = cellViews.get(swapFromSlot);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragView.setTranslationX(event.getX() - swapDownX);
                dragView.setTranslationY(event.getY() - swapDownY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragView.setTranslationX(0);
                dragView.setTranslationY(0);
                int fromSlot = swapFromSlot;
                swapFromSlot = -1;
                int toSlot = event.getActionMasked() == MotionEvent.ACTION_UP ? slotAt(event.getX(), event.getY()) : -1;
                if (toSlot >= 0 && toSlot != fromSlot) {
                    int base = mCurrentPage * mRSGridAdapterInterface.getShowView();
                    mRSGridAdapterInterface.exchangeView(base + fromSlot, base + toSlot);
                    View toView = cellViews.get(toSlot);
                    cellViews.set(toSlot, dragView);
                    cellViews.set(fromSlot, toView);
                    setVideoViewSelected(base + toSlot);
                    requestLayout();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        if (mRSGridAdapterInterface == null) return false;
        if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) return true;
        if (event.getAction() != DragEvent.ACTION_DROP) return true;
        int position = positionAt(event.getX(), event.getY());
        if (position < 0) return false;
        boolean result = mRSGridAdapterInterface.dragEventProcess(position, event);
        if (result) setVideoViewSelected(position);
        return result;
    }
}
