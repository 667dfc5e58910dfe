/*
 * Holds one file row's data and forwards row taps to a listener; toggling selection flips the
 * item's flag, asks the listener to recheck select-all, and redraws the list's decorations.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.model.data.FileItemData;

public class FileItemPresenter {

    private FileItemData itemData;

    private FileItemListener listener;

    private Context context;
    private RecyclerView recyclerView;

    public FileItemPresenter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public FileItemData getItemData() {
        return itemData;
    }

    public void onItemClicked() {
        // Taps are dropped silently until setItemInterface supplies a listener.
        if (listener != null) {
            listener.fileItemClick(itemData);
        }
    }

    /**
     * Requires setItemData and setItemInterface to have been called first.
     */
    public void onSelectClicked() {
        itemData.selected.set(!itemData.selected.get());
        listener.checkSelectAll();
        // Forces item decorations to be redrawn so they match the changed selection.
        recyclerView.invalidateItemDecorations();
    }

    public void setItemData(FileItemData itemData) {
        this.itemData = itemData;
    }

    public void setItemInterface(FileItemListener listener) {
        this.listener = listener;
    }
}
