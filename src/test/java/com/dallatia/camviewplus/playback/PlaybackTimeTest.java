package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dallatia.camviewplus.functions.playback.RecordInfo;
import com.google.gson.Gson;

import org.junit.Test;

/** Playback times and day-search records as the device search returns them. */
public class PlaybackTimeTest {

    @Test
    public void parsesAndFormatsTimes() {
        PlaybackTime time = PlaybackTime.dataTimeFromString("2026-03-07 08:05:09");
        assertEquals(2026, time.year);
        assertEquals(3, time.month);
        assertEquals(9, time.second);
        assertEquals("2026-03-07 08:05:09", time.formatString());
        assertEquals("2026-03-07 00:00:00", PlaybackTime.beginTimeStringFromDateTimeString("2026-03-07 08:05:09"));
        assertEquals("2026-03-07 23:59:59", PlaybackTime.endTimeStringFromDateTimeString("2026-03-07 08:05:09"));
        assertNull(PlaybackTime.dataTimeFromString("today"));
    }

    @Test
    public void playbackInfoCoversTheWholeDay() {
        PlaybackInfo2 info = new PlaybackInfo2(null, null, 4, "2026-03-07 00:00:00");
        assertEquals("2026-03-07 23:59:59", info.getmEndTime());
        assertEquals(4, info.getRecordType());
    }

    @Test
    public void readsDayRecordJson() {
        RecordInfo info = new Gson().fromJson(
                "{\"channel\":1,\"time\":\"2026-03-07 01:00:00 - 2026-03-07 01:30:00\",\"type\":4,\"stream type\":\"main stream\"}",
                RecordInfo.class);
        assertEquals(1, info.getChannel());
        assertEquals("2026-03-07 01:00:00", info.getTime().split(" - ")[0].trim());
        assertEquals("4", info.getType());
    }
}
