/*
 * Keeps the paging and layout state of a paged grid: how many cells are shown, the row and column
 * counts, the current page, the selected position and the total page count, plus a
 * DataSetObservable for observers. setmShowView changes the cell count and uses resetSplitMode to
 * derive a square row and column count from it. resetCurPageIndex recomputes the page from the
 * selected position and that count. Subclasses supply the rest of RSGridAdapterInterface. The
 * callbacks here do nothing, except onDoubleTap, which returns true, and pageIndexChanged, which
 * records the page.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class RSBaseGridAdapter implements RSGridAdapterInterface {
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * Starts at 4 cells, which matches the default 2 by 2 grid.
     */
    private int mShowView = 4;
    /**
     * Holds the cell count in use before the latest change made through setmShowView.
     */
    private int mPreShowView = 4;
    private int mRowCount = 2;
    private int mColCount = 2;
    protected int mCurrentPageIndex = 0;
    protected int mSelectedPosition = 0;
    protected int mTotalPageCount = 1;

    @Override
    public void exchangeView(int dstPosition, int srcPosition) {

    }

    @Override
    public int getColCount() {
        return mColCount;
    }

    @Override
    public int getCurPageIndex() {
        return mCurrentPageIndex;
    }

    public int getPreShowView() {
        return mPreShowView;
    }

    @Override
    public int getRowCount() {
        return mRowCount;
    }

    @Override
    public int getSelectedPos() {
        return mSelectedPosition;
    }

    @Override
    public int getShowView() {
        return mShowView;
    }

    @Override
    public int getTotalPage() {
        return mTotalPageCount;
    }

    /**
     * Gives direct access to the observable, so callers can notify or register without going
     * through the wrapper methods below.
     */
    public DataSetObservable getmDataSetObservable() {
        return mDataSetObservable;
    }

    /**
     * Tells every registered DataSetObserver that the data changed.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    @Override
    public boolean onDoubleTap(int position) {
        return true;
    }

    @Override
    public void onSingleTap() {

    }

    @Override
    public void pageIndexChanged(int previousPageIndex, int presentPageIndex) {
        mCurrentPageIndex = presentPageIndex;
    }

    @Override
    public void willReleaseView(int position) {
    }

    @Override
    public void willShowView(int position) {

    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public void resetCurPageIndex() {
        // Integer division gives the page that holds the selection; for example, selected position
        // 5 with 4 cells shown gives page 1.
        mCurrentPageIndex = mSelectedPosition / mShowView;
        // Grows the page count so the current page is always in range; for example, page 1 with a
        // total of 1 raises the total to 2.
        if (mCurrentPageIndex >= mTotalPageCount) {
            mTotalPageCount = mCurrentPageIndex+1;
        }
    }

    /**
     * Maps a mode to a square grid: 16 and 8 give 4 by 4, 9 and 6 give 3 by 3, 4 gives 2 by 2 and
     * 1 gives 1 by 1. Any other mode leaves the row and column counts as they were.
     */
    public void resetSplitMode(int mode) {
        int divisor = 1;
        switch (mode) {
            case 16 :
            case 8 :
                divisor = 4;
                mColCount = divisor;
                mRowCount = divisor;
                break;
            case 9:
            case 6:
                divisor = 3;
                mColCount = divisor;
                mRowCount = divisor;
                break;
            case 4:
                divisor = 2;
                mColCount = divisor;
                mRowCount = divisor;
                break;
            case 1:
                mColCount = divisor;
                mRowCount = divisor;
                break;
            default:
                break;
        }
    }

    public void selectedViewChanged(int selectedPos) {
        mSelectedPosition = selectedPos;
    }

    public void setPreShowView(int preShowView) {
        this.mPreShowView = preShowView;
    }

    public void setmShowView(int mode) {
        // Returning early on an unchanged mode keeps mPreShowView pointing at the earlier,
        // different count.
        if (mShowView == mode) {
            return;
        }
        // The old count is saved before it is overwritten, so getPreShowView can report the layout
        // being left.
        mPreShowView = mShowView;
        mShowView = mode;
        resetSplitMode(mode);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

}
