/*
 * One channel row of the live page's device list (live_channel_item): a tap plays the channel in
 * the selected cell, a touch-drag drops it on any cell (ClipData "channel" = "deviceKey,channelKey",
 * see LiveGridAdapter.dragEventProcess), the switch turns the channel's alarm output on / off.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.LogUtils2;

public class LiveChannelViewModel {
    private static final String TAG = "LiveChannelViewModel";
    public final ObservableField<Drawable> textBgResource = new ObservableField<>();
    public final ObservableBoolean showPair = new ObservableBoolean(false);
    public final ObservableInt textColorResource = new ObservableInt(R.color.textColor);
    public final ObservableInt iconResource = new ObservableInt(R.drawable.ic_device_online);
    private final Context mContext;
    private final RSChannel channel;
    private final LiveGridAdapter mLiveGridAdapter;
    private final LiveViewModel mLiveViewModel;

    public LiveChannelViewModel(Context context, RSChannel channel, LiveViewModel liveViewModel, LiveGridAdapter liveGridAdapter) {
        this.mContext = context;
        this.channel = channel;
        this.mLiveViewModel = liveViewModel;
        this.mLiveGridAdapter = liveGridAdapter;
        boolean playing = channel.isPreviewPlaying.get();
        textColorResource.set(playing ? R.color.colorPrimary : R.color.textColor);
        textBgResource.set(playing ? ContextCompat.getDrawable(context, R.color.backgroundToolbar) : null);
        showPair.set(channel.isChannelWireless() && channel.isStationDeviceChannelUnPair.get());
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void channelClick() {
        LiveVideoViewViewModel selected = mLiveViewModel.mVideoViewModel.get();
        if (selected == null || mLiveGridAdapter == null) return;
        mLiveGridAdapter.insertData(selected.getPosition(), channel);
        mLiveViewModel.updateSelectedStatus();
    }

    public void onPairClick() {
        LogUtils2.i(TAG, "pair: " + channel.pairStateObservable.get());
    }

    public boolean onSwitchTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) return false;
        ClipData data = new ClipData("channel", new String[]{"text/plain"},
                new ClipData.Item(channel.getModel().getDeviceKey() + "," + channel.getModel().getPrimaryKey()));
        return view.startDragAndDrop(data, new View.DragShadowBuilder(view), null, 0);
    }

    public void onSwitchChange(CompoundButton button, boolean checked) {
        if (!button.isPressed() || channel.isAlarmOut.get() == checked) return;
        channel.isAlarmOut.set(checked);
        LogUtils2.i(TAG, "alarm out " + channel.channelNameObservable.get() + ": " + checked);
    }
}
