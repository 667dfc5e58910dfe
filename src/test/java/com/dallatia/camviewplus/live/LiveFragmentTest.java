package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The live page: opens with the first device's channels playing in a 4-view grid; split 1 shows one. */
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

    @Test
    public void livePagePlaysTheDevice() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LiveFragment fragment = new LiveFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "Live").commitNow();

        List<RSChannel> channels = stand.rsDevice.getChannelList();
        LiveTestDevice.waitFor(() -> channels.stream().allMatch(c -> c.isPreviewPlaying.get()));
        assertEquals(4, fragment.getLiveGridAdapter().getShowView());
        for (RSChannel channel : channels) assertTrue(channel.isPreviewPlaying.get());
        assertNotNull(fragment.getLiveViewModel().mVideoViewModel.get());

        SharedPrefs.setInt(activity, "configMaxSizeStreamType", RSDefine.StreamType.MainStream.ordinal());
        fragment.getLiveViewModel().setSplit(1);
        assertEquals(1, fragment.getLiveGridAdapter().getShowView());
        LiveTestDevice.waitFor(() -> channels.stream().filter(c -> c.isPreviewPlaying.get()).count() == 1);
        assertEquals(1, channels.stream().filter(c -> c.isPreviewPlaying.get()).count());
        // alone, the cell plays the full-window stream type; back in the grid, its own
        RSChannel alone = fragment.getLiveViewModel().mVideoViewModel.get().getRsChannel();
        assertEquals(RSDefine.StreamType.MainStream, alone.streamTypeObservable.get());
        fragment.getLiveViewModel().setSplit(4);
        assertEquals(RSDefine.StreamType.SubStream, alone.streamTypeObservable.get());
        controller.pause().stop().destroy();
    }
}
