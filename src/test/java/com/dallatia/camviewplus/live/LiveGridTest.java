package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.dallatia.camviewplus.customwidget.RSGridView.RSGridView;
import com.dallatia.camviewplus.model.data.RSChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Live grid against the stand-in: 4 cells play, split 1 pages through the channels, a cell closes. */
@RunWith(RobolectricTestRunner.class)
public class LiveGridTest implements LiveGridCallback {
    private LiveTestDevice stand;
    private LiveVideoViewViewModel selected;

    @Before
    public void setUp() throws Exception {
        stand = new LiveTestDevice();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    @Test
    public void splitPagesAndSwap() throws Exception {
        List<RSChannel> channels = stand.rsDevice.getChannelList();
        LiveGridAdapter adapter = new LiveGridAdapter(RuntimeEnvironment.getApplication(), channels, this);
        adapter.setShowView(4, false, false);
        RSGridView grid = new RSGridView(RuntimeEnvironment.getApplication());
        grid.setmRSGridAdapterInterface(adapter);
        LiveTestDevice.waitFor(() -> channels.stream().allMatch(c -> c.isPreviewPlaying.get()));
        for (RSChannel channel : channels) assertTrue(channel.isPreviewPlaying.get());

        grid.setVideoViewSelected(2);
        assertNotNull(selected);
        assertSame(channels.get(2), selected.getRsChannel());
        assertNotNull(selected.getRsPreview());

        adapter.setShowView(1, true, true);   // page of the selected cell
        assertEquals(4, adapter.getTotalPage());
        assertEquals(2, grid.getCurrentPage());
        assertTrue(channels.get(2).isPreviewPlaying.get());
        assertFalse(channels.get(0).isPreviewPlaying.get());

        assertTrue(grid.scrollToPage(3));
        assertTrue(channels.get(3).isPreviewPlaying.get());
        assertFalse(channels.get(2).isPreviewPlaying.get());

        adapter.setShowView(4, true, true);
        assertEquals(0, grid.getCurrentPage());
        adapter.closePlayView(0);
        assertNull(adapter.getChannel(0));
        adapter.cleanAllPlayers(true);
        for (RSChannel channel : channels) assertFalse(channel.isPreviewPlaying.get());
    }

    @Override
    public void pageIndexChanged(int oldPageIndex, int newPageIndex) {
    }

    @Override
    public void selectedView(@NonNull LiveVideoViewViewModel videoViewViewModel) {
        selected = videoViewViewModel;
    }

    @Override
    public void onSplitChanged(boolean isOne, boolean split) {
    }

    @Override
    public void onSingleTap() {
    }

    @Override
    public boolean canDispatchTouchEvent() {
        return true;
    }
}
