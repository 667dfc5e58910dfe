/*
 * Concrete binding for activity_pushsubscription. The root ConstraintLayout is in slot 0 and the
 * included toolbar_layout in slot 1. Three more views are found by id: the interval text, the
 * interval spinner and the list. Only the toolbar binding is observed, with local field 0. Its
 * whole-object change ORs 0x1 into mDirtyFlags, invalidateAll replaces the flags with 0x4, and
 * executeBindings zeroes them before running the toolbar's bindings. setViewModel stores the model
 * without setting a flag, so nothing is rebound when it changes.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

public class ActivityPushsubscriptionBindingImpl extends ActivityPushsubscriptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots in total: 0 root, 1 toolbar include, and 2 to 4 from the id table below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_save_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_save_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.interval_time_tv, 2);
    sViewsWithIds.put(R.id.interval_time_spinner, 3);
    // The id is used as spelled, pushsubscription_recycer, and must match the layout for slot 4 to
    // be found.
    sViewsWithIds.put(R.id.pushsubscription_recycer, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPushsubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPushsubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are taken out of order to match the parent constructor: 3 is the spinner, 2 the
    // text, 4 the list and 1 the toolbar binding.
    super(bindingComponent, root, 1
      , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.dallatia.camviewplus.databinding.ToolbarSaveLayoutBinding) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag, which stores this binding on the root.
    this.mboundView0.setTag(null);
    // The toolbar binding gets this binding as its container, so its rebind requests go through
    // here.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, so both layers run on the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This reports true while the toolbar still has work, even after this binding's own flags are
    // 0.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the variable id of "viewModel"
    if (29 == variableId) {
      setViewModel((com.dallatia.camviewplus.notification.PushSubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PushSubscriptionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePushsubscriptionToolbar((com.dallatia.camviewplus.databinding.ToolbarSaveLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangePushsubscriptionToolbar(ToolbarSaveLayoutBinding PushsubscriptionToolbar, int fieldId) {
    // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind. Every other
    // field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the toolbar's lifecycle-aware bindings use the same lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroing the flags first means a change raised while the toolbar runs leaves a bit set for
      // the next pass.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
