package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.functions.RSPlayback;
import com.dallatia.camviewplus.functions.SyncPlaybackManager;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Remote playback of yesterday on the stand-in device: play, seek, speed; two channels in sync. */
@RunWith(RobolectricTestRunner.class)
public class RemotePlaybackTest {
    private StandInDevice device;
    private RSDevice rsDevice;
    private String dayBegin;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        for (int i = 0; i < 200 && rsDevice.getChannelList().size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        dayBegin = TimeUtils.millis2String(day.getTimeInMillis(), "yyyy-MM-dd") + " 00:00:00";
    }

    @After
    public void tearDown() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private RSPlayback play(int channel, boolean sync, SyncPlayStatusCallback callback) {
        RSPlayback playback = new RSPlayback();
        assertEquals(RSDefine.RSErrorCode.rs_success, playback.startPlay(rsDevice.getChannelList().get(channel),
                dayBegin, PlaybackTime.endTimeStringFromDateTimeString(dayBegin), RSDefine.StreamType.MainStream,
                -1, sync, null, callback));
        return playback;
    }

    @Test
    public void playSeekAndChangeSpeed() {
        RSPlayback playback = play(0, false, null);
        assertTrue(playback.getSessionId() != 0);
        String target = dayBegin.substring(0, 11) + "01:30:00";
        assertEquals(RSDefine.RSErrorCode.rs_success, playback.dragSeekByTime(target));
        assertTrue(playback.getCurrentTime().startsWith(dayBegin.substring(0, 11) + "01:"));
        assertEquals(RSDefine.RSErrorCode.rs_success, playback.setPlayMode("4 times faster"));
        assertEquals(RSDefine.RSErrorCode.rs_success, playback.setPlayMode("pause"));
        playback.stopPlay();
    }

    @Test
    public void syncPlaybackDrivesAllChannels() {
        List<String> modes0 = new ArrayList<>();
        List<String> modes1 = new ArrayList<>();
        RSPlayback first = play(0, true, modes0::add);
        RSPlayback second = play(1, true, modes1::add);
        SyncPlaybackManager sync = SyncPlaybackManager.getInstance();
        sync.onSyncFast();
        assertEquals("2 times faster", sync.getSyncPlayMode());
        sync.onSyncFast();
        sync.onSyncPlayOrPause();
        assertEquals("normal", sync.getSyncPlayMode());
        assertEquals(3, modes0.size());
        assertEquals("4 times faster", modes1.get(1));
        assertEquals("normal", modes1.get(2));
        first.stopPlay();
        second.stopPlay();
        sync.stopSyncPlay();
    }
}
