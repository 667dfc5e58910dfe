/*
 * Concrete binding for activity_policyconfigsselected. Its views are resolved by id only, with a
 * ConstraintLayout as root. No field is observed, because the local field count is 0 and
 * onFieldChange handles nothing. The only dirty bit used is 0x2: invalidateAll sets it, and
 * executeBindings clears it without writing anything to the views. setViewModel just stores the
 * model, so the model never reaches the views through this binding.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedViewModel;

public class ActivityPolicyconfigsselectedBindingImpl extends ActivityPolicyconfigsselectedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings fills the slots from the id table alone.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.policyconfig_toolbar, 1);
    // Slot 1 is the toolbar and slot 2 the list. The id keeps the spelling
    // policycongfig_recyclerview, and it has to match the layout's id for the lookup to find the
    // view.
    sViewsWithIds.put(R.id.policycongfig_recyclerview, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPolicyconfigsselectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPolicyconfigsselectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Slot 0 is the root view itself. It has no id entry and is kept only to clear its tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and asks for a rebind, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 29 is the variable id of "viewModel"
    if (29 == variableId) {
      setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.PolicyConfigsSelectedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PolicyConfigsSelectedViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no observable fields are registered, so every change is reported
    // as unhandled.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole update, since no expressions are bound to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
