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
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * The live page from the app's start: the first device's six channels, split to a 4-view grid, a long press and
 * drag swaps two cells, a double tap shows the third alone and another the grid again, as after a swipe to the
 * fourth while the third is shown alone; in landscape a tap shows the tool bar.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private LiveTestDevice stand;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice(6);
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

    /** A double tap at the centre of the view. */
    private static void doubleTap(View view) {
        for (int i = 0; i < 2; i++) {
            long down = SystemClock.uptimeMillis();
            touch(view, down, MotionEvent.ACTION_DOWN);
            touch(view, down, MotionEvent.ACTION_UP);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** A swipe to the left across the view: a fling to the next page. */
    private static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, action, at[0] + view.getWidth() * (0.8f - i * 0.15f), at[1] + view.getHeight() / 2f, 0);
            view.getRootView().dispatchTouchEvent(event);
        }
    }

    /** Waits until each of the six channels has one open preview session of the given stream type (null: none). */
    private void assertSessions(List<RSChannel> channels, String... types) throws InterruptedException {
        List<List<String>> expected = new ArrayList<>();
        for (String type : types) expected.add(type == null ? Collections.emptyList() : Collections.singletonList(type));
        Supplier<List<List<String>>> open = () -> channels.stream().map(c -> JniHandler.previewStreamTypes(
                stand.device.getPort(), c.getModel().getChannelNO())).collect(Collectors.toList());
        LiveTestDevice.waitFor(() -> expected.equals(open.get()));
        assertEquals(expected, open.get());
    }

    @Test
    public void livePagePlaysTheDeviceAndSwapsCells() throws Exception {
        MainActivity main = stand.startApp(null);
        LiveFragment fragment = stand.live();
        List<RSChannel> channels = stand.rsDevice.getChannelList();
        fragment.getLiveViewModel().setSplit(4);
        LiveTestDevice.waitFor(() -> channels.stream().limit(4).allMatch(c -> c.isPreviewPlaying.get()));
        assertEquals(4, fragment.getLiveGridAdapter().getShowView());
        for (RSChannel channel : channels.subList(0, 4)) assertTrue(channel.isPreviewPlaying.get());
        assertNotNull(fragment.getLiveViewModel().mVideoViewModel.get());

        ViewGroup grid = (ViewGroup) ((ViewGroup) main.findViewById(R.id.frame_live)).getChildAt(0);
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        View third = grid.getChildAt(2);
        long down = SystemClock.uptimeMillis();
        touch(first, down, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        touch(second, down, MotionEvent.ACTION_MOVE);
        touch(second, down, MotionEvent.ACTION_UP);
        assertSame(channels.get(1), fragment.getLiveGridAdapter().getChannel(0));
        assertSame(channels.get(0), fragment.getLiveGridAdapter().getChannel(1));

        // a double tap shows the third cell alone on the full-window stream type; another, the grid on its own
        SharedPrefs.setInt(main, "configMaxSizeStreamType", RSDefine.StreamType.MainStream.ordinal());
        doubleTap(third);
        assertEquals(1, fragment.getLiveGridAdapter().getShowView());
        assertSame(channels.get(2), fragment.getLiveViewModel().mVideoViewModel.get().getRsChannel());
        assertSessions(channels, null, null, "main stream", null, null, null);
        doubleTap(grid);
        assertEquals(4, fragment.getLiveGridAdapter().getShowView());
        assertSessions(channels, "sub stream", "sub stream", "sub stream", "sub stream", null, null);
        // shown alone again, a swipe shows the next channel alone, on the full-window stream type too
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);
        doubleTap(grid.getChildAt(2));
        assertSessions(channels, null, null, "main stream", null, null, null);
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 100, TimeUnit.MILLISECONDS);
        swipeLeft(grid);
        assertSame(channels.get(3), fragment.getLiveViewModel().mVideoViewModel.get().getRsChannel());
        assertSessions(channels, null, null, null, "main stream", null, null);
        doubleTap(grid);
        assertEquals(4, fragment.getLiveGridAdapter().getShowView());
        assertSessions(channels, "sub stream", "sub stream", "sub stream", "sub stream", null, null);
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
