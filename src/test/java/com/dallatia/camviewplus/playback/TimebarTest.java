package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Dragging the playback time bar moves the time and reports where to play from. */
@RunWith(RobolectricTestRunner.class)
public class TimebarTest {

    @Test
    public void dragMovesTimeAndReportsIt() {
        ScalableTimebarView bar = new ScalableTimebarView(RuntimeEnvironment.getApplication());
        bar.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 1200, 200);
        long day = 1700000000000L;
        bar.setMostLeftTimeInMillisecond(day);
        bar.setCurrentTimeInMillisecond(day + 3600000L);
        bar.setVideoHourOfDayInfoList(Collections.singletonList(new VideoHourOfDayInfo(0, 4, day, day + 7200000L)));
        long[] reported = new long[2];
        bar.setOnBarMoveListener(new ScalableTimebarView.OnBarMoveListener() {
            @Override
            public void onBarMove(long time) {
                reported[0] = time;
            }

            @Override
            public void onBarMoveFinish(long time) {
                reported[1] = time;
            }
        });
        // 2 hours across 1200 px: dragging 300 px to the left moves the time 30 minutes on
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 100, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 100, 0));
        bar.setCurrentTimeInMillisecond(day);
        bar.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 100, 0));
        assertEquals(day + 5400000L, reported[0]);
        assertEquals(day + 5400000L, reported[1]);
        assertEquals(day + 5400000L, bar.getCurrentTimeInMillisecond());

        // the time never goes before the day's start
        bar.setCurrentTimeInMillisecond(day - 1000);
        assertTrue(bar.getCurrentTimeInMillisecond() >= day);
    }
}
