package com.dallatia.camviewplus.playback;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

/** A device row of the playback device tree; its channels are the sub items. */
public class PlaybackDeviceItem extends AbstractExpandableItem<PlaybackChannelItem> implements MultiItemEntity {
    private RSDevice rsDevice;
    private DeviceItemInterface deviceItemInterface;
    private DeviceStatusCallback<PlaybackDeviceItem> deviceStatusCallback;

    /** Whether the row is shown expanded (arrow icon); the binding reads it as mExpanded. */
    public final ObservableBoolean expandedObservable = new ObservableBoolean(false);
    public final ObservableBoolean mExpanded = expandedObservable;

    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    private void setDeviceStatus() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceStatusChanged(rsDevice);
        }
        if (deviceStatusCallback != null) {
            deviceStatusCallback.onDeviceStatus(rsDevice, this);
        }
    }

    public void registerPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    @Override
    public int getItemType() {
        return PlaybackDevExpandableAdapter.ITEM_TYPE_DEVICE;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void onDeviceClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice);
        }
    }

    public void setDeviceItemInterface(DeviceItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<PlaybackDeviceItem> deviceStatusCallback) {
        this.deviceStatusCallback = deviceStatusCallback;
    }
}
