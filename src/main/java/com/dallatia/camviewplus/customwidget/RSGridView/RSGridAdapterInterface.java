/*
 * Defines the contract between the grid view and its adapter. It covers layout queries (rows,
 * columns, cells shown, pages, selection), creating the view for each position, gates for touch
 * and drag handling, and notices for taps, page changes and views being shown or released.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.database.DataSetObserver;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

public interface RSGridAdapterInterface {
    boolean canDispatcherTouchEvent();

    /**
     * Lets the adapter decide, per cell position, whether a touch there is intercepted.
     */
    boolean canInterceptTouchEvent(int position);

    boolean closePlayView(int position);

    boolean dragEventProcess(int position, DragEvent dragEvent);

    void exchangeView(int dstPosition, int srcPosition);

    int getColCount();

    int getCurPageIndex();

    int getRowCount();

    int getSelectedPos();

    int getShowView();

    int getTotalPage();

    /**
     * Returns the view for a cell; convertview is passed in so an existing view can be reused.
     */
    View getView(int position, View convertview, ViewParent parent);

    boolean onDoubleTap(int position);

    void onSingleTap();

    /**
     * Receives both the old and new page indexes, so an implementation can act on the transition.
     */
    void pageIndexChanged(int previousPageIndex, int presentPageIndex);

    void registerDataSetObserver(DataSetObserver observer);

    void selectedViewChanged(int selectedPos);

    void unregisterDataSetObserver(DataSetObserver observer);

    void willReleaseView(int position);

    void willShowView(int position);
}
