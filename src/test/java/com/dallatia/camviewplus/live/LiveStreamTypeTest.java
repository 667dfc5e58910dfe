package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel_MembersInjector;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.StreamTypeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Stream type of one cell (StreamTypeViewModel) and of all cells (LiveViewModel.setAllStreamType). */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamTypeTest {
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
    public void switchOneAndAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<RSChannel> channels = stand.rsDevice.getChannelList();
        LiveGridAdapter adapter = new LiveGridAdapter(context, channels, null);
        adapter.setShowView(4, false, false);
        LiveVideoViewViewModel[] cells = new LiveVideoViewViewModel[4];
        for (int i = 0; i < 4; i++) {
            cells[i] = ((LiveVideoView) adapter.getView(i, null, null)).getVideoViewModel();
        }
        adapter.pageIndexChanged(0, 0);
        LiveTestDevice.waitFor(() -> channels.stream().allMatch(c -> c.isPreviewPlaying.get()));

        StreamTypeViewModel one = new StreamTypeViewModel(context);
        StreamTypeViewModel_MembersInjector.injectMStreamTypeUtil(one, new StreamTypeUtil());
        one.setVideoViewModel(cells[1]);
        assertTrue(one.changeStreamType(RSDefine.StreamType.MainStream));
        assertTrue(one.isCheckMain.get());
        assertEquals(RSDefine.StreamType.MainStream, channels.get(1).streamTypeObservable.get());
        assertEquals(RSDefine.StreamType.SubStream, channels.get(0).streamTypeObservable.get());

        LiveViewModel liveViewModel = new LiveViewModel();
        liveViewModel.setLiveGridAdapter(adapter);
        liveViewModel.setAllStreamType(RSDefine.StreamType.MainStream);
        for (RSChannel channel : channels) {
            assertEquals(RSDefine.StreamType.MainStream, channel.streamTypeObservable.get());
        }
        adapter.cleanAllPlayers(true);
    }
}
