/*
 * Child row of an expandable channel list, item type 1, that belongs to a GroupItemViewModel.
 * Clicking its check box makes the siblings behave like radio buttons: only this row stays
 * checked, and its title becomes the parent's selected channel.
 */
package com.dallatia.camviewplus.remotesetting.pairchannel;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ChildItemViewModel implements MultiItemEntity {

    private static final String TAG = ChildItemViewModel.class.getSimpleName();
    public ObservableField<String> title   = new ObservableField<>("");
    public ObservableBoolean       checked = new ObservableBoolean(false);

    private GroupItemViewModel parentItem = null;
    private int                typeValue  = -1;

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Acts only on CheckBox views and needs the parent set through setLevel0ItemViewModel first;
     * rows are compared with equals, which here is identity since it is not overridden.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            List<ChildItemViewModel> subItems = parentItem.getSubItems();
            for (ChildItemViewModel item : subItems) {
                if (item.equals(this)) {
                    item.checked.set(true);
                    // The parent's selectedChannel is what the group row shows as the current
                    // choice.
                    parentItem.selectedChannel.set(item.title.get());
                } else {
                    item.checked.set(false);
                }
            }

        }
    }

    public GroupItemViewModel getLevel0ItemViewModel() {
        return parentItem;
    }

    public void setLevel0ItemViewModel(GroupItemViewModel parentItem) {
        this.parentItem = parentItem;
    }

    public void setRsChannel() {
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int value) {
        typeValue = value;
    }
}
