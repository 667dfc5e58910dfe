/*
 * Wraps one device as a top-level row of an expandable list whose sub items are
 * ChannelItemViewModel entries, and passes the device's connection changes and clicks on to two
 * optional listeners. A data-binding callback on the device's isConnected field leads into
 * setDeviceStatus. That method calls the click listener's deviceStatusChanged and then the status
 * callback. setRsDevice runs the same path once whenever a different device is set.
 */
package com.dallatia.camviewplus.notification;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.live.ChannelItemClickListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceExpandableItem extends AbstractExpandableItem<ChannelItemViewModel> implements MultiItemEntity {
    private RSDevice rsDevice;
    private ChannelItemClickListener deviceItemInterface;
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private DeviceStatusCallback<DeviceExpandableItem> deviceStatusCallback;

    /**
     * Kept in one final field so the same instance can be both added to and removed from
     * isConnected.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    /**
     * Each listener is skipped while it is null, so neither is required; both receive the current
     * device, which may be null.
     */
    private void setDeviceStatus() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceStatusChanged(rsDevice);
        }
        if (deviceStatusCallback != null) {
            deviceStatusCallback.onDeviceStatus(rsDevice, this);
        }
    }

    /**
     * Attaches to whichever device is current at call time, so unregister before setRsDevice
     * replaces the device; otherwise the old device's changes keep reporting the new one.
     */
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
        return 16;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void onDeviceClicked() {
        if (deviceItemInterface != null) {
            deviceItemInterface.deviceItemClick(rsDevice);
        }
    }

    public void setDeviceItemInterface(ChannelItemClickListener deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public void setRsDevice(RSDevice rsDevice) {

        // Setting the same instance again, including null over null, returns without notifying
        // either listener.
        if (rsDevice == this.rsDevice) {
            return;
        }

        this.rsDevice = rsDevice;
        setDeviceStatus();
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceExpandableItem> deviceStatusCallback) {
        this.deviceStatusCallback = deviceStatusCallback;
    }
}
