/*
 * Concrete binding for activity_playback_setting. It resolves three views from the inflated tree
 * and observes one local field, the included toolbar binding. Pending work is kept as bits in
 * mDirtyFlags, which is read and written under the instance lock. invalidateAll replaces the flags
 * with 0x4, a toolbar change ORs in 0x1, and executeBindings clears them and then runs the
 * toolbar's own bindings. setModel only stores the model and sets no flag, so assigning a model
 * schedules no rebind on its own.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackSettingViewModel;

public class ActivityPlaybackSettingBindingImpl extends ActivityPlaybackSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root LinearLayout, 1 is the included toolbar_layout, and 2
    // is the RecyclerView found by R.id.recycler_config.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_config, 2);
  }

  public ActivityPlaybackSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills a 3-element array from the include and id tables above. The
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPlaybackSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the toolbar binding is the one observed field,
    // with local id 0.
    super(bindingComponent, root, 1
      , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    // Links the toolbar binding to this one as its container, so that a rebind the toolbar
    // requests is routed through this binding.
    setContainedBinding(this.toolbarLayout);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pending rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning replaces any earlier bits with the nonzero 0x4, so hasPendingBindings reports
        // true until executeBindings sets the flags to 0.
        mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the toolbar counts as well, even when this binding's own flags are 0.
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the variable id of "model"
    if (16 == variableId) {
      setModel((com.dallatia.camviewplus.playback.PlaybackSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PlaybackSettingViewModel Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind.
    // Any other field id is reported as unhandled.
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
    // Passes the same owner down, so the included toolbar's lifecycle-aware bindings follow this
    // screen.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the toolbar runs, so a change that arrives during that run
      // sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
