package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteNetworkSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.menu.view.RemoteRecordSettingFragment;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.RemoteSettingEmailActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.setting.RemoteSettingRecordSettingActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailSchedulerActivity;
import com.dallatia.camviewplus.utils.NavigationHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The Network and Record sections list the e-mail and record pages and open them for the device. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRecordSectionsTest extends RemoteSettingTestBase {

    private RemoteSettingNativeActivity menu;

    private Intent open(int action, int item) throws Exception {
        Fragment contents = menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavigationHelper.navigate(contents, action);
        waitFor(() -> menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != contents);
        Fragment section = menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        BaseQuickAdapter adapter = (BaseQuickAdapter) section.requireView().<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recycler_view).getAdapter();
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
    public void theSectionsOpenTheEmailAndRecordPages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class).putExtra("DevicePrimaryKey", key());
        menu = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();

        Intent email = open(R.id.action_contents_to_network, R.id.setting_item_network_email_config);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RemoteNetworkSettingFragment);
        assertEquals(RemoteSettingEmailActivity.class.getName(), email.getComponent().getClassName());
        assertEquals(key(), email.getLongExtra("DevicePrimaryKey", -1));
        menu.onBackPressed();
        Intent schedule = open(R.id.action_contents_to_network, R.id.setting_item_network_email_schedule);
        assertEquals(RemoteSettingEmailSchedulerActivity.class.getName(), schedule.getComponent().getClassName());
        menu.onBackPressed();

        Intent record = open(R.id.action_contents_to_record, R.id.setting_item_record_setting);
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof RemoteRecordSettingFragment);
        assertEquals(RemoteSettingRecordSettingActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(key(), record.getLongExtra("DevicePrimaryKey", -1));
    }
}
