package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.EditGroupExpandableAdapter;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * 分组编辑页的通道行: the star (isFavorite) tells whether the channel is in the group being edited; a
 * click on the row toggles it.
 */
public class GroupChannelItemViewModel implements MultiItemEntity {

    public final ObservableBoolean isFavorite = new ObservableBoolean(false);
    private final RSChannel channel;

    public GroupChannelItemViewModel(RSChannel channel, boolean favorite) {
        this.channel = channel;
        isFavorite.set(favorite);
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void onFavoriteClick() {
        isFavorite.set(!isFavorite.get());
    }

    @Override
    public int getItemType() {
        return EditGroupExpandableAdapter.TYPE_CHANNEL;
    }
}
