/*
 * Lists record types as single-choice rows. Each row is bound to a new RecordTypeItemViewModel
 * holding the title, the type, the DeviceItemInterface and an observable selected flag. The last
 * model bound for each type is kept in a map, so setSelectedRecordType can flip the old and new
 * flags directly and the visible rows update without a rebind. Rows are inflated as data-binding
 * layouts, and the binding sits in a keyed view tag that the holder reads back.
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
import com.dallatia.camviewplus.playback.DeviceItemInterface;
import com.dallatia.camviewplus.playback.RecordTypeItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordTypeAdapter extends BaseQuickAdapter<RecordTypeAdapter.RecordTypeEntity, RecordTypeAdapter.RecordTypeViewHolder> {
	/**
	 * -1 means that no record type is selected until setSelectedRecordType is called with a real
	 * type.
	 */
	private int selectedRecordType = -1;
	private Context context;
	private DeviceItemInterface deviceItemInterface;

	private Map<Integer, RecordTypeItemViewModel> models = new HashMap<>();

	public RecordTypeAdapter(int layoutResId, List<RecordTypeEntity> data, Context context,
	                         DeviceItemInterface deviceItemInterface) {
		super(layoutResId, data);
		this.context = context;
		this.deviceItemInterface = deviceItemInterface;
	}

	@Override
	protected void convert(RecordTypeViewHolder helper, RecordTypeEntity item) {
		ViewDataBinding binding = helper.getBinding();

		RecordTypeItemViewModel model = new RecordTypeItemViewModel();
		model.title.set(item.getRecordTypeString());
		model.setRecordType(item.getRecordType());
		// The selection is worked out when the row binds, so a row bound after a selection change
		// still shows the right state.
		model.selected.set(selectedRecordType == item.getRecordType());
		model.setDeviceItemInterface(deviceItemInterface);

		// A later row with the same record type replaces the earlier entry, so only the most
		// recently bound model for a type is toggled.
		models.put(item.getRecordType(), model);

		View itemView = binding.getRoot();
		// This unkeyed tag holds the record type, while the binding lives in a separate keyed tag,
		// so neither overwrites the other.
		itemView.setTag(item.getRecordType());
		binding.setVariable(BR.viewModel, model);
		binding.executePendingBindings();
	}

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		if (binding == null) {
			return super.getItemView(layoutResId, parent);
		}
		View view = binding.getRoot();
		view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
		return view;
	}

	/**
	 * Example: going from 1 to 3 clears the model for 1 and sets the model for 3. If 3 has not
	 * been bound yet, only the field changes, and convert applies it when that row binds. Passing
	 * the current value does nothing.
	 */
	public void setSelectedRecordType(int selectedRecordType) {
		if (this.selectedRecordType == selectedRecordType) return;

		RecordTypeItemViewModel oldModel = models.get(this.selectedRecordType);
		if (oldModel != null) {
			oldModel.selected.set(false);
		}

		this.selectedRecordType = selectedRecordType;

		RecordTypeItemViewModel newModel = models.get(this.selectedRecordType);
		if (newModel != null) {
			newModel.selected.set(true);
		}
	}

	/**
	 * An immutable pair of a record type code and its display label; the code is also the key of
	 * the models map.
	 */
	public static class RecordTypeEntity {
		private int recordType;
		private String recordTypeString;

		public RecordTypeEntity(int recordType, String recordTypeString) {
			this.recordType = recordType;
			this.recordTypeString = recordTypeString;
		}

		public int getRecordType() {
			return recordType;
		}

		public String getRecordTypeString() {
			return recordTypeString;
		}
	}

	public static class RecordTypeViewHolder extends BaseViewHolder {
		public RecordTypeViewHolder(View view) {
			super(view);
		}

		public ViewDataBinding getBinding() {
			return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
		}
	}
}
