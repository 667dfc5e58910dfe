package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.playback.PlaybackChannelItem;

/**
 * Binds a PlaybackChannelItem: the channel's name, shown in the disabled colour while the channel is
 * not online; a click on the row plays the channel (channelClick). Slots: 0 the channel's name,
 * 1 item.online.
 */
public class RemoteplaybackChannelItemBindingImpl extends RemoteplaybackChannelItemBinding implements OnClickListener.ClickCallback {
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RemoteplaybackChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private RemoteplaybackChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]);
        this.itemLayout.setTag(null);
        this.channelNameText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (29 == variableId) {
            setViewModel((PlaybackChannelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlaybackChannelItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackChannelItem viewModel = mViewModel;
        ObservableField<String> name = null;
        ObservableBoolean online = null;
        if (viewModel != null) {
            online = viewModel.online;
            if (viewModel.getChannel() != null) name = viewModel.getChannel().channelNameObservable;
        }
        updateRegistration(0, name);
        updateRegistration(1, online);
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelNameText, name == null ? null : name.get());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isOnline = online != null && online.get();
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.channelNameText, getColorFromResource(this.channelNameText, isOnline ? R.color.textColor : R.color.textDisable));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PlaybackChannelItem viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.channelClick();
        }
    }
}
