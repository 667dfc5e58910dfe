/*
 * Binds SelectionItem objects to rows showing a label and an icon. The icon's enabled and selected
 * view states are copied from the item's flags on every bind, so after changing an item, callers
 * must notify the adapter to refresh it.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.copy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

/**
 * 选择项列表适配器
 */
public class SelectionAdapter extends BaseQuickAdapter<SelectionAdapter.SelectionItem, BaseViewHolder> {

    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectionAdapter(int layoutResId, @Nullable List<SelectionItem> data) {
        super(layoutResId, data);
    }

    public SelectionAdapter(@Nullable List<SelectionItem> data) {
        super(data);
    }

    /**
     * Sets the text and both icon states on every bind, so a recycled row never keeps another
     * item's state.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectionItem item) {
        helper.setText(R.id.tv_selection, item.label);
        helper.getView(R.id.iv_selection).setEnabled(item.enable);
        helper.getView(R.id.iv_selection).setSelected(item.selected);
    }

    /**
     * Mutable row model; callers change its flags directly and then refresh the adapter.
     */
    public static class SelectionItem {

        private String label;
        private boolean selected;
        @StringRes
        private int labelResId;
        /**
         * The constructors that take no enable argument leave items enabled.
         */
        private boolean enable = true;

        public SelectionItem(String label, boolean selected) {
            this.selected = selected;
            this.label = label;
        }

        public SelectionItem(String label, boolean selected, boolean enable) {
            this.selected = selected;
            this.label = label;
            this.enable = enable;
        }

        /**
         * The label text is resolved once, when the item is built; a later setLabel changes only
         * label, not labelResId.
         */
        public SelectionItem(@StringRes int labelResId, boolean selected) {
            this.selected = selected;
            this.labelResId = labelResId;
            this.label = StringUtils.getString(labelResId);
        }

        public String getLabel() {
            return label;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getLabelResId() {
            return labelResId;
        }

        public boolean isEnable() {
            return enable;
        }

        /**
         * Toggles selection whether or not the item is enabled; callers check isEnable where that
         * matters.
         */
        public void onSelected() {
            selected = !selected;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
