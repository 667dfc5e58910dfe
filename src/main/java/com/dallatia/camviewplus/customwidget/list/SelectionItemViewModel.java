package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;

/**
 * One choice of a selection list (rv_item_selection): its text; the data is what the choice
 * stands for (an option index, a policy value, a channel, a country name) and the data type which
 * list it belongs to. A tap goes to the owner's onItemClick with the row's position.
 */
public class SelectionItemViewModel extends AdapterItem {
    public final ObservableField<String> content = new ObservableField<>("");

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }
}
