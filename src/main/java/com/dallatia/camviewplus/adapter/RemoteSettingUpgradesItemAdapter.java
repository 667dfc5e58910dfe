/*
 * Lists upgrade type names from the given list of strings, one text row each.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class RemoteSettingUpgradesItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RemoteSettingUpgradesItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_upgrade_type, item);
    }
}
