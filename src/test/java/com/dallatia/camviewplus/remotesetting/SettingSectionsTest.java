package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.AlarmSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.ChannelSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.DeviceSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.EventSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.RecordSettingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The menu sections list a header per sub of the device's page list and a row per page the app knows. */
@RunWith(RobolectricTestRunner.class)
public class SettingSectionsTest extends RemoteSettingTestBase {

    private static List<Integer> ids(List<SettingSection> sections) {
        List<Integer> ids = new ArrayList<>();
        for (SettingSection s : sections) ids.add(s.getId());
        return ids;
    }

    @Test
    public void sectionsListTheDevicePages() throws Exception {
        waitFor(() -> new RecordSettingViewModel(app(), rsDevice).getSubSettingItemList().getValue().size() > 0);
        // Record: "Encode" (main, sub, mobile stream) and "Record" (record setting, record schedule), each with its header
        List<SettingSection> record = new RecordSettingViewModel(app(), rsDevice).getSubSettingItemList().getValue();
        assertEquals(List.of(0, R.id.setting_item_encode_mainstream, R.id.setting_item_encode_substream, R.id.setting_item_encode_mobilestream,
                0, R.id.setting_item_record_setting, R.id.setting_item_record_schedule), ids(record));
        assertEquals("Encode", record.get(0).header);
        List<SettingSection> alarm = new AlarmSettingViewModel(app(), rsDevice).getSubSettingItemList().getValue();
        assertEquals(List.of(0, R.id.setting_item_alarm_motion, R.id.setting_item_alarm_io, R.id.setting_item_alarm_pir,
                R.id.setting_item_alarm_schedule), ids(alarm));
        // Channel: PIR, floodlight (the deterrence page) and wireless pairing among the rest
        assertEquals(List.of(0, R.id.setting_item_channel_live, R.id.setting_item_channel_image_control, R.id.setting_item_channel_video_cover,
                R.id.setting_item_channel_motion, R.id.setting_item_channel_pir, R.id.setting_item_channel_deterrence,
                R.id.setting_item_channel_pair), ids(new ChannelSettingViewModel(app(), rsDevice).getSubSettingItemList().getValue()));
        // the device's "Storage" entry feeds the Device section
        assertEquals(List.of(0, R.id.setting_item_device_disk, R.id.setting_item_device_cloud), ids(new DeviceSettingViewModel(app(), rsDevice).getSubSettingItemList().getValue()));
        // no "Event" entry on this device: no rows
        assertEquals(0, new EventSettingViewModel(app(), rsDevice).getSubSettingItemList().getValue().size());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
