/*
 * Shows one row per RSGroup and binds each row to a new LiveChannelGroupItemViewModel that gets
 * the context, this adapter and the click callback. Row views are inflated as data-binding
 * layouts, and the binding is kept in a keyed view tag that the holder reads back in convert.
 * Removing a group takes it out of the adapter's list and out of GroupRepository, then asks the
 * attached GroupChannelView to refresh its footer, so setGroupChannelView must be called before
 * remove.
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
import com.dallatia.camviewplus.customwidget.GroupChannelView;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemClickListener;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.List;

public class LiveGroupChannelRecyclerAdapter
		extends BaseQuickAdapter<RSGroup, LiveGroupChannelRecyclerAdapter.LiveChannelGroupViewHolder> {
	private Context context;
	private List<RSGroup> groups;
	private GroupItemClickListener callback;
	private GroupChannelView groupChannelView;

	private GroupRepository groupRepository = GroupRepository.INSTANCE;

	public LiveGroupChannelRecyclerAdapter(int layoutResId, List<RSGroup> data, Context context,
	                                       GroupItemClickListener callback) {
		super(layoutResId, data);
		this.context = context;
		this.groups = data;
		this.callback = callback;
	}

	@Override
	protected void convert(LiveChannelGroupViewHolder helper, RSGroup item) {
		ViewDataBinding binding = helper.getBinding();

		// The first row hides the right-hand view and every other row shows it. Both branches are
		// needed because a recycled view keeps whatever visibility it was last given.
		if (helper.getAdapterPosition() == 0) {
			helper.getView(R.id.right).setVisibility(View.GONE);
		} else {
			helper.getView(R.id.right).setVisibility(View.VISIBLE);
		}

		LiveChannelGroupItemViewModel model = new LiveChannelGroupItemViewModel(context, this, callback);
		model.setGroup(item);
		binding.setVariable(BR.viewModel, model);
		binding.executePendingBindings();
	}

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		// DataBindingUtil.inflate returns null when the layout has no data-binding root, and the
		// plain library view is used then; convert reads the binding without a null check, so the
		// layout must be a binding layout.
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		if (binding == null) {
			return super.getItemView(layoutResId, parent);
		}
		View view = binding.getRoot();
		view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
		return view;
	}

	/**
	 * indexOf matches by equals, so only the first equal group is removed. A group not in the list
	 * leaves the data and the repository untouched, but the footer is still refreshed.
	 */
	public void remove(RSGroup group) {
		int position = getData().indexOf(group);
		if (position != -1) {
			getData().remove(position);
			groupRepository.deleteGroup(group);
			notifyItemRemoved(position);
		}

		groupChannelView.setRecyclerViewFooter();
	}

	public static class LiveChannelGroupViewHolder extends BaseViewHolder {
		public LiveChannelGroupViewHolder(View view) {
			super(view);
		}

		public ViewDataBinding getBinding() {
			return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
		}
	}

	public void setGroupChannelView(GroupChannelView groupChannelView) {
		this.groupChannelView = groupChannelView;
	}
}
