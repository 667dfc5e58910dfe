/*
 * Binds SelectionItem objects to grid rows. Each row shows the item's label as text and puts the
 * item's selected flag on the indicator view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class SelectionAdapter extends BaseQuickAdapter<SelectionItem, BaseViewHolder> {
    public SelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public SelectionAdapter(int layoutResId, @Nullable List<SelectionItem> data) {
        super(layoutResId, data);
    }

    public SelectionAdapter(@Nullable List<SelectionItem> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SelectionItem item) {
        helper.setText(R.id.tv_selection, item.getLabel());
        // convert runs each time a row is bound, so a recycled row's indicator is reset from its
        // item. A changed item only shows once the adapter is notified.
        helper.getView(R.id.iv_selection).setSelected(item.isSelected());
    }
}
