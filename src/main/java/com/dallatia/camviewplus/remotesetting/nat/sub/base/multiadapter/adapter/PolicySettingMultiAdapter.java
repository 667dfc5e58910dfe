package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyChannelItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.PolicyRecyclerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

/**
 * The rows of the user policy page: a group of plain permission checks (PolicyRecyclerItem) and one
 * row per channel permission (PolicyChannelItem: its on/off box, cb_select, is a child click, then its
 * channels with "all" first). A changed check is written back into the item's LiveData.
 */
public class PolicySettingMultiAdapter extends RemoteSettingMultiAdapter {

    public PolicySettingMultiAdapter(List<? extends MultiItemEntity> data, LifecycleOwner lifecycleOwner) {
        super(data, lifecycleOwner);
    }

    @Override
    protected void addItemTypes() {
        super.addItemTypes();
        addItemType(R.id.remote_setting_policy_rv_item, R.layout.layout_remote_item_policy_group);
        addItemType(R.id.remote_setting_policy_channel_item, R.layout.layout_remote_item_policy_channel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity entity) {
        if (entity instanceof PolicyRecyclerItem) {
            LinearLayout container = (LinearLayout) holder.itemView;
            container.removeAllViews();
            List<CheckItem> checks = ((PolicyRecyclerItem) entity).getLabelValue().getValue();
            if (checks != null) {
                for (CheckItem check : checks) {
                    container.addView(checkBox(container, check.getLabelText(), Boolean.TRUE.equals(check.getLabelValue().getValue()),
                            (button, isChecked) -> check.getLabelValue().setValue(isChecked)));
                }
            }
        } else if (entity instanceof PolicyChannelItem) {
            PolicyChannelItem item = (PolicyChannelItem) entity;
            holder.setText(R.id.tv_setting_item_label, item.getLabelText());
            CheckBox select = holder.getView(R.id.cb_select);
            select.setChecked(Boolean.TRUE.equals(item.getSelected().getValue()));
            holder.addOnClickListener(R.id.cb_select);
            LinearLayout container = holder.getView(R.id.policy_channel_container);
            container.removeAllViews();
            List<RecordChannelBean> channels = item.getLabelValue().getValue();
            if (channels != null) {
                for (int i = 0; i < channels.size(); i++) {
                    RecordChannelBean bean = channels.get(i);
                    boolean all = i == 0;
                    container.addView(checkBox(container, bean.getName(), bean.isSelected(), (button, isChecked) -> {
                        if (all) {
                            for (RecordChannelBean b : channels) b.setSelected(isChecked);
                        } else {
                            bean.setSelected(isChecked);
                            boolean every = true;
                            for (int j = 1; j < channels.size(); j++) every &= channels.get(j).isSelected();
                            channels.get(0).setSelected(every);
                        }
                        item.getLabelValue().setValue(channels);
                        container.post(() -> notifyItemChanged(holder.getAdapterPosition()));
                    }));
                }
            }
        } else {
            super.convert(holder, entity);
        }
    }

    private static CheckBox checkBox(ViewGroup parent, String text, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        CheckBox box = new CheckBox(parent.getContext());
        box.setText(text);
        box.setChecked(checked);
        box.setOnCheckedChangeListener(listener);
        return box;
    }
}
