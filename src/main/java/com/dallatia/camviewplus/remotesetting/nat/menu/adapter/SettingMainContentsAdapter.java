/*
 * Binds a flat list of setting entries to one text-label layout, filling each row's icon and label
 * from its entry and always showing the next arrow.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.TextSettingItem;

import java.util.List;

public class SettingMainContentsAdapter extends BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public SettingMainContentsAdapter(@Nullable List<MultiItemEntity> data) {
        super(R.layout.layout_setting_item_text_label, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {

        // Every entry must be a TextSettingItem, because any other MultiItemEntity makes this cast
        // throw ClassCastException.
        TextSettingItem textItem = (TextSettingItem) item;
        helper.setImageResource(R.id.iv_item_image, textItem.getIcon());
        helper.setText(R.id.tv_setting_item_label, textItem.getLabelText());
        helper.setVisible(R.id.iv_item_next, true);

    }

}
