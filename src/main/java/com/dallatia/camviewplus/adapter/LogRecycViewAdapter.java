/*
 * Binds each log entry to the row's logItemModel variable and reports taps on the row root as
 * child clicks.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LogRecycViewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

  public LogRecycViewAdapter(int layoutResId, @Nullable List<T> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, T item) {
    ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
    binding.setVariable(BR.logItemModel, item);
    helper.addOnClickListener(R.id.root_layout);
    // executePendingBindings applies the new item at once, so a recycled row does not show its
    // previous entry for a frame.
    binding.executePendingBindings();
  }
}
