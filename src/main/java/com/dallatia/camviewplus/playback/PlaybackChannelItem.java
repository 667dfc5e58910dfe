package com.dallatia.camviewplus.playback;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/** A channel row of the playback device tree; a click plays the channel in the selected cell. */
public class PlaybackChannelItem implements MultiItemEntity {
    private RSChannel channel;
    private DeviceItemInterface channelItemInterface;

    public final ObservableBoolean selected = new ObservableBoolean(false);
    /** Channel online and its device connected. */
    public final ObservableBoolean online = new ObservableBoolean(false);

    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setChannelStatus();
        }
    };

    @Override
    public int getItemType() {
        return PlaybackDevExpandableAdapter.ITEM_TYPE_CHANNEL;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
        setChannelStatus();
    }

    public void setChannelItemInterface(DeviceItemInterface channelItemInterface) {
        this.channelItemInterface = channelItemInterface;
    }

    public void channelClick() {
        if (channel == null) return;
        RSDevice rsDevice = channel.getmDevice();
        if (rsDevice == null || !rsDevice.isConnected.get()) return;
        if (channelItemInterface != null) {
            channelItemInterface.channelItemClick(rsDevice, channel);
        }
    }

    private void setChannelStatus() {
        online.set(channel != null && channel.getmDevice() != null
                && channel.getmDevice().isConnected.get() && channel.isOnline.get());
    }

    public void registerPropertyCallback() {
        if (channel == null) return;
        channel.isOnline.addOnPropertyChangedCallback(propertyCallback);
        setChannelStatus();
    }

    public void unRegisterPropertyCallback() {
        if (channel == null) return;
        channel.isOnline.removeOnPropertyChangedCallback(propertyCallback);
    }
}
