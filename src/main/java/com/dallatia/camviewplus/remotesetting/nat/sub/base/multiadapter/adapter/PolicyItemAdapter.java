/*
 * List adapter that shows each `CheckItem` through data binding in a check-row layout, with the
 * item bound as the `viewmodel` variable. Clicks on the row's checkbox are forwarded to the
 * adapter's child-click listener. The lifecycle owner passed in is attached to each binding so
 * LiveData-backed fields in the item refresh the row.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;


import java.util.List;

public class PolicyItemAdapter extends BaseQuickAdapter<CheckItem, BaseViewHolder> {

    private final LifecycleOwner lifecycleOwner;

    public PolicyItemAdapter(List<CheckItem> listBeans, LifecycleOwner lifecycleOwner) {
        super(R.layout.layout_remote_item_check, listBeans);
        this.lifecycleOwner = lifecycleOwner;
    }
    @Override
    protected void convert(@NonNull @io.reactivex.annotations.NonNull BaseViewHolder helper, CheckItem item) {
        // Binds the recycled row view to the generated binding for `layout_remote_item_check`,
        // which declares the `viewmodel` variable set below.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(helper.itemView);
        viewDataBinding.setVariable(BR.viewmodel,item);
        // Applies the new item immediately so a recycled row does not briefly show the previous
        // item's values.
        viewDataBinding.executePendingBindings();
        // Routes clicks on the checkbox to the adapter's child-click listener rather than the
        // whole-row item-click listener.
        helper.addOnClickListener(R.id.cb_select);
        // Without a lifecycle owner, LiveData expressions in the layout are read once and not
        // observed for later changes.
        viewDataBinding.setLifecycleOwner(lifecycleOwner);
    }
}
