/*
 * Binds the sub-stream settings screen. It maps the layout's views, routes refresh and save clicks
 * to the model, and mirrors the model's saveEnabled LiveData in the save button's enabled state
 * and icon. Changes only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * consumes those bits and refreshes just the affected views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class RemoteSettingSubStreamFragmentBindingImpl extends RemoteSettingSubStreamFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no expressions get fixed slots 3 to 5 in the array built by mapBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stream_toolbar, 3);
    sViewsWithIds.put(R.id.stream_iv_back, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public RemoteSettingSubStreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The six-slot array holds the root in slot 0, the refresh and save buttons in 1 and 2, and
    // the sViewsWithIds views in 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RemoteSettingSubStreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, slot 0, is kept for the saveEnabled LiveData; the view arguments follow
    // the superclass parameter order.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // After mapping, the tags on the root and the two bound buttons are no longer needed and are
    // cleared; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    this.ivRefresh.setTag(null);
    this.ivSave.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x8; because 0x8 & 0xd is nonzero, the full pass also redoes
        // the save button.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // mDirtyFlags begins with all bits set, so bindings stay pending until the first
      // executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 29 matches the id setViewModel passes to notifyPropertyChanged, and 25 maps to setTitle.
      // Unknown ids return false, and a wrongly typed value throws ClassCastException.
      if (25 == variableId) {
        setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingRepository) variable);
      }
      else if (29 == variableId) {
        setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingSubStreamModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.SettingRepository Title) {
    this.title = Title;
  }
  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingSubStreamModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost while executeBindings is taking
      // and zeroing the flags.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
    // A LiveData change is reported with fieldId 0; returning true makes the base class schedule a
    // rebind for bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset in one locked step, so changes made during the pass are left for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsSaveEnableGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
    boolean viewModelIsSaveEnableGetDataBindingBoolean = false;
    android.graphics.drawable.Drawable viewModelIsSaveEnableGetDataBindingAppCompatResourcesDrawableIvSaveAndroidContentContextIcRemoteSettingSaveDrawableIvSaveAndroidContentContextIcRemoteSettingSaveDisable = null;
    com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingSubStreamModel viewModel = this.viewModel;

    // With mask 0xd, any of 0x1, 0x4 or 0x8 triggers this; for example, flags 0x1 give 0x1 & 0xd =
    // 0x1, so the save state is read again.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isSaveEnable
          viewModelIsSaveEnable = viewModel.saveEnabled;
        }
        // Re-registering each pass shifts observation to the current model's LiveData, and a null
        // argument stops observing.
        updateLiveDataRegistration(0, viewModelIsSaveEnable);

        // If the model, its field or the value is null, safeUnbox yields false, leaving the button
        // disabled with the disabled icon.
        if (viewModelIsSaveEnable != null) {
          // read viewModel.isSaveEnable.getValue()
          viewModelIsSaveEnableGet = viewModelIsSaveEnable.getValue();
        }

        // read ViewModel.isSaveEnable.getValue()
        viewModelIsSaveEnableGetDataBindingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGet);
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelIsSaveEnableGetDataBindingBoolean) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

        // read ViewModel.isSaveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        viewModelIsSaveEnableGetDataBindingAppCompatResourcesDrawableIvSaveAndroidContentContextIcRemoteSettingSaveDrawableIvSaveAndroidContentContextIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSave.getContext(), viewModelIsSaveEnableGetDataBindingBoolean ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable);
    }
    // Listeners do not change, so they are set only when invalidateAll has put 0x8 in the flags.
    if ((dirtyFlags & 0x8L) != 0) {

        this.ivRefresh.setOnClickListener(mCallback1);
        this.ivSave.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // While disabled the button delivers no clicks, so saveData cannot be triggered from it.
        this.ivSave.setEnabled(viewModelIsSaveEnableGetDataBindingBoolean);
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSave, viewModelIsSaveEnableGetDataBindingAppCompatResourcesDrawableIvSaveAndroidContentContextIcRemoteSettingSaveDrawableIvSaveAndroidContentContextIcRemoteSettingSaveDisable);
    }
  }
  // source 1 is the refresh button, source 2 the save button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingSubStreamModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.refresh();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingSubStreamModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.saveData();
        }
        break;
      }
    }
  }
  // dirty flags: 0x1 isSaveEnable, 0x4 viewModel, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
