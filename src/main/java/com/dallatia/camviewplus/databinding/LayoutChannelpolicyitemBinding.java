/*
 * Data-binding base for layout_channelpolicyitem: a channel name and its access policy, bound to a
 * ChannelPolicyItemModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel;

public abstract class LayoutChannelpolicyitemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;

    @Bindable
    protected ChannelPolicyItemModel mData;

    protected LayoutChannelpolicyitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
    }

    public abstract void setData(@Nullable ChannelPolicyItemModel data);
}
