/*
 * Backs one device's notification settings row with two observable flags and handles the row's
 * clicks and switch events. One flag says whether push is on and the other whether the alarm
 * setting entries are usable. Both are recomputed from the device whenever its isConnected field
 * changes. Tapping an entry opens a subscription or schedule screen chosen by push type or API
 * kind. A switch change that follows a touch checks that the device's push channel has a token,
 * then sends an on/off request to PushRegisterIntentService.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.event.ActionEventBus;
import com.dallatia.camviewplus.functions.RemoteConstants;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.remotesetting.RemoteSettingContentActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleActivity;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceNotificationViewModel {
    private static final String TAG = "DeviceNotificationViewModel";

    public RSDevice rsDevice;//一台设备
    public ObservableBoolean pushEnabled = new ObservableBoolean(false);//当前设备的推送开关
    public ObservableBoolean isSupportAlarmSetting = new ObservableBoolean(false);//报警类型/布防设置入口(设备在线时可用)
    /**
     * Recomputes both flags on every isConnected change of the device it was added to.
     */
    Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateObserverFiled();
        }
    };
    /**
     * Set by onSwitchTouch and cleared by the next onSwitchChange, so only a switch change that
     * follows a touch sends a request.
     */
    private Boolean userTouched = false;

    public DeviceNotificationViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        // Flags are filled before the callback is added, so the first state does not wait for a
        // connection change.
        updateObserverFiled();
        onPropertyChangedCallback();
    }

    private void onPropertyChangedCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    private void updateObserverFiled() {
        if (rsDevice != null) {
            // The alarm setting entries follow the connection state, so an offline device shows
            // them as unavailable.
            isSupportAlarmSetting.set(rsDevice.isConnected.get());
            DeviceModel deviceModel = rsDevice.getModel();
            // For DallaTiaPush the model's pushOn value decides, and only 1 counts as on.
            if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                pushEnabled.set(deviceModel.getPushOn() == 1);
            } else {
                // Other push types on new-API devices take the flag from whether the device
                // supports push subscription.
                if (rsDevice.isNewApi()) {
                    pushEnabled.set(rsDevice.checkIsSupportPushSubscribe());
                } else {
                    JSONObject loginRsp = rsDevice.getmLoginRsp();
                    if (loginRsp != null) {
                        try {
                            // Older devices read bit 10 of ControlBit2 in the login response: 1024
                            // gives (1024 >> 10) & 1 = 1, so on, while 1023 gives 0. A missing key
                            // lands in the catch and turns push off; a null login response leaves
                            // the flag unchanged.
                            long controlBit = loginRsp.getLong("ControlBit2");
                            pushEnabled.set(((controlBit >> 10) & 1) == 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            pushEnabled.set(false);
                        }
                    }
                }
            }
        }
    }

    public void alarmTypeSetting(View view) {
        // Does nothing while the device is offline or has no model.
        if (rsDevice != null && rsDevice.isConnected.get()) {
            DeviceModel deviceModel = rsDevice.getModel();
            if (deviceModel != null) {
                Long deviceId = deviceModel.getPrimaryKey();
                Intent intent = new Intent();
                // DallaTiaPush devices open NotificationSubscriptionActivity and every other push
                // type opens PushSubscriptionActivity; both receive the key under primaryKey.
                if (rsDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    intent.setClass(view.getContext(), NotificationSubscriptionActivity.class);
                } else {
                    intent.setClass(view.getContext(), PushSubscriptionActivity.class);
                }
                intent.putExtra("primaryKey", deviceId);
                ActivityUtils.startActivity(intent);
            }

        }
    }

    public void gotoScheduleSetting(View view) {
        if (rsDevice == null || !rsDevice.isConnected.get()) {
            return;
        }
        Intent intent;
        // New-API devices open the alarm schedule screen directly; older ones open the general
        // remote setting screen on its ALARM_SCHEDULE page and also pass the wireless flag.
        if (rsDevice.isNewApi()) {
            intent = new Intent(view.getContext(), RemoteSettingAlarmScheduleActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        } else {
            intent = new Intent(view.getContext(), RemoteSettingContentActivity.class);
            intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
            intent.putExtra("Page", RemoteConstants.SettingCategories.SettingCategory.ALARM_SCHEDULE.getValue());
            intent.putExtra("IsWireless", rsDevice.isWirelessDevice());
        }
        ActivityUtils.startActivity(intent);
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean newValue) {
        // A change with no touch before it, such as one made by code setting the checked state,
        // returns here; the reset lets each touch allow just one change.
        if (userTouched) {
            userTouched = false;
        } else {
            return;
        }
        int pushType;
        Bundle args = new Bundle();
        DeviceModel deviceModel = this.rsDevice.getModel();
        // With no model nothing is sent, though the touch flag has already been cleared.
        if (deviceModel != null) {
            pushType = deviceModel.getPushType();
            LogUtils2.e(TAG, "name:" + deviceModel.getDevName() + "，pushType: " + pushType);
            String token;
            // Each push type needs its own token before anything is sent; when it is missing, a
            // toast message is posted on ActionEventBus and the new switch state is not sent.
            if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                token = PushHelper.getFirebaseToken();//firebase
                // DallaTiaPush also needs the product to support it, and fails the same way if it
                // does not.
                if (!ProductRegistry.product.isSupportRSPush() || TextUtils.isEmpty(token)) {
                    String errorMsg = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_RS_INIT_ERROR);
                    ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, errorMsg));
                    return;
                }

                pushType = RSDefine.RSPushType.DallaTiaPush.getValue();
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {//baidu
                // The stored baiduToken is trimmed, so a value of only spaces counts as empty; in
                // that case PushManager.resumeWork restarts Baidu push before the error toast.
                token = SharedPrefs.getString(compoundButton.getContext(), "baiduToken", "").trim();//baidu
                if (TextUtils.isEmpty(token)) {
                    PushManager.resumeWork(compoundButton.getContext());
                    String errorMsg = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR);
                    ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, errorMsg));
                    return;
                }
                pushType = RSDefine.RSPushType.BaiDuPush.getValue();
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {//gcm
                // GCM checks the device model's pushID instead of an app-level token.
                String deviceToken = deviceModel.getPushID();
                if (TextUtils.isEmpty(deviceToken)) {
                    String errorMsg = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_GCM_INIT_ERROR);
                    ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, errorMsg));
                    return;
                }
                pushType = RSDefine.RSPushType.GCMPush.getValue();
            } else if (deviceModel.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {//tutk
                String deviceToken = PushHelper.getFirebaseToken();//firebase
                if (TextUtils.isEmpty(deviceToken)) {
                    String errorMsg = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_TUTK_INIT_ERROR);
                    ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, errorMsg));
                    return;
                }
                pushType = RSDefine.RSPushType.TutkPush.getValue();
            } else {
                String errorMsg = compoundButton.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_NOTSUPPORT);
                ActionEventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, errorMsg));
                return;
            }
            // The request carries the push type, the model's push ID, its primary key, and open as
            // 1 for on or 0 for off; the service receives it under the ProcessDevicePush action.
            args.putInt("PushType", pushType);
            args.putString("pushID", deviceModel.getPushID());
            args.putLong("PrimaryKey", deviceModel.getPrimaryKey());
            args.putInt("open", newValue ? 1 : 0);
            Intent intent = new Intent(compoundButton.getContext(), PushRegisterIntentService.class);
            intent.putExtras(args);
            intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
            compoundButton.getContext().startService(intent);
        }
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        userTouched = true;
        // Returning false leaves the touch unconsumed, so the switch still handles it and toggles.
        return false;
    }


}
