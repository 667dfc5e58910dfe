package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The live page from the app's start: the first device's channels play in a 4-view grid, a long press and drag
 * swaps two cells, split 1 shows one; in landscape a tap shows the tool bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private LiveTestDevice stand;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    /** A touch on the window at the centre of the view. */
    private static void touch(View view, long downTime, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
    }

    @Test
    public void livePagePlaysTheDeviceAndSwapsCells() throws Exception {
        MainActivity main = stand.startApp(null);
        LiveFragment fragment = stand.live();
        List<RSChannel> channels = stand.rsDevice.getChannelList();
        LiveTestDevice.waitFor(() -> channels.stream().allMatch(c -> c.isPreviewPlaying.get()));
        assertEquals(4, fragment.getLiveGridAdapter().getShowView());
        for (RSChannel channel : channels) assertTrue(channel.isPreviewPlaying.get());
        assertNotNull(fragment.getLiveViewModel().mVideoViewModel.get());

        ViewGroup grid = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        long down = SystemClock.uptimeMillis();
        touch(first, down, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        touch(second, down, MotionEvent.ACTION_MOVE);
        touch(second, down, MotionEvent.ACTION_UP);
        assertSame(channels.get(1), fragment.getLiveGridAdapter().getChannel(0));
        assertSame(channels.get(0), fragment.getLiveGridAdapter().getChannel(1));

        SharedPrefs.setInt(main, "configMaxSizeStreamType", RSDefine.StreamType.MainStream.ordinal());
        fragment.getLiveViewModel().setSplit(1);
        assertEquals(1, fragment.getLiveGridAdapter().getShowView());
        LiveTestDevice.waitFor(() -> channels.stream().filter(c -> c.isPreviewPlaying.get()).count() == 1);
        assertEquals(1, channels.stream().filter(c -> c.isPreviewPlaying.get()).count());
        // alone, the cell plays the full-window stream type; back in the grid, its own
        RSChannel alone = fragment.getLiveViewModel().mVideoViewModel.get().getRsChannel();
        assertEquals(RSDefine.StreamType.MainStream, alone.streamTypeObservable.get());
        fragment.getLiveViewModel().setSplit(4);
        assertEquals(RSDefine.StreamType.SubStream, alone.streamTypeObservable.get());
    }

    @Test
    @Config(qualifiers = "land")
    public void aTapInLandscapeShowsTheToolBar() throws Exception {
        MainActivity main = stand.startApp(null);
        View toolBar = main.findViewById(R.id.bottom_toolbar);   // live_tool_land_nav (nav_container)
        assertEquals(View.GONE, toolBar.getVisibility());
        long down = SystemClock.uptimeMillis();
        touch(main.findViewById(R.id.rl_click_area), down, MotionEvent.ACTION_DOWN);
        touch(main.findViewById(R.id.rl_click_area), down, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, toolBar.getVisibility());
    }
}
