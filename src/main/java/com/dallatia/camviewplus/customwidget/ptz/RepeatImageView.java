/*
 * An ImageView that reports press and release to one RepeatListener, so a holder can run an action
 * while the finger stays down. Press and release are detected in onTouchEvent. The listener then
 * receives true on down, and false on up or cancel.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class RepeatImageView extends ImageView {
    private final static String TAG = RepeatImageView.class.getSimpleName();
    private RepeatListener mListener;

    public RepeatImageView(Context context) {
        super(context);
    }

    public RepeatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor enables focus and long click; the other two keep ImageView
        // defaults.
        this.setFocusable(true);
        this.setLongClickable(true);
    }

    public RepeatImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Registers a callback that is notified when the view is pressed down or released.
     * @param l    The callback that will run
     */
    public void setRepeatListener(RepeatListener l) {
        this.mListener = l;
    }

    protected void doRepeat(boolean start){
        if (mListener != null) {
            mListener.onRepeat(this, start);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cancel is treated like release, so the listener gets a stop call even when the gesture
        // is taken away.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            doRepeat(false);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            doRepeat(true);
        }

        // Passes the event to ImageView so normal click and long-click handling still runs after
        // the listener.
        return super.onTouchEvent(event);
    }

    public static interface RepeatListener {
        public void onRepeat(ImageView view, boolean start);
    }
}
