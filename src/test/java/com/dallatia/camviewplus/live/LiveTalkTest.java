package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.dallatia.camviewplus.customwidget.talk.OnTalkStatusCallback;
import com.dallatia.camviewplus.customwidget.talk.TalkViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Press-to-talk to the channel of the selected live cell; the cell's sound is muted while talking. */
@RunWith(RobolectricTestRunner.class)
public class LiveTalkTest {
    private LiveTestDevice stand;
    private boolean started;
    private boolean stopped;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    @Test
    public void pressToTalkToChannel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RSChannel channel = stand.rsDevice.getChannelList().get(0);
        LiveVideoViewViewModel cell = new LiveVideoView(context).getVideoViewModel();
        cell.setRsChannel(channel);
        cell.startPlay();

        TalkViewModel talk = new TalkViewModel();
        talk.setLiveVideoViewViewModel(cell);
        talk.setOnTalkStatusCallback(new OnTalkStatusCallback() {
            @Override
            public void onTalkStart(boolean isFullDuplex) {
                started = true;
            }

            @Override
            public void onTalkStop(boolean isFullDuplex) {
                stopped = true;
            }

            @Override
            public void onTalkClosed(boolean isFullDuplex) {
            }
        });
        talk.setDeviceTalk(false);
        if (talk.showFullTalk.get()) {
            assertTrue(started);   // full duplex starts at once
        } else {
            assertTrue(cell.isSoundOpen.get());
            View button = new View(context);
            talk.onTouchListener.onTouch(button, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            assertTrue(started);
            assertFalse(cell.isSoundOpen.get());
            talk.onTouchListener.onTouch(button, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, 0, 0));
            LiveTestDevice.waitFor(() -> stopped);
            assertTrue(stopped);
        }
        cell.clear();
    }
}
