package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

import java.util.List;

/**
 * Rows of the help page: one title per help topic; a tap on the row is an item-child click.
 */
public class HelpRecyclerViewAdapter extends BaseQuickAdapter<HelpItemModel, BaseViewHolder> {

    public HelpRecyclerViewAdapter(int layoutResId, @Nullable List<HelpItemModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelpItemModel item) {
        helper.setText(R.id.title_text, item.getTitle().get());
        helper.addOnClickListener(R.id.title_text);
    }
}
