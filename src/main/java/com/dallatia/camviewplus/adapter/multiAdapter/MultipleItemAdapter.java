package com.dallatia.camviewplus.adapter.multiAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.OnItemClickCallback;

import java.util.List;

/**
 * Data-bound list of AdapterItems of up to four kinds: the layouts are given in item-type order
 * (TYPE_SWITCH, TYPE_ITEM, TYPE_TEXTVIEW, TYPE_CHECK), -1 for a kind the list does not use. Each row
 * is bound as variable BR.data and learns its position and the owner's click callback.
 */
public class MultipleItemAdapter extends BaseMultiItemQuickAdapter<AdapterItem, BaseViewHolder> {
    public static final int TYPE_SWITCH = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_TEXTVIEW = 2;
    public static final int TYPE_CHECK = 3;

    private final OnItemClickCallback callback;

    public MultipleItemAdapter(int switchLayout, int itemLayout, int textViewLayout, int checkLayout,
                               List<? extends AdapterItem> data, OnItemClickCallback callback) {
        super((List<AdapterItem>) data);
        this.callback = callback;
        int[] layouts = {switchLayout, itemLayout, textViewLayout, checkLayout};
        for (int type = 0; type < layouts.length; type++) {
            if (layouts[type] > 0) addItemType(type, layouts[type]);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AdapterItem item) {
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        item.setPosition(position);
        item.setItemClickCallback(callback);
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        if (binding != null) {
            binding.setVariable(BR.data, item);
            binding.executePendingBindings();
        }
    }
}
