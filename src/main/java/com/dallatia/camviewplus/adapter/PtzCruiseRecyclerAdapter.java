/*
 * Lists PTZ cruise entries. Each row is bound to its own PtzCuriseModel and to one
 * CruiseItemViewModel that every row shares. The shared view model is built once in the
 * constructor with the context, this adapter and the callback, so row actions go through that
 * single object. Rows are inflated as data-binding layouts, and the binding is stored in a keyed
 * view tag for the holder to read back.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CruiseCallback;
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

import java.util.List;

public class PtzCruiseRecyclerAdapter
		extends BaseQuickAdapter<PtzCuriseModel, PtzCruiseRecyclerAdapter.CruiseViewHolder> {
	private Context context;
	private CruiseItemViewModel viewModel;

	public PtzCruiseRecyclerAdapter(int layoutResId, Context context, List<PtzCuriseModel> data, CruiseCallback callback) {
		super(layoutResId, data);
		this.context = context;
		viewModel = new CruiseItemViewModel(context, this, callback);
	}

	@Override
	protected void convert(CruiseViewHolder helper, PtzCuriseModel item) {
		ViewDataBinding binding = helper.getBinding();
		// Both variables are set on every bind. The view model is the same object each time, and
		// only the model changes from row to row.
		binding.setVariable(BR.viewmodel, viewModel);
		binding.setVariable(BR.model, item);
		binding.executePendingBindings();
	}

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		// A null result means the layout is not a data-binding layout, and the plain view is
		// returned then. In that case convert would get no binding from the holder.
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		if (binding == null) {
			return super.getItemView(layoutResId, parent);
		}
		View view = binding.getRoot();
		view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
		return view;
	}

	public static class CruiseViewHolder extends BaseViewHolder {
		public CruiseViewHolder(View view) {
			super(view);
		}

		public ViewDataBinding getBinding() {
			return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
		}
	}
}
