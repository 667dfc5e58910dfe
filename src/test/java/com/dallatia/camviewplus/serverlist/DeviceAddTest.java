package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddActivity;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;
import com.dallatia.camviewplus.deviceedit.DeviceModifyPswActivity;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: adding a device by hand (and the form's checks), then changing its password. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddTest extends DeviceListTestBase {

    @Test
    public void saveNeedsAnAddressAUserAndAPortInRange() {
        DeviceAddViewModel form = Robolectric.buildActivity(DeviceAddActivity.class).setup().get().getViewModel();
        assertEquals("9000", form.observePort.get());
        assertEquals("admin", form.getUserName());
        assertFalse(form.isSaveEnable.get());

        form.setAddress("192.168.1.10");
        assertTrue(form.isSaveEnable.get());
        assertTrue(form.showAlarmTips.get());
        form.afterPortTextChanged(new SpannableStringBuilder("70000"));
        assertFalse(form.isSaveEnable.get());
        assertFalse(form.observePortTip.get().isEmpty());
        form.afterPortTextChanged(new SpannableStringBuilder("80"));
        assertTrue(form.isSaveEnable.get());
        assertEquals("", form.observePortTip.get());
        form.setUserName(" ");
        assertFalse(form.isSaveEnable.get());
        assertFalse(form.saveDeviceInfo());
    }

    @Test
    public void savedDeviceLogsInAndItsPasswordCanBeChanged() throws Exception {
        DeviceAddActivity add = Robolectric.buildActivity(DeviceAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_address)).setText("127.0.0.1");
        ((EditText) add.findViewById(R.id.password_view)).setText("admin123");
        add.findViewById(R.id.tv_save).performClick();
        assertTrue(add.isFinishing());
        assertEquals(1, DeviceRepostiory.INSTANCE.getList().size());
        RSDevice stored = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals("127.0.0.1", stored.getModel().getAddress());
        waitFor(stored.isConnected::get);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceModifyPswActivity.class)
                .putExtra(DevListViewModel.EXTRA_PRIMARY_KEY, stored.getModel().getPrimaryKey().longValue());
        DeviceModifyPswActivity modify = Robolectric.buildActivity(DeviceModifyPswActivity.class, intent).setup().get();
        ((EditText) modify.findViewById(R.id.old_password_view)).setText("wrong");
        ((EditText) modify.findViewById(R.id.new_password_view)).setText("newpass1");
        ((EditText) modify.findViewById(R.id.confirm_password_view)).setText("newpass1");
        modify.findViewById(R.id.footer_text).performClick();
        assertEquals(modify.getString(R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP),
                modify.getViewModel().errorTip.get());

        ((EditText) modify.findViewById(R.id.old_password_view)).setText("admin123");
        modify.findViewById(R.id.footer_text).performClick();
        waitFor(modify::isFinishing);
        assertEquals("newpass1", stored.getPassword());
        waitFor(stored.isConnected::get);
        assertEquals(View.GONE, modify.findViewById(R.id.error_text).getVisibility());
    }
}
