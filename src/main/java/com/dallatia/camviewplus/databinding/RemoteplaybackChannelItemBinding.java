package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackChannelItem;

/** Binding of remoteplayback_channel_item: a channel row of the playback device tree. */
public abstract class RemoteplaybackChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView channelNameText;
    @Bindable
    protected PlaybackChannelItem mViewModel;

    protected RemoteplaybackChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout itemLayout, TextView channelNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.channelNameText = channelNameText;
    }

    public abstract void setViewModel(@Nullable PlaybackChannelItem viewModel);

    @Nullable
    public PlaybackChannelItem getViewModel() {
        return mViewModel;
    }

    public static RemoteplaybackChannelItemBinding bind(@NonNull View view) {
        return (RemoteplaybackChannelItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remoteplayback_channel_item);
    }
}
