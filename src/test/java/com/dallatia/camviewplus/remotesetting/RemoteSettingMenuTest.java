package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Menu → Remote setting: the devices are listed, a click opens the settings menu of that device. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingMenuTest extends RemoteSettingTestBase {

    @Test
    public void menuKeyListsTheDevicesAndOpensTheChosenOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changeFragmentCallback(AppConstants.MODULE_REMOTE_SETTING, null);
        RecyclerView list = activity.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(rsDevice.getModel().getDevName(), ((TextView) ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0)).getText().toString());

        list.getChildAt(0).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoteSettingNativeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(key(), started.getLongExtra("DevicePrimaryKey", -1));
    }
}
