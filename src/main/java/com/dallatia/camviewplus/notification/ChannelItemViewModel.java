/*
 * Item model for one channel row in a multi-type list, exposing an observable icon, text color and
 * selection for data binding. setChannelStatus works out the icon and color from the channel, its
 * device's connection and the selection. It runs on construction, when a different channel is set,
 * and through propertyCallback whenever selected or the channel's isOnline changes while
 * registered. A click is passed to the item listener and the status callback only if the channel's
 * device is connected.
 */
package com.dallatia.camviewplus.notification;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.ChannelItemClickListener;
import com.dallatia.camviewplus.model.data.ChannelStatusCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.NullCheckUtils;

public class ChannelItemViewModel implements MultiItemEntity {

    private RSChannel channel;
    private RSDevice device;

    public final ObservableField<Drawable> statusIcon = new ObservableField<>();
    public final ObservableInt textColor = new ObservableInt();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private ChannelItemClickListener channelItemInterface;
    private ChannelStatusCallback<ChannelItemViewModel> channelStatusCallback;

    /**
     * A single instance is kept so unRegisterPropertyCallback removes exactly the callback that
     * registerPropertyCallback added.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    public ChannelItemViewModel() {
        // The channel is still null here, so every row starts with the offline icon and color.
        setChannelStatus();
    }

    @Override
    public int getItemType() {
        return 17;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // Passing the same instance skips the status update; registered callbacks stay on
        // whichever channel was set when registerPropertyCallback ran.
        if (channel == this.channel){
            return;
        }
        this.channel = channel;
        setChannelStatus();
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice rsDevice) {
        this.device = rsDevice;
    }

    public void channelClick() {
        // The connection check uses the channel's own device, while the listener receives the
        // device field set through setDevice.
        RSDevice rsDevice = channel.getmDevice();
        // If the device is missing or not connected, the click does nothing: neither the listener
        // nor the status callback runs.
        if (rsDevice == null || !rsDevice.isConnected.get()) return;
        if (channelItemInterface != null)
            channelItemInterface.channelItemClick(device, channel);
        if (NullCheckUtils.isNotNull(channelStatusCallback))
            channelStatusCallback.onChannelStatus(channel, this);
    }

    public void setChannelItemInterface(ChannelItemClickListener channelItemInterface) {
        this.channelItemInterface = channelItemInterface;
    }

    public void setChannelStatusCallback(ChannelStatusCallback<ChannelItemViewModel> channelStatusCallback) {
        this.channelStatusCallback = channelStatusCallback;
    }

    public void setChannelStatus() {
        if (channel ==null || channel.getmDevice() == null){
            statusIcon.set(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_channel_offline));
            this.textColor.set(ContextCompat.getColor(Utils.getApp(), R.color.item_offline_text_color));
            return;
        }

        // Online styling needs both a connected device and an online channel; selected rows then
        // get white text and all others item_text_color.
        if (channel.getmDevice().isConnected.get() && channel.isOnline.get()) {
            if (selected.get()) {
                this.textColor.set(Utils.getApp().getResources().getColor(R.color.white));
            } else {
                this.textColor.set(Utils.getApp().getResources().getColor(R.color.item_text_color));
            }
            statusIcon.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_online));
        } else {
            statusIcon.set(Utils.getApp().getResources().getDrawable(R.drawable.ic_channel_offline));
            this.textColor.set(Utils.getApp().getResources().getColor(R.color.item_offline_text_color));
        }
    }

    public void registerPropertyCallback(){
        if (null == channel) {
            return;
        }
        // Only selected and channel.isOnline are observed; a change in the device's isConnected
        // does not by itself refresh the status.
        selected.addOnPropertyChangedCallback(propertyCallback);
        channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
        // Refreshes at once so the row reflects any change that happened before registration.
        setChannelStatus();
    }

    public void unRegisterPropertyCallback(){
        // Without a channel nothing was registered, so there is nothing to remove.
        if (null == channel) {
            return;
        }
        selected.removeOnPropertyChangedCallback(propertyCallback);
        channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
    }


}
