package com.dallatia.camviewplus.serverlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
