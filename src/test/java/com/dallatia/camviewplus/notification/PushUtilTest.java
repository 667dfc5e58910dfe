package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallatia.camviewplus.functions.DeviceOperationCallback;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.alarm.BaiduPushUtil;
import com.dallatia.camviewplus.notification.alarm.FirebasePushUtil;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Baidu push: a device is registered as a tag (its pushID); FCM topics take only the allowed characters. */
@RunWith(RobolectricTestRunner.class)
public class PushUtilTest {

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

    private static RSDevice device(String pushId) {
        DeviceModel model = new DeviceModel();
        model.setAddress("127.0.0.1");
        model.setPushID(pushId);
        return new RSDevice(model);
    }

    private static Set<String> tags(Context context) {
        return context.getSharedPreferences("baidu_push_stand_in", Context.MODE_PRIVATE).getStringSet("tags", null);
    }

    @Test
    public void baiduPushNeedsTheBaiduTokenAndAddsThenRemovesTheDeviceTag() {
        Context context = RuntimeEnvironment.getApplication();
        BaiduPushUtil util = new BaiduPushUtil(context, callback);
        RSDevice device = device("02:00:00:00:51:01");
        util.addPushDevice(device);
        assertEquals("fail 1", results.get(0));

        SharedPrefs.setString(context, "baiduToken", "baidu-channel-1");
        util.addPushDevice(device);
        assertEquals("ok 1", results.get(1));
        assertTrue(tags(context).contains("02:00:00:00:51:01"));
        util.removePushDevice(device);
        assertEquals("ok 0", results.get(2));
        assertFalse(tags(context).contains("02:00:00:00:51:01"));
    }

    @Test
    public void fcmTopicsReplaceCharactersFcmRefuses() {
        assertEquals("02_00_00_00_51_01", FirebasePushUtil.getTopic("02:00:00:00:51:01"));
        assertEquals("UID-123_abc.~%", FirebasePushUtil.getTopic("UID-123_abc.~%"));
    }
}
