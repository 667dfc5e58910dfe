/*
 * Lists alarm types as single-choice rows. Each row is bound to a new
 * NotificationAlarmTypeItemViewModel that carries the type, its label, the click listener and an
 * observable selected flag. The last model bound for each type is kept in a map, so
 * setSelectedAlarmType can flip the old and new flags directly and the bound rows update without a
 * rebind. Rows are inflated as data-binding layouts, and the binding sits in a keyed view tag that
 * the holder reads back.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.AlarmTypeClickListener;
import com.dallatia.camviewplus.notification.AlarmTypeInfo;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationAlarmTypeAdapter extends BaseQuickAdapter<AlarmTypeInfo, NotificationAlarmTypeAdapter.AlarmTypeViewHolder> {
  /**
   * -1 means that no type is selected until setSelectedAlarmType is called with a real type.
   */
  private int selectedAlarmType = -1;
  private Context context;
  private AlarmTypeClickListener listener;

  private Map<Integer, NotificationAlarmTypeItemViewModel> models = new HashMap<>();

  public NotificationAlarmTypeAdapter(Context context, int layoutResId, @Nullable List<AlarmTypeInfo> data,
                                      AlarmTypeClickListener listener) {
    super(layoutResId, data);
    this.context = context;
    this.listener = listener;
  }

  @Override
  protected void convert(@NonNull AlarmTypeViewHolder helper, AlarmTypeInfo item) {
    ViewDataBinding binding = helper.getBinding();

    NotificationAlarmTypeItemViewModel model = new NotificationAlarmTypeItemViewModel();
    model.setAlarmTypeString(item.getAlarmTypeString());
    model.setAlarmType(item.getAlarmType());
    // The selection is worked out when the row binds, so a row bound after a selection change
    // still shows the right state.
    model.selected.set(selectedAlarmType == item.getAlarmType());
    model.setNotificationAlarmTypeInterface(listener);

    // A later row with the same alarm type replaces the earlier entry, so only the most recently
    // bound model for a type is toggled.
    models.put(item.getAlarmType(), model);

    View itemView = binding.getRoot();
    // This unkeyed tag holds the alarm type, while the binding lives in a separate keyed tag, so
    // neither overwrites the other.
    itemView.setTag(item.getAlarmType());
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
   * Example: going from 2 to 5 clears the model for 2 and sets the model for 5. If 5 has not been
   * bound yet, only the field changes, and convert picks it up when that row binds. Passing the
   * current value does nothing.
   */
  public void setSelectedAlarmType(int selectedAlarmType) {
    if (this.selectedAlarmType == selectedAlarmType) return;

    NotificationAlarmTypeItemViewModel oldModel = models.get(this.selectedAlarmType);
    if (oldModel != null) {
      oldModel.selected.set(false);
    }

    this.selectedAlarmType = selectedAlarmType;

    NotificationAlarmTypeItemViewModel newModel = models.get(this.selectedAlarmType);
    if (newModel != null) {
      newModel.selected.set(true);
    }
  }

  public class AlarmTypeViewHolder extends BaseViewHolder {
    public AlarmTypeViewHolder(View view) {
      super(view);
    }

    public ViewDataBinding getBinding() {
      return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
  }
}
