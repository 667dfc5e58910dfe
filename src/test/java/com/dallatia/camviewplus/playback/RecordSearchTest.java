package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.functions.MonthRecordSearch;
import com.dallatia.camviewplus.functions.playback.DaySearchManager;
import com.dallatia.camviewplus.functions.playback.PlaybackInfo;
import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
import java.util.concurrent.atomic.AtomicReference;

/** Month and day record search against the stand-in device (127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class RecordSearchTest {
    private StandInDevice device;
    private RSDevice rsDevice;
    private String yesterday;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        for (int i = 0; i < 200 && rsDevice.getChannelList().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        yesterday = TimeUtils.millis2String(day.getTimeInMillis(), "yyyy-MM-dd") + " 00:00:00";
    }

    @After
    public void tearDown() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50);
        }
    }

    @Test
    public void daySearchFindsYesterdaysRecordsNewestFirst() throws Exception {
        RSChannel channel = rsDevice.getChannelList().get(0);
        PlaybackInfo info = new PlaybackInfo();
        info.setRsChannel(channel);
        info.setStreamType(RSDefine.StreamType.MainStream);
        info.setRecordType(-1);
        info.setBeginTime(PlaybackTime.beginTimeStringFromDateTimeString(yesterday));
        info.setEndTime(PlaybackTime.endTimeStringFromDateTimeString(yesterday));
        AtomicReference<List<RecordInfo>> found = new AtomicReference<>();
        new DaySearchManager().startDaySearch(info, false, new DaySearchManager.DaySearchListener() {
            @Override
            public void daySearchOver(List<RecordInfo> recordInfo) {
                found.set(recordInfo);
            }

            @Override
            public void daySearchNoData(PlaybackInfo playbackInfo) {
                found.set(new ArrayList<>());
            }

            @Override
            public void changeStream(RSDefine.StreamType primary, RSDefine.StreamType secondly) {
            }
        });
        waitFor(found);
        List<RecordInfo> records = found.get();
        assertNotNull(records);
        assertFalse(records.isEmpty());
        long previous = Long.MAX_VALUE;
        for (RecordInfo record : records) {
            String begin = record.getTime().split(" - ")[0].trim();
            assertTrue(begin.startsWith(yesterday.substring(0, 10)));
            long start = TimeUtils.string2Millis(begin);
            assertTrue(start <= previous);
            previous = start;
            assertNotNull(record.getType());
        }
    }

    @Test
    public void monthSearchMarksYesterday() throws Exception {
        RSChannel channel = rsDevice.getChannelList().get(0);
        AtomicReference<String> month = new AtomicReference<>();
        PlaybackCallback callback = new PlaybackCallback() {
            @Override
            public void day_callback(String s) {
            }

            @Override
            public void month_callback(String s) {
                month.set(s);
            }

            @Override
            public void playback_callback(String s) {
            }
        };
        PlaybackTime time = PlaybackTime.dataTimeFromString(yesterday);
        assertEquals(RSDefine.RSErrorCode.rs_success, new MonthRecordSearch().startSearch(channel,
                time.formatDateString().substring(0, 7), RSDefine.StreamType.MainStream, -1, callback));
        waitFor(month);
        JsonObject result = JsonParser.parseString(month.get()).getAsJsonObject();
        assertEquals(time.formatDateString().substring(0, 7), result.get("time").getAsString());
        assertTrue(result.getAsJsonArray("days").toString().matches(".*\\b" + time.day + "\\b.*"));
    }
}
