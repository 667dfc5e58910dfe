/*
 * Data-binding base for layout_channelselectionitem: one channel row of the channel picker.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel;

public abstract class LayoutChannelselectionitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @Bindable
    protected ChannelSelectionItemModel mData;

    protected LayoutChannelselectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setData(@Nullable ChannelSelectionItemModel data);
}
