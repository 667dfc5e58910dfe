/*
 * Binds each item, of any type, to a row through data binding and reports taps on the online tab
 * as child clicks.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;

import java.util.List;

public class OnlineDevRecycViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

  public OnlineDevRecycViewAdapter(int layoutResId, @Nullable List<T> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, T item) {
    ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
    // The item is set under the literal variable id shown, so this call depends on that generated
    // id matching the variable the layout declares.
    binding.setVariable(18,item);
    helper.addOnClickListener(R.id.online_tab);
    binding.executePendingBindings();
  }
}
