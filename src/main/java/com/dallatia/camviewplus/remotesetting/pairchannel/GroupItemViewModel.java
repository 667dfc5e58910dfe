/*
 * Group row of the expandable channel list, item type 0 at level 0, that holds ChildItemViewModel
 * rows through AbstractExpandableItem; selectedChannel is set when a child's check box is clicked.
 */
package com.dallatia.camviewplus.remotesetting.pairchannel;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupItemViewModel extends AbstractExpandableItem<ChildItemViewModel> implements MultiItemEntity {

    private static final String TAG = GroupItemViewModel.class.getSimpleName();
    public ObservableField<String> title           = new ObservableField<>("");
    public ObservableField<String> selectedChannel = new ObservableField<>("");

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
