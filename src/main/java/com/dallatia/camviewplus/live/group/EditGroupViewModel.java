package com.dallatia.camviewplus.live.group;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑分组: lists every device with its channels and stars the channels of the group being edited. A star
 * click only marks the row; save() stores the marks in the group, refresh() drops them.
 */
public class EditGroupViewModel extends BaseObservable {

    public final ObservableField<String> groupName = new ObservableField<>("");
    public final EditGroupExpandableAdapter adapter = new EditGroupExpandableAdapter(new ArrayList<>());

    private final List<GroupDeviceItemViewModel> mDeviceItems = new ArrayList<>();
    private long mGroupKey = -1;

    public EditGroupViewModel() {
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            Object item = quickAdapter.getItem(position);
            if (item instanceof GroupDeviceItemViewModel) {
                if (((GroupDeviceItemViewModel) item).isExpanded()) {
                    quickAdapter.collapse(position);
                } else {
                    quickAdapter.expand(position);
                }
            }
        });
    }

    /**
     * The group as the repository holds it now (the repository may have reloaded its groups).
     */
    public RSGroup getGroup() {
        return GroupRepository.INSTANCE.getGroupById(mGroupKey);
    }

    public void setGroup(RSGroup group) {
        mGroupKey = group != null ? group.getModel().getPrimaryKey() : -1;
        groupName.set(group != null ? group.getModel().getGroupName() : "");
        refresh();
    }

    /**
     * Lists the devices again, starring the channels that are in the group now.
     */
    public void refresh() {
        RSGroup group = getGroup();
        mDeviceItems.clear();
        List<MultiItemEntity> items = new ArrayList<>();
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            GroupDeviceItemViewModel deviceItem = new GroupDeviceItemViewModel(device);
            for (RSChannel channel : device.getChannelList()) {
                deviceItem.addSubItem(new GroupChannelItemViewModel(channel, group != null && group.isChannelInGroup(channel)));
            }
            mDeviceItems.add(deviceItem);
            items.add(deviceItem);
        }
        adapter.setNewData(items);
        adapter.expandAll();
    }

    /**
     * Puts the starred channels into the group and takes the others out, in the database too.
     *
     * @return false when the group no longer exists
     */
    public boolean save() {
        RSGroup group = getGroup();
        if (group == null) {
            return false;
        }
        GroupRepository repository = GroupRepository.INSTANCE;
        for (GroupDeviceItemViewModel deviceItem : mDeviceItems) {
            for (GroupChannelItemViewModel channelItem : deviceItem.getSubItems()) {
                RSChannel channel = channelItem.getChannel();
                boolean inGroup = group.isChannelInGroup(channel);
                if (channelItem.isFavorite.get() && !inGroup && channel.getModel().getPrimaryKey() != null) {
                    GroupChannelModel model = new GroupChannelModel();
                    model.setGroupKey(mGroupKey);
                    model.setChannelKey(channel.getModel().getPrimaryKey());
                    RSGroupChannel groupChannel = new RSGroupChannel(model);
                    groupChannel.setRsGroup(group);
                    groupChannel.setRsChannel(channel);
                    repository.insertChannel(group, groupChannel);
                } else if (!channelItem.isFavorite.get() && inGroup) {
                    repository.deleteChannel(group, group.findGroupChannel(channel));
                }
            }
        }
        return true;
    }
}
