/*
 * Moves a point linearly from a start position by a given distance over a fixed duration, measured
 * against SystemClock.uptimeMillis. startScroll records the start, distance and start time.
 * computeOffset is then called repeatedly, for example once per frame, to update currX and currY.
 * Once the duration has passed it snaps to the end point and marks the scroll finished.
 */
package com.dallatia.camviewplus.customwidget.RSGridView;

import android.content.Context;
import android.os.SystemClock;

public class RSGridViewScroller {

    /**
     * Scroll length in milliseconds, 100 by default.
     */
    private int duration = 100;
    private int distanceX;
    private int distanceY;
    private boolean isFinish;
    private long startTime;
    private int startX;
    private int startY;
    private long currX;
    private long currY;

    public RSGridViewScroller(Context context) {
    }

    /**
     * Returns true whenever it wrote a new position, including the final snap, and false only on
     * calls after the scroll has finished.
     */
    public boolean computeOffset() {
        if(isFinish) {
            return false;
        } else {
            long time = SystemClock.uptimeMillis() - this.startTime;
            if(time < (long)this.duration) {
                // Because time is a long, the multiplication is done in long arithmetic. For
                // example, startX 0, distanceX 200 and 50 ms elapsed of 100 give currX 100.
                this.currX = (long)this.startX + this.distanceX * time / this.duration;
                this.currY = (long)this.startY + this.distanceY * time / this.duration;
            } else {
                // The exact end point is set here instead of an interpolated one, so the last
                // position has no rounding error.
                this.currX = (long)(this.startX + this.distanceX);
                this.currY = (long)(this.startY + this.distanceY);
                this.isFinish = true;
            }
            return true;
        }
    }

    public long getCurrX() {
        return this.currX;
    }

    public long getCurrY() {
        return this.currY;
    }

    public int getDuration() {
        return this.duration;
    }

    public boolean isFinish() {
        return this.isFinish;
    }

    public void setCurrX(long currX) {
        this.currX = currX;
    }

    public void setCurrY(long currY) {
        this.currY = currY;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void startScroll(int startX, int startY, int distanceX, int distanceY, boolean isStart) {
        this.startX = startX;
        this.startY = startY;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
        // When isStart is false the start time is 0. The elapsed time is then the whole uptime,
        // which normally exceeds the duration, so the next computeOffset jumps straight to the
        // end.
        this.startTime = isStart?SystemClock.uptimeMillis():0L;
        this.isFinish = false;
    }
}
