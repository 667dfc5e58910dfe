/*
 * The live page's device list (dev_channel_layout's rv_channel_list, shown by LiveViewModel.onDevice):
 * one live_device_item row per device (LiveDeviceViewModel; a tap expands / collapses it) followed,
 * while expanded, by one live_channel_item row per channel (LiveChannelViewModel; a tap plays the
 * channel in the selected cell).
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class LiveDevChannelAdapter extends RecyclerView.Adapter<LiveDevChannelAdapter.BindingHolder> {
    private static final int TYPE_DEVICE = 0;
    private static final int TYPE_CHANNEL = 1;

    private final Context mContext;
    private final LiveViewModel mLiveViewModel;
    private final LiveGridAdapter mLiveGridAdapter;
    private final List<LiveDeviceViewModel> mDevices = new ArrayList<>();
    private final List<Object> mRows = new ArrayList<>();
    private final Observable.OnPropertyChangedCallback mExpandCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refresh();
        }
    };

    public LiveDevChannelAdapter(Context context, LiveViewModel liveViewModel, LiveGridAdapter liveGridAdapter) {
        mContext = context;
        mLiveViewModel = liveViewModel;
        mLiveGridAdapter = liveGridAdapter;
    }

    public void setDevices(List<RSDevice> devices) {
        for (LiveDeviceViewModel device : mDevices) {
            device.mExpanded.removeOnPropertyChangedCallback(mExpandCallback);
        }
        mDevices.clear();
        if (devices != null) {
            for (RSDevice device : devices) {
                LiveDeviceViewModel viewModel = new LiveDeviceViewModel(mContext, device);
                viewModel.mExpanded.addOnPropertyChangedCallback(mExpandCallback);
                mDevices.add(viewModel);
            }
        }
        refresh();
    }

    private void refresh() {
        mRows.clear();
        for (LiveDeviceViewModel device : mDevices) {
            mRows.add(device);
            if (device.mExpanded.get()) {
                for (RSChannel channel : device.getRsDevice().getChannelList()) {
                    mRows.add(new LiveChannelViewModel(mContext, channel, mLiveViewModel, mLiveGridAdapter));
                }
            }
        }
        notifyDataSetChanged();
    }

    public Object getRow(int position) {
        return mRows.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position) instanceof LiveDeviceViewModel ? TYPE_DEVICE : TYPE_CHANNEL;
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == TYPE_DEVICE ? R.layout.live_device_item : R.layout.live_channel_item, parent, false);
        return new BindingHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        holder.binding.setVariable(BR.viewModel, mRows.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
