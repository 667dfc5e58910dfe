/*
 * Lists remote-setting devices through data binding. getItemView inflates each row with
 * DataBindingUtil and stores the binding in the root view's tag; the custom holder reads it back
 * from that tag. convert then builds a fresh item view model per bind, gives it the device and the
 * shared click listener, and pushes it into the layout's viewModel variable. When a layout is not
 * a data-binding layout, inflation falls back to the base adapter and no binding is stored, so
 * getBinding returns null for that row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.DeviceItemClickListener;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

import java.util.List;

public class RemoteSettingDevAdapter extends BaseQuickAdapter<RSDevice, RemoteSettingDevAdapter.RemoteSettingDevListViewHolder> {

    private DeviceItemClickListener deviceItemInterface;
    private Context context;

    public RemoteSettingDevAdapter(int layoutResId, List<RSDevice> data, Context context, DeviceItemClickListener deviceItemInterface) {
        super(layoutResId, data);
        this.context = context;
        this.deviceItemInterface = deviceItemInterface;
    }

    @Override
    protected void convert(RemoteSettingDevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // A new view model is created on every bind, so no state carries over when a row is
        // recycled for another device.
        RemoteSettingDeviceItemViewModel itemViewModel = new RemoteSettingDeviceItemViewModel(context);
        itemViewModel.setRsDevice(item);
        itemViewModel.setDeviceItemInterface(deviceItemInterface);
        binding.setVariable(BR.viewModel, itemViewModel);
        // Applies the new variable at once, so the row shows the new device before it is laid out
        // rather than on a later frame.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            //按照基类的处理
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The tag key must match the one getBinding reads in the holder below.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Holder that returns the binding getItemView saved on its item view.
     */
    public static class RemoteSettingDevListViewHolder extends BaseViewHolder {

        public RemoteSettingDevListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
