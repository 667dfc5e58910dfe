package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Snapshot and recording of the selected live cell through the live page's view model. */
@RunWith(RobolectricTestRunner.class)
public class LiveCaptureRecordTest {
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
    public void captureAndRecordSelectedCell() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RSChannel channel = stand.rsDevice.getChannelList().get(0);
        LiveVideoView cell = new LiveVideoView(context);
        LiveVideoViewViewModel vm = cell.getVideoViewModel();
        vm.setRsChannel(channel);
        vm.startPlay();
        assertNotNull(vm.getRsPreview());

        LiveViewModel liveViewModel = new LiveViewModel();
        LiveViewModelMembersInjector.injectMContext(liveViewModel, context);
        LiveViewModelMembersInjector.injectMSnapShotUtil(liveViewModel, new SnapShotUtil(context));
        liveViewModel.setSelectedVideoView(vm);

        String picture = new SnapShotUtil(context).snapShot(channel, vm.getRsPreview());
        assertNotNull(picture);
        assertTrue(new File(picture).isFile());

        liveViewModel.onRecord();
        assertTrue(vm.isRecording.get());
        assertTrue(liveViewModel.viewStatus.isCheckRecord.get());
        liveViewModel.onRecord();
        assertFalse(vm.isRecording.get());
        assertFalse(liveViewModel.viewStatus.isCheckRecord.get());

        liveViewModel.onSound();
        assertTrue(vm.isSoundOpen.get());
        assertTrue(liveViewModel.viewStatus.soundSrc.get() != 0);
        vm.clear();
        assertFalse(channel.isPreviewPlaying.get());
        assertTrue(RSDefine.RSErrorCode.rs_fail == vm.stopRecord());
    }
}
