/*
 * Wraps a GroupModel with the in-memory list of its RSGroupChannel entries and a bindable label
 * built from the group name and channel count. setModel, setChannelList, insertChannel and
 * deleteChannel each recompute that label through LanguageUtils. Lookups match channels by
 * RSChannel reference.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class RSGroup extends BaseObservable {
    private GroupModel model;
    private List<RSGroupChannel> channelList = new ArrayList<>();
    public final ObservableField<String> groupNameObservable = new ObservableField<>("");
    public final ObservableField<String> groupChannelCountObservable = new ObservableField<>("");


    /**
     * channelList is initialised before setModel runs, so the first label uses count 0. groupModel
     * must be non-null, or building the label throws.
     */
    public RSGroup(GroupModel groupModel) {
        setModel(groupModel);
    }

    public GroupModel getModel() {
        return this.model;
    }

    public void setModel(GroupModel groupModel) {
        this.model = groupModel;
        changeGroupName();
    }

    public void changeGroupName() {
        groupChannelCountObservable.set(LanguageUtils.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public void deleteChannel(RSGroupChannel groupChannel) {
        if (groupChannel==null) {
            return;
        }
        // Removes the first equal element if present; the label is refreshed even when nothing was
        // removed.
        this.channelList.remove(groupChannel);
        groupChannelCountObservable.set(LanguageUtils.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public RSGroupChannel findGroupChannel(RSChannel rsChannel) {
        for (RSGroupChannel channel : this.channelList) {
            // This is a reference comparison: a different RSChannel object with the same data does
            // not match.
            if (channel.getRsChannel() == rsChannel) {
                return channel;
            }
        }
        return null;
    }

    public List<RSGroupChannel> getChannelList() {
        return this.channelList;
    }

    public void insertChannel(RSGroupChannel groupChannel) {
        this.channelList.add(groupChannel);
        groupChannelCountObservable.set(LanguageUtils.getGroupChannelCountString(model.getGroupName(), channelList.size()));
    }

    public boolean isChannelInGroup(RSChannel rsChannel) {
        for (RSGroupChannel channel : this.channelList) {
            if (channel.getRsChannel() == rsChannel) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the caller's list itself, so later edits made through either reference are shared. A
     * null list makes the next size() call throw.
     */
    public void setChannelList(List<RSGroupChannel> list) {
        this.channelList = list;
        changeGroupName();
    }



}
