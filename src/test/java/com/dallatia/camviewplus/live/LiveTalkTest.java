package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.talk.TalkView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The live page's talk button on each talk mode the stand-in offers (standin.talk): the device or the channel is
 * talked to, half duplex while the panel's button is held, full duplex at once until the panel is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTalkTest {
    private LiveTestDevice stand;

    @After
    public void tearDown() {
        System.clearProperty("standin.talk");
        if (stand != null) stand.close();
    }

    private static TalkView talkPanel(View view) {
        if (view instanceof TalkView) return (TalkView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TalkView found = talkPanel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private String talkMode() {
        return stand.device.talk() == null ? null : stand.device.talk().get("talk mode").getAsString();
    }

    @Test
    public void talkToTheDeviceOrTheChannelHalfOrFullDuplex() throws Exception {
        String[][] modes = {{"device-half", "old mode"}, {"device-full", "old mode"},
                {"channel-half", "half duplex"}, {"channel-full", "analogue audio"}};
        for (String[] mode : modes) {
            System.setProperty("standin.talk", mode[0]);
            stand = new LiveTestDevice();
            MainActivity main = stand.startApp(null);
            main.findViewById(R.id.bottom_toolbar).findViewById(R.id.talk_button).performClick();
            ShadowLooper.idleMainLooper();
            TalkView panel = talkPanel(main.findViewById(R.id.frame_live));
            if (mode[0].endsWith("half")) {
                View press = panel.findViewById(R.id.talk_button);
                assertTrue(press.getHeight() > 0);   // the button to hold stands in the panel with a height
                press.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
                LiveTestDevice.waitFor(() -> talkMode() != null);
                assertEquals(mode[0], mode[1], talkMode());
                press.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
            } else {
                LiveTestDevice.waitFor(() -> talkMode() != null);   // full duplex starts at once
                assertEquals(mode[0], mode[1], talkMode());
            }
            assertEquals(mode[0], mode[0].startsWith("channel"), stand.device.talk().has("channel"));
            panel.findViewById(R.id.talk_close).performClick();
            assertNull(talkPanel(main.findViewById(R.id.frame_live)));
            LiveTestDevice.waitFor(() -> talkMode() == null);
            assertNull(mode[0], talkMode());
            stand.close();
            stand = null;
        }
    }

    @Test
    public void aCancelledHoldEndsTheHalfDuplexTalk() throws Exception {
        stand = new LiveTestDevice();
        MainActivity main = stand.startApp(null);
        main.findViewById(R.id.bottom_toolbar).findViewById(R.id.talk_button).performClick();
        ShadowLooper.idleMainLooper();
        View press = talkPanel(main.findViewById(R.id.frame_live)).findViewById(R.id.talk_button);
        press.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        LiveTestDevice.waitFor(() -> talkMode() != null);
        // a parent that takes the gesture over cancels the hold instead of lifting it
        press.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        LiveTestDevice.waitFor(() -> talkMode() == null);
        assertNull(talkMode());
    }
}
