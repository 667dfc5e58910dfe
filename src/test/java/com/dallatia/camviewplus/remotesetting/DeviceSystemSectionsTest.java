package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteDeviceSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteSystemSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.device.RemoteSettingHddActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;
import com.dallatia.camviewplus.utils.NavigationHelper;

import com.dallatia.camviewplus.remotesetting.RemoteSettingFTPUpgradesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The Device section lists the disk page and the System section the load-default and upgrade pages; a click opens it for the device. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSystemSectionsTest extends RemoteSettingTestBase {

    private RemoteSettingNativeActivity menu;

    private Intent open(int action, int item) throws Exception {
        Fragment contents = menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavigationHelper.navigate(contents, action);
        waitFor(() -> menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != contents);
        Fragment section = menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        BaseQuickAdapter adapter = (BaseQuickAdapter) section.requireView().<RecyclerView>findViewById(R.id.recycler_view).getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        List<?> rows = adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (((SettingSection) rows.get(i)).getId() == item) {
                ((BaseQuickAdapter.OnItemClickListener) section).onItemClick(adapter, null, i);
                return Shadows.shadowOf(menu).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + item + " in " + section);
    }

    @Test
    public void theSectionsOpenTheDiskAndLoadDefaultPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class).putExtra("DevicePrimaryKey", key());
        menu = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();

        Intent disk = open(R.id.action_contents_to_device, R.id.setting_item_device_disk);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RemoteDeviceSettingFragment);
        assertEquals(RemoteSettingHddActivity.class.getName(), disk.getComponent().getClassName());
        assertEquals(key(), disk.getLongExtra("DevicePrimaryKey", -1));
        menu.onBackPressed();

        Intent loadDefault = open(R.id.action_contents_to_system, R.id.setting_item_maintain_default);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RemoteSystemSettingFragment);
        assertEquals(LoadDefaultActivity.class.getName(), loadDefault.getComponent().getClassName());
        assertEquals(key(), loadDefault.getLongExtra("DevicePrimaryKey", -1));
        menu.onBackPressed();

        // the camera upgrade rows show only for a device that says it supports FTP upgrade
        Intent upgrade = open(R.id.action_contents_to_system, R.id.setting_item_system_upgrade);
        assertEquals(RemoteSettingFTPUpgradesActivity.class.getName(), upgrade.getComponent().getClassName());
    }
}
