package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** System > Maintenance > Auto Reboot: switched on for a day of the month, saved to the device. */
@RunWith(RobolectricTestRunner.class)
public class AutoRebootPageTest extends RemoteSettingTestBase {

    @Test
    public void switchesOnMonthlyRebootAndSavesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingAutoRebootActivity.class).putExtra("DevicePrimaryKey", key());
        RemoteSettingAutoRebootActivity activity = Robolectric.buildActivity(RemoteSettingAutoRebootActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.reboot_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertRowsShown(list);
        RemoteSettingAutoRebootViewModel vm = ((RemoteSettingAutoRebootFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout)).mViewModel;
        List<MultiItemEntity> rows = vm.getRebootItemList().getValue();
        assertEquals(4, rows.size()); // on/off, period, weekday (period "Week"), time
        assertTrue(((BaseSettingItem<?>) rows.get(1)).getDisable().getValue()); // off: the rows are locked

        ((BaseSettingItem<Boolean>) rows.get(0)).getLabelValue().setValue(true);
        ((SpinnerItem) vm.getRebootItemList().getValue().get(1)).getCheckedItem().setValue("Month");
        rows = vm.getRebootItemList().getValue();
        assertEquals(4, rows.size()); // the weekday row gave way to the day row
        ((SpinnerItem) rows.get(2)).getCheckedItem().setValue("15");
        assertTrue(vm.checkDataChanged());
        vm.saveAutoReboot(false);
        waitFor(() -> page("Maintenance/AutoReboot").get("auto_reboot").getAsBoolean());
        assertEquals("Month", page("Maintenance/AutoReboot").get("period_mode").getAsString());
        assertEquals(15, page("Maintenance/AutoReboot").get("day").getAsInt());
    }
}
