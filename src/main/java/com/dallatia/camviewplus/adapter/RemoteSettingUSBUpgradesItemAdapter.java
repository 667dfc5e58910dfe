/*
 * Renders the USB upgrade list from section header rows and channel rows, mapped to two layouts.
 * Headers bind themselves, get an MCU or non-MCU title and forward upgrade button taps to the
 * listener with their head type. Each channel row binds itself, shows the channel name, and
 * subscribes its holder to the channel's upgrade status; once that status equals the upgrade
 * success text, the channel is removed from the list, and its section header is removed too when
 * it reports no sub-items left. The holder keeps its current subscription so a recycled row
 * detaches from the previous channel before attaching to the new one.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.item.ChannelItem;
import com.dallatia.camviewplus.adapter.item.SectionHeaderItem;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.ChannelUpgradeListener;

import java.util.List;

public class RemoteSettingUSBUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingUSBUpgradesItemAdapter.ItemViewHolder> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Read when a header's upgrade button is tapped, so it must be set before then.
     */
    public ChannelUpgradeListener interactionListener;

    public RemoteSettingUSBUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD, R.layout.layout_upgrades_head);
        addItemType(TYPE_ITEM, R.layout.layout_upgrades_item);
    }

    @Override
    protected void convert(@NonNull ItemViewHolder helper, MultiItemEntity item) {
        if (item instanceof SectionHeaderItem) {
            SectionHeaderItem itemEntity = (SectionHeaderItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, itemEntity);
            binding.executePendingBindings();

            TextView title = helper.itemView.findViewById(R.id.title);
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            helper.itemView.findViewById(R.id.tv_upgrade).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interactionListener.onChannelUpgrade(itemEntity.getHeadType());
                }
            });
        } else if (item instanceof ChannelItem) {
            ChannelItem channelItem = (ChannelItem) item;
            ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
            binding.setVariable(BR.viewModel, channelItem);
            binding.executePendingBindings();

            TextView tvChannelName = helper.itemView.findViewById(R.id.tv_channel_name);
            tvChannelName.setText(channelItem.getChannel().channelNameObservable.get());
            // Without this, every rebind would leave one more callback on a previous channel's
            // status, and they would pile up as rows are recycled.
            if (helper.upgradeCallback != null) {
                helper.upgradeObservable.removeOnPropertyChangedCallback(helper.upgradeCallback);
            }
            helper.upgradeObservable = channelItem.getChannel().upgradeStatusObservable;
            helper.upgradeCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (sender == channelItem.getChannel().upgradeStatusObservable) {
                        // Success is recognised only by equality with the localized success
                        // string, so the status must be set to exactly that text.
                        if (channelItem.getChannel().upgradeStatusObservable.get().equals(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS))) {
                            // Unsubscribes before removing rows, so this callback acts at most
                            // once for the finished channel.
                            sender.removeOnPropertyChangedCallback(this);
                            // The header sits above its channel, so removing the channel does not
                            // shift pos: with the header at 3 and the channel at 5, position 5 is
                            // removed, then position 3 if the header reports no sub-items.
                            int pos = getParentPosition(item);
                            SectionHeaderItem sectionHeaderItem = (SectionHeaderItem) getData().get(pos);
                            // The channel's position is looked up at callback time, since earlier
                            // removals may have shifted it since the bind.
                            remove(getData().indexOf(item));
                            if (sectionHeaderItem.getSubItems().size() == 0) {
                                remove(pos);
                            }
                        }
                    }
                }
            };
            // The holder keeps this observable and callback pair so the next bind can undo the
            // registration.
            helper.upgradeObservable.addOnPropertyChangedCallback(helper.upgradeCallback);

        }
    }

    public void setInteractionListener(ChannelUpgradeListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public static class ItemViewHolder extends BaseViewHolder {

        /**
         * The status observable and callback currently registered for this row; both are null
         * until the first channel bind.
         */
        private Observable upgradeObservable;
        private Observable.OnPropertyChangedCallback upgradeCallback;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

}
