/*
 * Shows a checkable list of RSDevice entries and tracks which ones are picked for export.
 * getItemView attaches a data binding to each row. convert binds a fresh per-row view model, then
 * wires the checkbox so each click updates exportDevices, exportCount and the item's isSelect flag
 * together. selectAdd resets and rebuilds the list and the count in one pass, for select-all or
 * deselect-all. Callers read the result through getExportDeviceList and getExportDeviceCount, and
 * exportCount can be observed by bound UI.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;

import java.util.ArrayList;
import java.util.List;

public class ExportDeviceAdapter extends BaseQuickAdapter<RSDevice, ExportDeviceAdapter.SharpDeviceHolder> {
    public final ObservableInt exportCount = new ObservableInt(0);
    private Context context;
    /**
     * This is reassigned in the constructor to the same list that is passed to the base class, and
     * getItemCount reads its size.
     */
    private List<RSDevice> devices = new ArrayList<>();
    /**
     * Devices are appended in the order they are checked. A device can be added again if its box
     * is checked again without being unchecked first.
     */
    private List<RSDevice> exportDevices = new ArrayList<>();
    private RecyclerView recyclerView;

    public ExportDeviceAdapter(int layoutResId, List<RSDevice> data, Context context, RecyclerView recyclerView) {
        super(layoutResId, data);
        this.context = context;
        this.devices = data;
        this.recyclerView = recyclerView;
    }

    /**
     * This resets only each item's isSelect flag. It does not touch exportDevices or exportCount,
     * and it does not refresh the rows; selectAdd(false) resets all three.
     */
    public void clear() {
        for (RSDevice device : mData) {
            device.isSelect.set(false);
        }
    }

    @Override
    protected void convert(@NonNull ExportDeviceAdapter.SharpDeviceHolder helper, RSDevice item) {

        ViewDataBinding binding = helper.getBinding();
        // A new view model is built on every bind, so a recycled row never keeps the previous
        // item's state.
        ExportDeviceItemViewModel itemViewModel = new ExportDeviceItemViewModel(context, recyclerView);
        itemViewModel.setItemData(item);
        // data binding variable id of the item view model
        binding.setVariable(BR.viewmodel, itemViewModel);
        // Applies the binding immediately, so a recycled row shows this item before it is drawn.
        binding.executePendingBindings();

        // setOnClickListener replaces the listener from any earlier bind of this holder, so only
        // the current item is captured.
        helper.selectBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox selectBox = (CheckBox) view;
                // By the time onClick runs, the click has already toggled the box. Checked
                // therefore means it was just selected: with 2 selected, the count becomes 3.
                if (selectBox.isChecked()) {
                    exportCount.set(exportCount.get() + 1);
                    exportDevices.add(item);
                } else {
                    exportCount.set(exportCount.get() - 1);
                    if (exportDevices.contains(item)) {
                        exportDevices.remove(item);
                    }
                }
                item.isSelect.set(selectBox.isChecked());
            }
        });
    }

    public ObservableInt getExportDeviceCount() {
        return exportCount;
    }

    public List<RSDevice> getExportDeviceList() {
        return exportDevices;
    }

    /**
     * Counts only the devices list and ignores any other rows the base adapter may hold.
     */
    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means the layout is not a data-binding layout, so the row is inflated the
        // plain way. getBinding then finds no tag on that row.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The binding is stored under this tag so that SharpDeviceHolder.getBinding can read it
        // back in convert.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Rebuilds the selection from scratch. With 5 devices, true leaves 5 entries and a count of 5,
     * while false leaves an empty list and a count of 0. notifyDataSetChanged then rebinds every
     * row, so the checkboxes match the new state.
     */
    public void selectAdd(boolean isFlag) {
        exportDevices.clear();
        exportCount.set(0);
        for (RSDevice device : mData) {
            device.isSelect.set(isFlag);
            if (isFlag) {
                exportDevices.add(device);
                exportCount.set(exportCount.get() + 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The holder caches three views from the row layout by id. The adapter uses this type as its
     * second generic argument.
     */
    public static class SharpDeviceHolder extends BaseViewHolder {
        TextView nameView;
        TextView addressView;
        CheckBox selectBox;

        public SharpDeviceHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_sharp_device_name_item);
            addressView = itemView.findViewById(R.id.tv_sharp_device_address_item);
            selectBox = itemView.findViewById(R.id.cb_select);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

}
