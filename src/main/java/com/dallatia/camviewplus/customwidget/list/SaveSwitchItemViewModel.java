package com.dallatia.camviewplus.customwidget.list;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.adapter.multiAdapter.AdapterItem;

/**
 * A row with a text and an on/off switch (for example one channel's alarm switch); a tap flips the
 * switch and tells the owner through onSwitchCompatClick with the row's position.
 */
public class SaveSwitchItemViewModel extends AdapterItem {
    public final ObservableField<String> contentField = new ObservableField<>("");
    public final ObservableBoolean switchField = new ObservableBoolean(false);

    @Override
    public void onItemClick() {
        switchField.set(!switchField.get());
        if (mItemClickCallback != null) {
            mItemClickCallback.onSwitchCompatClick(position);
        }
    }
}
