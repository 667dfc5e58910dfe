package com.dallatia.camviewplus.remotesetting.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.AlarmPirActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.pir.ChannelPirActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmPirDisarmingTest extends AlarmPagesTestBase {

    @Test
    public void pirPageSavesTheLatchTime() throws Exception {
        AlarmPirActivity activity = open(AlarmPirActivity.class);
        SpinnerItem latch = (SpinnerItem) row(rows(activity), R.string.IDS_LATCH_TIME);
        assertEquals(Integer.valueOf(1), latch.getCheckedPosition().getValue()); // 10 s

        latch.getCheckedPosition().setValue(2); // 20 s
        save(activity);
        waitFor(() -> "20".equals(channel("AlarmConfig/PIR", "CH1").get("latch_time").getAsString()));
        assertEquals("20", channel("AlarmConfig/PIR", "CH1").get("latch_time").getAsString());
    }

    @Test
    public void disarmingPageTurnsDisarmingOn() throws Exception {
        DisarmingSetActivity activity = open(DisarmingSetActivity.class);
        SwitchItem disarm = (SwitchItem) row(rows(activity), R.string.IDS_DISARMING_SWITCH);
        assertFalse(disarm.getLabelValue().getValue());

        disarm.getLabelValue().setValue(true);
        save(activity);
        waitFor(() -> page("AlarmConfig/Disarming").get("disarming").getAsBoolean());
        assertTrue(page("AlarmConfig/Disarming").get("disarming").getAsBoolean());
    }

    @Test
    public void channelPirPageTurnsPirOffOnOneCamera() throws Exception {
        ChannelPirActivity activity = open(ChannelPirActivity.class);
        SpinnerItem channel = (SpinnerItem) row(rows(activity), R.string.IDS_CHANNEL);
        channel.getCheckedPosition().setValue(1); // CH2
        waitFor(() -> ((SpinnerItem) row(rows(activity), R.string.IDS_CHANNEL)).getCheckedPosition().getValue() == 1);
        SwitchItem pir = (SwitchItem) row(rows(activity), R.string.IDS_ENABLE);
        pir.getLabelValue().setValue(false);
        save(activity);
        waitFor(() -> !channel("ChannelConfig/PIR", "CH2").get("switch").getAsBoolean());
        assertFalse(channel("ChannelConfig/PIR", "CH2").get("switch").getAsBoolean());
        assertTrue(channel("ChannelConfig/PIR", "CH1").get("switch").getAsBoolean());
    }
}
