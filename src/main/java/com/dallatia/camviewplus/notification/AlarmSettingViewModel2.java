package com.dallatia.camviewplus.notification;

import android.content.Intent;

import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送设置页: 每台设备一行(DeviceNotificationViewModel), 把推送注册过程中的ActionEvent
 * 转成界面事件(uiUpdateObservable)
 */
public class AlarmSettingViewModel2 {

    private static final String TAG = "AlarmSettingViewModel2";
    public final List<DeviceNotificationViewModel> items = new ArrayList<>();
    public final UIUpdateObservable uiUpdateObservable = new UIUpdateObservable();

    public AlarmSettingViewModel2() {
        initData();
    }

    private void initData() {
        for (DeviceNotificationViewModel item : items) {
            if (item.rsDevice != null) {
                item.rsDevice.isConnected.removeOnPropertyChangedCallback(item.propertyCallback);
            }
        }
        items.clear();
        for (RSDevice device : new ArrayList<>(DeviceRepostiory.INSTANCE.getList())) {
            items.add(new DeviceNotificationViewModel(device));
        }
    }

    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        updateUI(new Intent(RSDefine.ActionEventType.InitDataFinished.getValue()));
    }

    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void updateUI(Intent intent) {
        uiUpdateObservable.setUpdateUI(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionEvent event) {
        if (event.getEventType() == RSDefine.ActionEventType.StartProcessDevicePush) {
            updateUI(new Intent(RSDefine.ActionEventType.ShowProgressBar.getValue()));
        } else if (event.getEventType() == RSDefine.ActionEventType.EndProcessDevicePush) {
            LogUtils2.d(TAG, "EndProcessDevicePush " + event.getSubType());
            initData();
            Intent intent = new Intent(RSDefine.ActionEventType.DisMissProgressBar.getValue());
            intent.putExtra("result", Boolean.TRUE.equals(event.getObject()));
            updateUI(intent);
        } else if (event.getEventType() == RSDefine.ActionEventType.ShowToast) {
            Intent intent = new Intent(RSDefine.ActionEventType.ShowToast.getValue());
            intent.putExtra("msg", String.valueOf(event.getObject()));
            updateUI(intent);
        }
    }
}
