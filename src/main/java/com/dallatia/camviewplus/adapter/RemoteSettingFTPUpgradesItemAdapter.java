/*
 * Renders the FTP upgrade list from a flat list of mixed entries with four row types, each mapped
 * to its own layout in the constructor. convert dispatches on the entry's class rather than its
 * type code. Section and group headers bind themselves to the viewModel variable, get an MCU or
 * non-MCU title from their head type, and forward taps on their upgrade button to the listener
 * with that head type. Channel and channel-name rows bind themselves and show a name.
 * setInteractionListener must be called before any upgrade button is tapped, because the handlers
 * read the field at tap time.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.item.ChannelItem;
import com.dallatia.camviewplus.adapter.item.ChannelNameItem;
import com.dallatia.camviewplus.adapter.item.GroupHeaderItem;
import com.dallatia.camviewplus.adapter.item.SectionHeaderItem;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.ChannelUpgradeListener;

import java.util.List;

public class RemoteSettingFTPUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingFTPUpgradesItemAdapter.ItemViewHolder> {

    /**
     * Each entry's getItemType must return one of these codes so the base class picks a layout
     * registered in the constructor.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    public static final int TYPE_NEW_HEAD = 2;
    public static final int TYPE_NEW_ITEM = 3;

    /**
     * Null until set through setInteractionListener.
     */
    public ChannelUpgradeListener interactionListener;

    public RemoteSettingFTPUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.layout_upgrades_head);
        addItemType(TYPE_ITEM, R.layout.layout_upgrades_item);
        addItemType(TYPE_NEW_HEAD, R.layout.layout_upgrades_new_head);
        addItemType(TYPE_NEW_ITEM, R.layout.layout_upgrades_new_item);
    }

    @Override
    protected void convert(@NonNull ItemViewHolder helper, MultiItemEntity item) {
        // An entry matching none of the four classes gets no binding and no text.
        if (item instanceof SectionHeaderItem) {
            SectionHeaderItem itemEntity = (SectionHeaderItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();

            TextView title = helper.itemView.findViewById(R.id.title);
            // A head type matching neither value leaves the title text unchanged.
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            // The listener field is read when the button is tapped, not when the row is bound;
            // rebinding a recycled row replaces the previous click listener.
            helper.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(v -> interactionListener.onChannelUpgrade(itemEntity.getHeadType()));
        } else if (item instanceof ChannelItem) {
            ChannelItem channelItem = (ChannelItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, channelItem);
            binding.executePendingBindings();

            TextView tvChannelName = helper.itemView.findViewById(R.id.tv_channel_name);
            // The name is copied once at bind time from the channel's observable, so this
            // assignment does not follow later changes of it.
            tvChannelName.setText(channelItem.getChannel().channelNameObservable.get());

        } else if (item instanceof GroupHeaderItem) {
            GroupHeaderItem groupHeaderItem = (GroupHeaderItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, groupHeaderItem);
            binding.executePendingBindings();

            TextView title = helper.itemView.findViewById(R.id.title);
            if (groupHeaderItem.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (groupHeaderItem.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            // Same forwarding as the section header, routed through upgradeChannel.
            helper.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(v -> upgradeChannel(groupHeaderItem, v));
        }else if (item instanceof ChannelNameItem) {
            ChannelNameItem channelItem = (ChannelNameItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, channelItem);
            binding.executePendingBindings();

            TextView tvChannelName = helper.itemView.findViewById(R.id.tv_channel_name);
            tvChannelName.setText(channelItem.getChannelName());
        }
    }

    /**
     * Forwards only the group's head type to the listener.
     */
    private void upgradeChannel(GroupHeaderItem item, View view) {
            interactionListener.onChannelUpgrade(item.getHeadType());
    }

    public void setInteractionListener(ChannelUpgradeListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Holder type named by the adapter; adds nothing to BaseViewHolder.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }

}
