package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

/** One alarm type row: its name, selected state (observed) and click. */
public class NotificationAlarmTypeItemBindingImpl extends NotificationAlarmTypeItemBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 0);
    sViewsWithIds.put(R.id.alarm_type_text, 1);
  }

  public NotificationAlarmTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NotificationAlarmTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (29 == variableId) {
      setViewModel((NotificationAlarmTypeItemViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NotificationAlarmTypeItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationAlarmTypeItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableBoolean selected = viewModel != null ? viewModel.selected : null;
    updateRegistration(0, selected);
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.alarmTypeText, viewModel != null ? viewModel.getAlarmTypeString() : null);
      this.rootLayout.setOnClickListener(viewModel != null ? viewModel::onItemClick : null);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.rootLayout.setSelected(selected != null && selected.get());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.selected
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
