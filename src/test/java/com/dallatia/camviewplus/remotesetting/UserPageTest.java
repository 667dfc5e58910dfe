package com.dallatia.camviewplus.remotesetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** System > Multi-User: the device's users are listed; a user's password is changed (both entries must match). */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest extends RemoteSettingTestBase {

    @Test
    public void listsTheUsersAndChangesAPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("DevicePrimaryKey", key());
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertRowsShown(list);
        assertEquals("admin", ((TextView) list.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("user1", ((TextView) list.getChildAt(1).findViewById(R.id.tv_user_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.tv_password).performClick();
        UserPasswordViewModel vm = new ViewModelProvider(activity).get(UserPasswordViewModel.class);
        waitFor(() -> vm.getItemList().getValue() != null);
        vm.getUserEnableItem().getLabelValue().setValue(true); // user1 starts disabled
        vm.getNewPasswordTipItem().getLabelValue().setValue("Secret77");
        vm.getConfirmPasswordItem().getLabelValue().setValue("Secret78");
        assertFalse(vm.checkPassword());
        vm.getConfirmPasswordItem().getLabelValue().setValue("Secret77");
        assertTrue(vm.checkPassword());

        vm.setOriginPassword("admin123");
        vm.onSave();
        // the new password lets user1 log in through the app
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setUserName("user1");
        model.setPassword("Secret77");
        RSDevice asUser1 = new RSDevice(model);
        waitFor(() -> Boolean.FALSE.equals(vm.loading.getValue()));
        DeviceRepostiory.INSTANCE.insertDevice(asUser1);
        waitFor(() -> asUser1.getApiLoginInfo() != null);
        assertNotNull(asUser1.getApiLoginInfo());
        DeviceRepostiory.INSTANCE.deleteDevice(asUser1);
    }

    @Test
    public void changesAUsersPolicy() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserActivity.class).putExtra("DevicePrimaryKey", key());
        UserActivity activity = Robolectric.buildActivity(UserActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertRowsShown(list);
        list.getChildAt(1).findViewById(R.id.tv_policy).performClick();
        UserPolicyViewModel vm = new ViewModelProvider(activity).get(UserPolicyViewModel.class);
        waitFor(() -> vm.getItemList().getValue() != null);
        CheckItem logSearch = null;
        for (CheckItem item : vm.getSettingCheckItems()) if (item.getId() == 0) logSearch = item;
        assertTrue(logSearch.getLabelValue().getValue());
        logSearch.getLabelValue().setValue(false);
        assertTrue(vm.isDataChanged());
        vm.onSave();
        waitFor(() -> Boolean.FALSE.equals(vm.loading.getValue()));
        JsonObject permission = page("SystemConfig/User").getAsJsonObject("user_info").getAsJsonObject("USER1").getAsJsonObject("permission");
        assertFalse(permission.get("log_search").getAsBoolean());
        assertTrue(permission.get("live_enable").getAsBoolean());
    }
}
