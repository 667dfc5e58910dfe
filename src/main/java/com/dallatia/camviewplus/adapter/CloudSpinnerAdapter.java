package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.SpinnerViewHolder;
import com.dallatia.camviewplus.remotesetting.storage.ToggleOption;

import java.util.List;

/**
 * Spinner adapter for ToggleOption items. A drop-down row shows the label, and the selected option
 * also gets a highlighted background and a visible marker. The closed spinner shows the label in
 * black while enabled and in a muted cloud color otherwise. setCurSelect sets the selected flag
 * that drives the highlighting.
 */
public class CloudSpinnerAdapter extends BaseSpinnerAdapter<ToggleOption> {

    private Context mContext;

    /**
     * The only constructor that sets mContext, which convertSpinner needs for
     * ContextCompat.getColor. The list is passed in as null.
     */
    public CloudSpinnerAdapter(@LayoutRes int resource, @LayoutRes int dropDownResource, Context context) {
        this(null, resource, dropDownResource);
        mContext = context;
    }

    public CloudSpinnerAdapter(List<ToggleOption> list, @LayoutRes int resource, @LayoutRes int dropDownResource) {
        super(list, resource, dropDownResource);
    }

    @Override
    protected void convertDropDownView(SpinnerViewHolder helper, ToggleOption item) {
        helper.setText(R.id.tv_item_name, item.getLabel())
                .setBackgroundRes(R.id.hdd_spinner_item, item.isSelected()?R.color.remote_setting_spinner_channel_list_item_bg:R.color.transparent)
                .setVisible(R.id.hdd_item_select, item.isSelected());
    }

    @Override
    protected void convertSpinner(SpinnerViewHolder helper, ToggleOption item) {
        TextView mTextView = helper.getView(R.id.tv_selected_name);
        // mEnable starts false, so the muted color is used until setEnable(true). The change shows
        // the next time convertSpinner runs.
        mTextView.setTextColor(ContextCompat.getColor(mContext, mEnable? R.color.black: R.color.remote_setting_cloud_text_color));
        helper.setText(R.id.tv_selected_name, item.getLabel());
    }

    @Override
    public void setCurSelect(int position) {
        // A null list does nothing. For example, position 2 in four options clears indexes 0, 1
        // and 3 and sets 2, while -1 clears all four.
        if (mDataList == null) return;
        for (int i=0;i<mDataList.size();i++){
            ToggleOption mSelectOption = mDataList.get(i);
            if (position == i){
                mSelectOption.setSelected(true);
            } else {
                mSelectOption.setSelected(false);
            }
        }
    }

    private boolean mEnable;
    public void setEnable(boolean enable){
        mEnable = enable;
    }

}
