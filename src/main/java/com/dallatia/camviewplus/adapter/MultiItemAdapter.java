/*
 * Binds hierarchical list items to the data binding variable; each item's MultiItemEntity type
 * picks one of two layouts given by the caller. The row and checkbox ids of up to three levels are
 * registered as child-click targets.
 */
package com.dallatia.camviewplus.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;

import java.util.List;

public class MultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

	public static final int ITEM_TYPE_PRIMARY = 1;
	public static final int ITEM_TYPE_SECONDARY = 2;

	public MultiItemAdapter(@LayoutRes int primaryLayout, @LayoutRes int secondaryLayout, List<T> data) {
		super(data);
		// Type 1 maps to primaryLayout and type 2 to secondaryLayout, and these are the only types
		// registered.
		addItemType(ITEM_TYPE_PRIMARY, primaryLayout);
		addItemType(ITEM_TYPE_SECONDARY, secondaryLayout);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder holder, T item) {
		ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
		binding.setVariable(BR.data, item);
		// The ids for every level are registered on each row whatever its layout, so the
		// child-click handler must tell them apart by view id. Level 2 contributes only its
		// checkbox.
		holder.addOnClickListener(R.id.cl_level0_parent);
		holder.addOnClickListener(R.id.cb_level0_check);

		holder.addOnClickListener(R.id.cl_level1_parent);
		holder.addOnClickListener(R.id.cb_level1_check);

		holder.addOnClickListener(R.id.cb_level2_check);

		binding.executePendingBindings();
	}
}
