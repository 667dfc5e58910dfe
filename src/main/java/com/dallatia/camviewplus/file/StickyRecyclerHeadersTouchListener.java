/*
 * Makes sticky headers drawn by FileListRecyclerDecoration respond to taps. A GestureDetector
 * examines each touch the RecyclerView offers to item listeners; a single tap over a header is
 * consumed, clicking the header's group-select icon when the tap lands on it and passing the event
 * to the header view. Taps elsewhere fall through to normal item handling.
 */
package com.dallatia.camviewplus.file;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;

public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;

    private FileListRecyclerDecoration decoration;

    private RecyclerView recyclerView;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, FileListRecyclerDecoration decor) {
        this.gestureDetector = new GestureDetector(recyclerView.getContext(), new SingleTapDetector());
        this.recyclerView = recyclerView;
        this.decoration = decor;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // Returning true intercepts the gesture, so rows beneath the header do not also receive
        // it.
        if (gestureDetector.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        // do nothing
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        // do nothing
    }


    private class SingleTapDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Reporting double taps as handled makes them intercepted too, wherever they land.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // -1 means no header lies under the tap.
            int position = decoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
            if (position != -1) {
                View headerView = decoration.getHeader(recyclerView, position);
                View iv_selected_group = headerView.findViewById(R.id.iv_selected_group);
                // The icon is hit-tested on its own, so only taps on it toggle the group.
                boolean touchedItem = decoration.findHeaderClickView(iv_selected_group, (int) e.getX(), (int) e.getY());
                if (touchedItem) {
                    iv_selected_group.performClick();
                }
                // The header view still gets the event so its own touch handling runs.
                headerView.onTouchEvent(e);
                return true;
            }
            return false;
        }
    }
}
