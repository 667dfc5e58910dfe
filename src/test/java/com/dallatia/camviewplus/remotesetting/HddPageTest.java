package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddViewModel;
import com.dallatia.camviewplus.remotesetting.storage.SdCardInfo;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Device > Storage > Disk: the disks are listed; a format goes out only with the device password, sealed. */
@RunWith(RobolectricTestRunner.class)
public class HddPageTest extends RemoteSettingTestBase {

    @Test
    public void listsTheDiskAndFormatsItWithThePassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingHddActivity.class).putExtra("DevicePrimaryKey", key());
        RemoteSettingHddActivity activity = Robolectric.buildActivity(RemoteSettingHddActivity.class, intent).setup().get();
        RemoteSettingHddViewModel vm = activity.mViewModel;
        waitFor(() -> !vm.getDiskList().getValue().isEmpty());
        SdCardInfo disk = vm.getDiskList().getValue().get(0);
        assertEquals("HDD", disk.getDiskType());
        assertEquals("15 G / 1863 G", disk.getFree());
        assertEquals("ST2000VX008", disk.getModel());

        activity.showFormatDialog(disk); // the format button asks for the password first
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_format_pwd) != null);

        // a wrong password: nothing reaches the device
        vm.formatDisk(disk, "wrong");
        assertEquals(RemoteSettingHddViewModel.FORMAT_PASSWORD_WRONG, (int) vm.getFormatResult().getValue());
        assertFalse("success".equals(device.api("StorageConfig/Disk/Format/Get", new JsonObject()).get("result").getAsString()));

        vm.formatDisk(disk, "admin123");
        waitFor(() -> vm.getFormatResult().getValue() == RemoteSettingHddViewModel.FORMAT_DONE);
        assertEquals(RemoteSettingHddViewModel.FORMAT_DONE, (int) vm.getFormatResult().getValue());
        JsonObject sent = page("StorageConfig/Disk/Format");
        assertEquals(0, sent.getAsJsonArray("hdd_id").get(0).getAsInt());
        JsonObject auth = sent.getAsJsonObject("base_secondary_authentication");
        assertEquals(1, auth.get("seq").getAsInt());
        assertFalse(auth.get("cipher").getAsString().contains("admin123"));
        assertTrue(auth.get("cipher").getAsString().length() > 0);
    }
}
