/*
 * Binds SettingSection rows for a sectioned list. A header row shows only its label. An item row
 * shows its label, shows the next arrow only when the row reports more, and reports arrow taps as
 * child clicks.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.menu.entity.SettingSection;

import java.util.List;

public class BaseSettingSubContentsAdapter extends BaseSectionQuickAdapter<SettingSection, BaseViewHolder> {

    public BaseSettingSubContentsAdapter(int layoutResId, int sectionHeadResId, List<SettingSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingSection item) {
        // Item rows also read their label from header. The first SettingSection constructor fills
        // header for non-header rows.
        helper.setText(R.id.tv_setting_item_label, item.header);
        helper.setVisible(R.id.iv_item_next, item.isMore());
        helper.addOnClickListener(R.id.iv_item_next);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SettingSection item) {
        helper.setText(R.id.tv_setting_item_label, item.header);
    }
}
