/*
 * Binds each item, of any type, to the row's model variable through data binding and reports taps
 * on the content area as child clicks.
 */
package com.dallatia.camviewplus.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class LocalConfigAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public LocalConfigAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The binding is used without a null check, so the row layout must be a data-binding
        // layout.
        ViewDataBinding binding = DataBindingUtil.bind(helper.itemView);
        TextView tv_config = helper.itemView.findViewById(R.id.title_view);
        // A TextView only runs a marquee ellipsis while it is selected, so the title is marked
        // selected on every bind.
        tv_config.setSelected(true);
        binding.setVariable(BR.model,item);
        helper.addOnClickListener(R.id.content_layout);
        binding.executePendingBindings();
    }
}
