/*
 * One device row of the live page's device list (live_device_item): expand / collapse its channels,
 * drag the whole device into the grid (long press, ClipData "device" = device key, see
 * LiveGridAdapter.dragEventProcess), open disarming and manual alarm output of the device.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.AlarmSettings;

import com.dallatia.camviewplus.live.manualalarm.ManualAlarmSettingActivity;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveDeviceViewModel {
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private final Context mContext;
    private final RSDevice rsDevice;
    private boolean userTouched;

    public LiveDeviceViewModel(Context context, RSDevice rsDevice) {
        this.mContext = context;
        this.rsDevice = rsDevice;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void onDeviceClick() {
        mExpanded.set(!mExpanded.get());
    }

    public boolean onDeviceLongClick(View view) {
        if (!rsDevice.isConnected.get()) return false;
        ClipData data = new ClipData("device", new String[]{"text/plain"}, new ClipData.Item(String.valueOf(rsDevice.getModel().getPrimaryKey())));
        return view.startDragAndDrop(data, new View.DragShadowBuilder(view), null, 0);
    }

    public void onDisarming() {
        if (!rsDevice.isConnected.get()) return;
        Intent intent = new Intent().setClassName(mContext, "com.dallatia.camviewplus.remotesetting.nat.sub.disarming.DisarmingSetActivity");
        intent.putExtra("DevicePrimaryKey", (long) rsDevice.getModel().getPrimaryKey());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 只响应用户拨动的开关 (绑定刷新时的 setChecked 不下发)
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        userTouched = true;
        return false;
    }

    /**
     * 设备一键布防开关 (AKeyAlarm)
     */
    public void onSwitchChange(CompoundButton button, boolean checked) {
        if (!userTouched) return;
        userTouched = false;
        AlarmSettings.setAlarmSwitch(rsDevice, checked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                }, throwable -> {
                    rsDevice.mAlarmSwitch.set(!checked);
                    button.setChecked(!checked);
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                }, () -> rsDevice.mAlarmSwitch.set(checked));
    }

    public void onManualAlarm() {
        if (!rsDevice.isConnected.get()) return;
        Intent intent = new Intent(mContext, ManualAlarmSettingActivity.class);
        intent.putExtra(ManualAlarmSettingActivity.DEVICE_KEY, (long) rsDevice.getModel().getPrimaryKey());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
