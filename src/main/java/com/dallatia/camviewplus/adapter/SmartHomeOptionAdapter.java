/*
 * Shows each smart-home option string as one text row, writing into the remote-setting value text
 * view of the given layout.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SmartHomeOptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SmartHomeOptionAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_remote_setting_value, item);
    }
}
