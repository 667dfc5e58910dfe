package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * 分组编辑页的设备行: a device whose channels are its child rows; mExpanded drives the expand icon.
 */
public class GroupDeviceItemViewModel extends AbstractExpandableItem<GroupChannelItemViewModel> implements MultiItemEntity {

    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private final RSDevice rsDevice;

    public GroupDeviceItemViewModel(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        mExpanded.set(expanded);
    }

    @Override
    public int getItemType() {
        return EditGroupExpandableAdapter.TYPE_DEVICE;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
