package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingCloudViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Device > Storage > Cloud: switched on with another cloud, saved to the device. */
@RunWith(RobolectricTestRunner.class)
public class CloudPageTest extends RemoteSettingTestBase {

    @Test
    public void switchesOnCloudStorageAndSavesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingCloudActivity.class).putExtra("DevicePrimaryKey", key());
        RemoteSettingCloudActivity activity = Robolectric.buildActivity(RemoteSettingCloudActivity.class, intent).setup().get();
        RemoteSettingCloudViewModel vm = activity.mViewModel;
        waitFor(() -> !vm.getCloudItemList().getValue().isEmpty());
        List<MultiItemEntity> rows = vm.getCloudItemList().getValue();
        assertEquals(4, rows.size()); // on/off, cloud type, overwrite, video type
        assertTrue(((BaseSettingItem<?>) rows.get(1)).getDisable().getValue()); // off: the rows are locked

        ((BaseSettingItem<Boolean>) rows.get(0)).getLabelValue().setValue(true);
        rows = vm.getCloudItemList().getValue();
        assertFalse(((BaseSettingItem<?>) rows.get(1)).getDisable().getValue());
        ((SpinnerItem) rows.get(1)).getCheckedItem().setValue("Google Drive");
        assertTrue(vm.checkDataChanged());
        vm.saveCloud(false);
        waitFor(() -> page("StorageConfig/Cloud").get("cloud_storage").getAsBoolean());
        assertEquals("Google Drive", page("StorageConfig/Cloud").get("cloud_type").getAsString());
        assertFalse(vm.checkDataChanged());
    }
}
