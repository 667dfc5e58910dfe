package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The database and the login through DeviceConnection against the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStoreAndLoginTest extends DeviceListTestBase {

    @Test
    public void savedDeviceIsThereAfterTheDatabaseIsReopened() {
        addDevice("kept", 9000);
        GreenDaoHelper.initGreenDao();
        boolean found = false;
        for (DeviceModel model : GreenDaoHelper.getDeviceModelDao().loadAll()) {
            found |= "kept".equals(model.getDevName()) && model.getPort() == 9000;
        }
        assertTrue(found);
    }

    @Test
    public void loginFillsTheChannelsAndAWrongPasswordFails() throws Exception {
        RSDevice device = addDevice("good", 9000);
        waitFor(() -> device.isConnected.get() && !device.getChannelList().isEmpty());
        assertEquals(4, device.getChannelList().size());
        boolean online = false;
        for (RSChannel channel : device.getChannelList()) {
            online |= channel.isOnline.get();
        }
        assertTrue(online);

        DeviceModel model = new DeviceModel();
        model.setDevName("bad");
        model.setAddress("127.0.0.1");
        model.setPort(9000);
        model.setUserName("operator");
        model.setPassword("wrong");
        RSDevice bad = new RSDevice(model);
        assertTrue(com.dallatia.camviewplus.model.data.DeviceRepostiory.INSTANCE.insertDevice(bad));
        waitFor(() -> "user or password error".equals(bad.mConnectState.get()));
        assertFalse(bad.isConnected.get());
    }

    @Test
    public void storedDevicesLogInAtTheStartOutAfterAMinuteInTheBackgroundAndInAgainInTheForeground() throws Exception {
        RSDevice device = addDevice("kept", 9000);
        waitFor(device.isConnected::get);
        device.logout(); // stored, not logged in: as the app finds it when it starts again

        // Robolectric creates no provider of the manifest; Android creates them as the app starts
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(device.isConnected::get);
        int logins = standIn.api("SystemConfig/User/Get", new JsonObject()).getAsJsonObject("data")
                .getAsJsonObject("user_info").getAsJsonObject("ADMIN").get("login_num").getAsInt();

        app.pause().stop();
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertTrue(device.isConnected.get());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(device.isConnected.get());

        app.start().resume();
        waitFor(device.isConnected::get);
        assertEquals(logins + 1, standIn.api("SystemConfig/User/Get", new JsonObject())
                .getAsJsonObject("data").getAsJsonObject("user_info").getAsJsonObject("ADMIN").get("login_num").getAsInt());
        app.pause().stop().destroy();
    }
}
