package com.dallatia.camviewplus.remotesetting.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.deterrence.RemoteSettingDeterrenceActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.motion.channel.RemoteSettingChannelMotionActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeterrenceChannelMotionTest extends AlarmPagesTestBase {

    private static final int LIST = R.id.recycler_view_deterrence;

    @Test
    public void lightDurationIsKeptInTheDeviceRangeAndSaved() throws Exception {
        RemoteSettingDeterrenceActivity activity = open(RemoteSettingDeterrenceActivity.class, LIST);
        EditItem duration = (EditItem) row(rows(activity, LIST), R.string.IDS_DURATION);
        assertEquals("30", duration.getLabelValue().getValue());

        duration.getLabelValue().setValue("500"); // above the range's 180
        waitFor(() -> !activity.findViewById(R.id.img_btn_save_remote_setting_deterrence).isEnabled());
        assertFalse(activity.findViewById(R.id.img_btn_save_remote_setting_deterrence).isEnabled());

        duration.getLabelValue().setValue("120");
        assertTrue(activity.findViewById(R.id.img_btn_save_remote_setting_deterrence).isEnabled());
        activity.findViewById(R.id.img_btn_save_remote_setting_deterrence).performClick();
        waitFor(() -> channel("ChannelConfig/Deterrence", "CH1").get("bright_time").getAsInt() == 120);
        assertEquals(120, channel("ChannelConfig/Deterrence", "CH1").get("bright_time").getAsInt());
    }

    @Test
    public void lightModeIsSaved() throws Exception {
        RemoteSettingDeterrenceActivity activity = open(RemoteSettingDeterrenceActivity.class, LIST);
        SpinnerItem mode = (SpinnerItem) row(rows(activity, LIST), R.string.IDS_WIRELESS_LIGHT_DETERRENCE_MODE);
        mode.getCheckedPosition().setValue(1); // Strobe
        activity.findViewById(R.id.img_btn_save_remote_setting_deterrence).performClick();
        waitFor(() -> "Strobe".equals(channel("ChannelConfig/Deterrence", "CH1").get("flood_light_mode").getAsString()));
        assertEquals("Strobe", channel("ChannelConfig/Deterrence", "CH1").get("flood_light_mode").getAsString());
    }

    @Test
    public void floodlightSwitchTurnsTheChannelLight() throws Exception {
        RemoteSettingDeterrenceActivity activity = open(RemoteSettingDeterrenceActivity.class, LIST);
        rsDevice.getChannelList().get(0).isFloodLightOn.set(true);
        ((SwitchItem) row(rows(activity, LIST), R.string.IDS_FLOOD_LIGHT)).getLabelValue().setValue(false);
        // the light goes off at once (Floodlight2AudioAlarm), and the device's report reaches the channel
        waitFor(() -> !rsDevice.getChannelList().get(0).isFloodLightOn.get());
        JsonObject ch1 = new JsonObject();
        ch1.addProperty("channel", "CH1");
        assertFalse(device.api("Floodlight2AudioAlarm/Get", ch1).getAsJsonObject("data").get("floodlight_switch").getAsBoolean());
        assertFalse(rsDevice.getChannelList().get(0).isFloodLightOn.get());
    }

    @Test
    public void channelMotionPageSavesTheSensitivity() throws Exception {
        RemoteSettingChannelMotionActivity activity = open(RemoteSettingChannelMotionActivity.class);
        SpinnerItem sensitivity = (SpinnerItem) row(rows(activity), R.string.IDS_SENSITIVITY);
        assertEquals(Integer.valueOf(3), sensitivity.getCheckedPosition().getValue()); // 4

        sensitivity.getCheckedPosition().setValue(6); // 7
        activity.findViewById(R.id.save_button).performClick();
        waitFor(() -> channel("ChannelConfig/Motion", "CH1").get("sensitivity").getAsInt() == 7);
        assertEquals(7, channel("ChannelConfig/Motion", "CH1").get("sensitivity").getAsInt());
    }
}
