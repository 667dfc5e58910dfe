package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** System > Maintenance > Load Default: the groups switched on are reset, after a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class LoadDefaultPageTest extends RemoteSettingTestBase {

    @Test
    public void resetsTheChosenGroupsOnceConfirmed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadDefaultActivity.class).putExtra("DevicePrimaryKey", key());
        LoadDefaultActivity activity = Robolectric.buildActivity(LoadDefaultActivity.class, intent).setup().get();
        waitFor(() -> !activity.mViewModel.getDefaultItemList().getValue().isEmpty());
        assertRowsShown(activity.findViewById(R.id.recycler_view));
        assertEquals(6, activity.mViewModel.getDefaultItemList().getValue().size());

        activity.confirmLoadDefault(); // nothing chosen: no question, nothing sent
        assertNull(ShadowDialog.getLatestDialog());

        ((SwitchItem) activity.mViewModel.getDefaultItemList().getValue().get(1)).getLabelValue().setValue(true);
        ((SwitchItem) activity.mViewModel.getDefaultItemList().getValue().get(3)).getLabelValue().setValue(true);
        activity.confirmLoadDefault();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(0, page("Maintenance/LoadDefault").getAsJsonArray("default_type").size()); // not before OK

        activity.mViewModel.loadDefault(); // the dialog's OK
        waitFor(() -> Boolean.TRUE.equals(activity.mViewModel.getLoadDefaultResult().getValue()));
        assertEquals("[\"Record\",\"Network\"]", page("Maintenance/LoadDefault").get("default_type").toString());
    }
}
