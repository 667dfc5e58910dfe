package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.live.LiveTestDevice;
import com.dallatia.camviewplus.model.data.RSChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The live page's playback shortcut (iv_playback) opens playback on the selected channel. */
@RunWith(RobolectricTestRunner.class)
public class LivePlaybackShortcutTest {
    private LiveTestDevice stand;
    private ActivityController<RemotePlayActivity> playback;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
    }

    @After
    public void tearDown() {
        if (playback != null) playback.pause().stop().destroy();
        stand.close();
    }

    @Test
    public void playbackShortcutPlaysTheSelectedChannel() throws Exception {
        MainActivity main = stand.startApp(null);
        ((RSGridView) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0)).setVideoViewSelected(2); // a tap on cell 3
        RSChannel selected = stand.live().getLiveViewModel().getSelectedChannel();
        assertSame(stand.rsDevice.getChannelList().get(2), selected);
        main.findViewById(R.id.iv_playback).performClick();
        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(RemotePlayActivity.class.getName(), started.getComponent().getClassName());
        playback = Robolectric.buildActivity(RemotePlayActivity.class, started).setup();
        RemotePlayBackFragment fragment = (RemotePlayBackFragment) playback.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        LiveTestDevice.waitFor(() -> fragment.mRemotePlayBackViewModel.mVideoViewModel.get() != null
                && fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel() != null);
        assertSame(selected, fragment.mRemotePlayBackViewModel.mVideoViewModel.get().getRsChannel());
    }
}
