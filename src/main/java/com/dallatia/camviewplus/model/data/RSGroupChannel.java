/*
 * Ties one persisted GroupChannelModel to its live RSChannel and owning RSGroup, and keeps a
 * bindable channel name and selection flag. setModel reads the name from the ChannelModel row with
 * that channel key, and setRsChannel reads it from the live channel, so whichever runs last
 * decides the shown name.
 */
package com.dallatia.camviewplus.model.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.GroupChannelModel;

import java.util.List;

public class RSGroupChannel extends BaseObservable {

    private GroupChannelModel model;
    private RSChannel rsChannel;
    private RSGroup rsGroup;
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");
    public final ObservableBoolean channelSelect = new ObservableBoolean(false);


    public RSGroupChannel() {

    }


    public RSGroupChannel(GroupChannelModel groupChannelModel) {
        setModel(groupChannelModel);
    }

    public GroupChannelModel getModel() {
        return model;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }


    public RSGroup getRsGroup() {
        return rsGroup;
    }

    public void setModel(GroupChannelModel groupChannelModel) {
        this.model = groupChannelModel;
        if (model != null) {
            // The key is passed as a string parameter for the _id match. With no row, the name
            // keeps its previous value; if several rows came back, the last row's name would
            // remain.
            List<ChannelModel> channelModelList = GreenDaoHelper.getChannelModelDao().queryRaw("where _id = ?", "" + groupChannelModel.getChannelKey());
            if (channelModelList.size() > 0) {
                for (ChannelModel channelModel : channelModelList) {
                    channelNameObservable.set(channelModel.getChannelName());
                }

            }
        }
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        // A null channel, or one without a model, leaves the current name unchanged.
        if (rsChannel != null && rsChannel.getModel() != null) {
            channelNameObservable.set(rsChannel.getModel().getChannelName());
        }
    }


    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }
}
