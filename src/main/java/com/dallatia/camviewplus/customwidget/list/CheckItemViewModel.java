package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;

/**
 * A row with a text and a check box (for example one search algorithm); a tap toggles the check and
 * tells the owner through onCheckBoxClick with the row's position.
 */
public class CheckItemViewModel extends AdapterItem {
    public final ObservableField<String> content = new ObservableField<>("");
    public final ObservableBoolean checkField = new ObservableBoolean(false);

    @Override
    public void onItemClick() {
        checkField.set(!checkField.get());
        if (mItemClickCallback != null) {
            mItemClickCallback.onCheckBoxClick(position);
        }
    }
}
