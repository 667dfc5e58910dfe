/*
 * Spinner adapter for SelectOption items. A drop-down row shows the label, and the selected option
 * also gets a highlighted background and a visible marker. The closed spinner shows just the
 * label. setCurSelect marks one index as selected and clears the flag on all others, which drives
 * the drop-down highlighting.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SpinnerViewHolder;
import com.dallatia.camviewplus.remotesetting.storage.SelectOption;

import java.util.List;

public class DiskSpinnerAdapter extends BaseSpinnerAdapter<SelectOption> {

    public DiskSpinnerAdapter(@LayoutRes int resource, @LayoutRes int dropDownResource) {
        // Starts with a null list, which setCurSelect treats as a no-op.
        this(null, resource, dropDownResource);
    }

    public DiskSpinnerAdapter(List<SelectOption> list, @LayoutRes int resource, @LayoutRes int dropDownResource) {
        super(list, resource, dropDownResource);
    }

    @Override
    protected void convertDropDownView(SpinnerViewHolder helper, SelectOption item) {
        // The background is the highlight color only when isSelected is true, and transparent
        // otherwise, so a recycled row does not keep the old highlight.
        helper.setText(R.id.tv_item_name, item.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item, item.isSelected()?R.color.remote_setting_spinner_channel_list_item_bg:R.color.transparent)
                .setVisible(R.id.hdd_item_select, item.isSelected());
    }

    @Override
    protected void convertSpinner(SpinnerViewHolder helper, SelectOption item) {
        helper.setText(R.id.tv_selected_name, item.getLabel());
    }

    @Override
    public void setCurSelect(int position) {
        // With a null list nothing happens. For example, position 1 in three options leaves only
        // index 1 selected, and an out-of-range position such as 5 clears all three.
        if (mDataList == null) return;
        for (int i=0;i<mDataList.size();i++){
            SelectOption mSelectOption = mDataList.get(i);
            if (position == i){
                mSelectOption.setSelected(true);
            } else {
                mSelectOption.setSelected(false);
            }
        }
    }
}
