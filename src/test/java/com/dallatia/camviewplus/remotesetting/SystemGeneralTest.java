package com.dallatia.camviewplus.remotesetting;

import static com.dallatia.camviewplus.remotesetting.RemoteSettingTestBase.assertRowsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.RemoteSettingNativeActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.GeneralActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.information.InformationActivity;
import com.dallatia.sdkwrapper.device.StandInDevice;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Remote settings against the stand-in: the menu from DevicePage/Get and System > General Get/Set. */
@RunWith(RobolectricTestRunner.class)
public class SystemGeneralTest {

    private StandInDevice device;
    private RSDevice rsDevice;

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(0); // any free port, so other runs on this machine don't clash
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPort(device.getPort());
        model.setPassword("admin123");
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        waitFor(() -> rsDevice.getApiLoginInfo() != null && rsDevice.getChannelList().size() == 4);
    }

    @After
    public void tearDown() {
        DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
        device.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50); // a real wait for the HTTP threads
        }
        ShadowLooper.idleMainLooper();
    }

    private static BaseSettingItem<?> item(List<MultiItemEntity> items, String label) {
        for (MultiItemEntity e : items) {
            if (label.equals(((BaseSettingItem<?>) e).getLabelText())) return (BaseSettingItem<?>) e;
        }
        throw new AssertionError("no row " + label);
    }

    private JsonObject general() {
        return device.api("SystemConfig/General/Get", new JsonObject()).getAsJsonObject("data");
    }

    @Test
    public void menuListsTheDeviceSections() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteSettingNativeActivity.class)
                .putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        RemoteSettingNativeActivity activity = Robolectric.buildActivity(RemoteSettingNativeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals(6, list.getAdapter().getItemCount()); // Channel, Record, Alarm, Network, Storage, System
    }

    @Test
    public void getShowsTheDeviceValuesAndSetChangesThem() throws Exception {
        GeneralViewModel vm = new GeneralViewModel(RuntimeEnvironment.getApplication());
        vm.setRsDevice(rsDevice);
        vm.initData();
        waitFor(() -> !vm.getGeneralItemList().getValue().isEmpty());
        List<MultiItemEntity> items = vm.getGeneralItemList().getValue();
        String deviceName = general().get("device_name").getAsString();
        assertEquals(deviceName, item(items, vm.getString(R.string.IDS_DEVICE_NAME)).getLabelValue().getValue());
        SpinnerItem language = (SpinnerItem) item(items, vm.getString(R.string.IDS_LANGUAGE));
        assertEquals("English", language.getCheckedItem().getValue());

        vm.setItemData(language, "French");
        vm.setItemData(item(items, vm.getString(R.string.IDS_DEVICE_NAME)), "Gate NVR");
        assertTrue(vm.checkDataChanged());
        vm.saveGeneral(false);
        waitFor(() -> "French".equals(general().get("language").getAsString()) && !vm.checkDataChanged());
        assertEquals("French", general().get("language").getAsString());
        assertEquals("Gate NVR", general().get("device_name").getAsString());
        assertFalse(vm.checkDataChanged());
    }

    @Test
    public void generalPageShowsTheDeviceName() throws Exception {
        JsonObject set = general();
        set.addProperty("device_name", "Yard NVR");
        device.api("SystemConfig/General/Set", set);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralActivity.class)
                .putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        GeneralActivity activity = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);
        assertRowsShown(list);
        EditText name = list.getChildAt(0).findViewById(R.id.tv_remote_setting_value);
        assertEquals("Yard NVR", name.getText().toString());
    }

    @Test
    public void informationPageShowsTheSoftwareVersion() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationActivity.class)
                .putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.normal_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 7);
        assertRowsShown(list);
        String version = device.api("SystemInfo/Base/Get", new JsonObject()).getAsJsonObject("data").get("software_version").getAsString();
        TextView value = list.getChildAt(3).findViewById(R.id.tv_remote_setting_value);
        assertEquals(version, value.getText().toString());
    }
}
