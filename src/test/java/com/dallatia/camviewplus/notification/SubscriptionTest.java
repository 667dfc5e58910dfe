package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.ChannelFlags;
import com.dallatia.camviewplus.notification.alarm.DeviceAlarmFlags;
import com.dallatia.camviewplus.notification.helper.JsonPushResultParser;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.sdkwrapper.device.StandInDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Alarm-type x channel subscriptions: one bit per channel, read from the device's PushSubscribe page. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            TimeUnit.MILLISECONDS.sleep(50); // a real wait for the HTTP threads
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachFlagWordHoldsThirtyTwoChannels() {
        List<Integer> flags = new ArrayList<>(Arrays.asList(0b101, 1));
        assertTrue(DeviceAlarmFlags.isChannelEnable(flags, 0));
        assertFalse(DeviceAlarmFlags.isChannelEnable(flags, 1));
        assertTrue(DeviceAlarmFlags.isChannelEnable(flags, 32));
        assertFalse(DeviceAlarmFlags.isChannelEnable(flags, 64)); // beyond the list
        new DeviceAlarmFlags(null).updateChannelStatus(flags, true, 1);
        new DeviceAlarmFlags(null).updateChannelStatus(flags, false, 32);
        assertEquals(Arrays.asList(0b111, 0), flags);
    }

    @Test
    public void theDevicesPushFlagsBecomeOneRowPerAlarmTypeWithItsChannels() throws Exception {
        StandInDevice device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPassword("admin123");
        RSDevice rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.insertDevice(rsDevice);
        try {
            waitFor(() -> rsDevice.getApiLoginInfo() != null && rsDevice.getChannelList().size() == 4);
            boolean[] loaded = new boolean[1];
            ChannelFlags flags = new ChannelFlags(RuntimeEnvironment.getApplication(), rsDevice);
            flags.setApiCallBack(isSuccess -> loaded[0] = isSuccess);
            waitFor(() -> loaded[0]);
            assertEquals(Arrays.asList(15), flags.getMotionAlarmChnFlags());

            flags.updateMotionAlarmChnFlags(false, 1);
            assertEquals(Arrays.asList(13), flags.getMotionAlarmChnFlags());

            List<Level0JsonPushItemViewModel> rows = JsonPushResultParser.parseJsonPushDataResult(RuntimeEnvironment.getApplication(), rsDevice, flags);
            Level0JsonPushItemViewModel motion = null;
            for (Level0JsonPushItemViewModel row : rows) {
                if (row.getRequestType() == R.string.NOTIFICATIONS_PUSH_MOTION) motion = row;
            }
            assertEquals(4, motion.getSubItems().size());
        } finally {
            DeviceRepostiory.INSTANCE.deleteDevice(rsDevice);
            device.stop();
        }
    }
}
