package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.dallatia.camviewplus.live.LiveTestDevice;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;
import com.dallatia.camviewplus.notification.service.firebaseservice.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** An FCM alarm is stored only for a device whose push is on; opening it shows live or playback. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiveTest {

    private static final String PUSH_ID = "02:00:00:00:51:01";
    private RSDevice rsDevice;

    @Before
    public void setUp() {
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPushID(PUSH_ID);
        model.setPushOn(1);
        rsDevice = new RSDevice(model);
        DeviceRepostiory.INSTANCE.getList().add(rsDevice);
    }

    @After
    public void tearDown() {
        DeviceRepostiory.INSTANCE.getList().remove(rsDevice);
    }

    private static void receive(String type) {
        receive(type, "1");
    }

    private static void receive(String type, String channel) {
        Map<String, String> data = new HashMap<>();
        data.put("Type", type);
        data.put("PushID", PUSH_ID);
        data.put("Channel", channel);
        data.put("ChannelName", "Gate");
        data.put("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("device@fcm.example").setData(data).build());
        ShadowLooper.idleMainLooper();
    }

    /** The old-protocol stand-in (push id = its MAC) stores two alarms; the first notification's tap starts the app on its own alarm's channel. */
    @Test
    public void aDallatiaAlarmIsStoredAndItsTapShowsItsChannelAndMarksItRead() throws Exception {
        DeviceRepostiory.INSTANCE.getList().remove(rsDevice);
        System.setProperty("standin.protocol", "media");
        LiveTestDevice stand = new LiveTestDevice();
        System.clearProperty("standin.protocol");
        assertFalse(stand.rsDevice.isNewApi());
        stand.rsDevice.getModel().setPushOn(1);
        int before = AlarmInfoRepostiory.INSTANCE.getList().size();
        receive("Motion", "2");
        receive("IOAlarm", "3");
        assertEquals(before + 2, AlarmInfoRepostiory.INSTANCE.getList().size());
        AlarmInfoModel stored = AlarmInfoRepostiory.INSTANCE.getList().get(before).getAlarmInfoModel();
        assertEquals(PUSH_ID, stored.getPushID());
        int unread = AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get();

        Application app = RuntimeEnvironment.getApplication();
        // the notifications' tags are their times in hex: the first one is the Motion alarm's
        StatusBarNotification[] shown = ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        Arrays.sort(shown, Comparator.comparing(StatusBarNotification::getTag));
        stand.startApp(shadowOf(shown[0].getNotification().contentIntent).getSavedIntent());
        assertEquals(1, stand.live().getLiveGridAdapter().getShowView());
        assertSame(stand.rsDevice.getChannelList().get(2), stand.live().getLiveViewModel().getSelectedChannel());
        assertEquals(unread - 1, AlarmInfoRepostiory.INSTANCE.obserUnselectedCount.get());
        assertTrue(AlarmInfoRepostiory.INSTANCE.getList().get(before).getAlarmInfoModel().getSelected());
        stand.close();
    }

    @Test
    public void anAlarmOfADeviceWithPushOffIsDropped() {
        rsDevice.getModel().setPushOn(0);
        int before = AlarmInfoRepostiory.INSTANCE.getList().size();
        receive("Motion");
        assertEquals(before, AlarmInfoRepostiory.INSTANCE.getList().size());
    }

    private static Intent open(long alarmTime) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(PUSH_ID);
        model.setAlarmTime(alarmTime);
        RSAlarmInfo info = new RSAlarmInfo(model);
        AlarmInfoRepostiory.INSTANCE.insertRSAlarmInfo(info); // the list holds stored alarms
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PNotificationService.class)
                .setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue())
                .putExtra("RSAlarmInfo", info);
        Robolectric.buildService(PNotificationService.class, intent).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aFreshAlarmOpensLiveAndAnOlderOneOpensPlayback() {
        Intent live = open(System.currentTimeMillis());
        assertEquals(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue(), live.getAction());
        assertEquals("Live", live.getStringExtra("playModel"));
        Intent playback = open(System.currentTimeMillis() - 60_000);
        assertEquals("remote_playback", playback.getStringExtra("playModel"));
    }
}
