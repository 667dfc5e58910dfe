/*
 * Binds items of two row kinds to their layouts through the model binding variable; each item's
 * MultiItemEntity type picks the kind.
 */
package com.dallatia.camviewplus.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalRecycViewAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
  public static final int ITEM_TYPE_LOCAL = 0;
  public static final int ITEM_TYPE_LOCAL_TYPE2 = 1;

  public LocalRecycViewAdapter(List<T> data) {
    super(data);
    // Type 0 uses item_local and type 1 uses item_local_type2. An item that reports any other type
    // has no registered layout.
    addItemType(ITEM_TYPE_LOCAL, R.layout.item_local);
    addItemType(ITEM_TYPE_LOCAL_TYPE2, R.layout.item_local_type2);
  }

  @Override
  protected void convert(BaseViewHolder helper, T item) {
    ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
    binding.setVariable(BR.model,item);
    // Both click ids are registered on every row, whatever layout it uses, and taps arrive as
    // child clicks.
    helper.addOnClickListener(R.id.root_layout);
    helper.addOnClickListener(R.id.ll_tab_type2);
    binding.executePendingBindings();
  }
}
