package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.PushSubscriber;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Push on/off for a DallaTia-push device: token, query, subscribe and unsubscribe on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushRegisterTest {

    private StandInDevice device;
    private RSDevice rsDevice;
    /** "ok 1" / "fail 0" ... as the subscriber reports them */
    private final List<String> results = new ArrayList<>();
    private final DeviceOperationCallback callback = new DeviceOperationCallback() {
        @Override
        public void operationSucceed(RSDevice target, int operation) {
            results.add("ok " + operation);
        }

        @Override
        public void operationFailed(RSDevice target, int operation) {
            results.add("fail " + operation);
        }
    };

    @Before
    public void setUp() throws Exception {
        device = StandInDevice.start(StandInDevice.DEFAULT_PORT);
        PushHelper.setFirebaseToken("fcm-token-of-this-phone");
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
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

    @Test
    public void pushOnSubscribesThePhoneAndPushOffUnsubscribesIt() throws Exception {
        PushSubscriber subscriber = new PushSubscriber(RuntimeEnvironment.getApplication(), callback);
        subscriber.addPushDevice(rsDevice);
        waitFor(() -> !results.isEmpty());
        assertEquals("ok 1", results.get(0));
        DallaTiaPushTokenModel token = DallaTiaPushTokenRepository.INSTANCE.getModelByDeviceKey(rsDevice.getModel().getPrimaryKey());
        assertNotNull(token.getAccessToken());
        // the subscription left its filter on the device
        JsonObject query = device.api("Push/Query", new JsonObject()).getAsJsonObject("data");
        assertTrue(query.has("Filter"));

        subscriber.removePushDevice(rsDevice);
        waitFor(() -> results.size() > 1);
        assertEquals("ok 0", results.get(1));
        // the access token is gone from the device: unsubscribing again fails
        JsonObject again = new JsonObject();
        again.addProperty("Token", token.getAccessToken());
        assertEquals("failed", device.api("Push/UnSubscribe", again).get("result").getAsString());
    }

    @Test
    public void theSubscriptionPageListsTheAlarmTypesTheDeviceOffers() throws Exception {
        new PushSubscriber(RuntimeEnvironment.getApplication(), callback).addPushDevice(rsDevice);
        waitFor(() -> !results.isEmpty());
        assertEquals("ok 1", results.get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationSubscriptionActivity.class)
                .putExtra("primaryKey", rsDevice.getModel().getPrimaryKey());
        NotificationSubscriptionActivity activity = Robolectric.buildActivity(NotificationSubscriptionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.notification_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertTrue(list.getAdapter().getItemCount() >= 3); // storage, motion, IO, ... from the device's Default
    }

    @Test
    public void aSubscribeWithAnUnknownTokenIsRefused() {
        JsonObject mobile = new JsonObject();
        mobile.addProperty("Token", "never-issued");
        JsonObject data = new JsonObject();
        data.add("Mobile", mobile);
        assertEquals("failed", device.api("Push/Subscribe", data).get("result").getAsString());
    }

    @Test
    public void theRegisterServiceKeepsThePushStateOfTheDevice() {
        PushRegisterIntentService service = Robolectric.buildService(PushRegisterIntentService.class).create().get();
        service.operationSucceed(rsDevice, 1);
        assertEquals(1, rsDevice.getModel().getPushOn());
        assertTrue(rsDevice.pushOnObservable.get());
        service.operationSucceed(rsDevice, 0);
        assertEquals(0, rsDevice.getModel().getPushOn());
        // a failure leaves the state as it was
        service.operationFailed(rsDevice, 1);
        assertEquals(0, rsDevice.getModel().getPushOn());
    }
}
