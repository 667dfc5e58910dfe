/*
 * Channel spinner adapter. The closed view greys the label when the item is disabled, and each
 * drop-down row is highlighted and ticked when its item's selected flag is set.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import androidx.annotation.LayoutRes;

import com.dallatia.camviewplus.R;

import java.util.List;

public class ChannelSpinnerAdapter extends BaseSpinnerAdapter<ChannelSpinnerItem> {

    /**
     * Starts with an empty list; items are supplied later through setNewData.
     */
    public ChannelSpinnerAdapter(@LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        this(null, spinnerLayout, spinnerListLayout);
    }

    public ChannelSpinnerAdapter(List<ChannelSpinnerItem> data, @LayoutRes int spinnerLayout, @LayoutRes int spinnerListLayout) {
        super(data, spinnerLayout, spinnerListLayout);
    }

    @Override
    protected void convertDropDownView(SpinnerViewHolder holder, ChannelSpinnerItem item) {
        holder.setText(R.id.spinner_channel_list_tv_channel_name, item.getLabel())
                .setBackgroundRes(R.id.spinner_channel_list_cl, item.isSelected() ? R.color.remote_setting_spinner_channel_list_item_bg : R.color.transparent)
                .setVisible(R.id.spinner_channel_list_iv_channel_select, item.isSelected());
    }

    @Override
    protected void convertSpinner(SpinnerViewHolder holder, ChannelSpinnerItem item) {
        holder.setText(R.id.spinner_channel_tv_channel_name, item.getLabel())
                .setTextColor(R.id.spinner_channel_tv_channel_name, item.isDisable() ? R.color.color_gray : R.color.remote_setting_spinner_channel_text_color);
    }

    @Override
    public void setCurSelect(int selectionIndex) {
        // Besides storing the index, this rewrites every item's selected flag so that only the
        // item at that index is true. With three items, setCurSelect(1) gives false, true, false,
        // and an out-of-range index clears them all.
        super.setCurSelect(selectionIndex);
        if (mDataList == null) return;
        for (int i = 0; i < mDataList.size(); i++) {
            mDataList.get(i).setSelected(selectionIndex == i);
        }
    }
}
