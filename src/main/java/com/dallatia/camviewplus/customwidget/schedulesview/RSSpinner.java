package com.dallatia.camviewplus.customwidget.schedulesview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that tells when its drop-down opens and closes, so the settings rows can draw the
 * selected border while it is open. Opening is the click; closing is the window getting the focus
 * back once the drop-down is gone.
 */
public class RSSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened(android.widget.Spinner source);

        void onSpinnerClosed(android.widget.Spinner source);
    }

    private OnSpinnerEventsListener mListener;
    private boolean mOpenInitiated = false;

    public RSSpinner(Context context) {
        super(context);
    }

    public RSSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RSSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpinnerEventsListener(OnSpinnerEventsListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (mOpenInitiated && hasWindowFocus) {
            performClosedEvent();
        }
    }

    private void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }
}
