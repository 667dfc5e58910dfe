package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * One row of the export dialog's device list (item_sharp_device): the device's name, its address
 * and its isSelect box.
 */
public class ExportDeviceItemViewModel {
    private final Context context;
    private final RecyclerView recyclerView;
    private RSDevice itemData;

    public ExportDeviceItemViewModel(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public RSDevice getItemData() {
        return itemData;
    }

    public void setItemData(RSDevice itemData) {
        this.itemData = itemData;
    }
}
