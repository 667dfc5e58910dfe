package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dallatia.camviewplus.R;

/** The per-item schedule fragment has no variables; it only hands out its views. */
public class RemoteSettingFragmentCommonScheduleBindingImpl extends RemoteSettingFragmentCommonScheduleBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.channel_layout, 1);
    sViewsWithIds.put(R.id.channel_spinner, 2);
    sViewsWithIds.put(R.id.schedule_view, 3);
    sViewsWithIds.put(R.id.copy_button, 4);
  }

  public RemoteSettingFragmentCommonScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RemoteSettingFragmentCommonScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[2]
        , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[3]
        , (android.widget.Button) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
