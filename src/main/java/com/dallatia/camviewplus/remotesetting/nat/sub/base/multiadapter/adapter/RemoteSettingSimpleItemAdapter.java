package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SubItem;

import java.util.List;

/**
 * The short list of the Port page: one SubItem row per port service (its display name and port
 * numbers; a click opens the service's details) plus the usual switch and edit rows.
 */
public class RemoteSettingSimpleItemAdapter extends RemoteSettingMultiAdapter {

    public RemoteSettingSimpleItemAdapter(List<? extends MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        super.addItemTypes();
        addItemType(R.id.remote_setting_sub_item, R.layout.layout_remote_item_skip);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity entity) {
        if (entity instanceof SubItem) {
            SubItem item = (SubItem) entity;
            holder.setText(R.id.tv_setting_item_label, item.getLeftText());
            String value = item.getLabelValue().getValue();
            holder.setText(R.id.tv_remote_setting_value, value == null ? "" : value);
            return;
        }
        super.convert(holder, entity);
    }
}
