/*
 * Keeps the three password fields of the card password screen in two-way sync with an
 * ApModePasswordViewModel and routes button clicks to it. In the forward direction, setViewModel
 * sets dirty bit 0x2 and requests a rebind, and executeBindings then copies the new, original and
 * verify passwords into the views. In the reverse direction, a text watcher on each PasswordView
 * calls an InverseBindingListener, which writes the typed text into the matching view-model
 * setter. Bits follow the flag mapping at the end of the class and are only touched under the
 * instance lock. The included toolbar is rebound after this binding's own views.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.carddevice.apmode.ApModePasswordViewModel;

public class ActivityCardModifyPswBindingImpl extends ActivityCardModifyPswBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots. Views 0 to 4 carry binding tags, and the toolbar include nested in the root (view
    // 0) goes to bindings[5]. No view needs an id lookup, so sViewsWithIds is null.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {5},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Runs when the user edits newPasswordView: it reads the field's text and stores it in the view
   * model. With no view model set, the edit stays only in the view.
   */
  private InverseBindingListener newPasswordViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getNewPassword()
      //         is viewModel.setNewPassword((java.lang.String) text)
      String text = TextViewBindingAdapter.getTextString(newPasswordView);
      ApModePasswordViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setNewPassword(text);
      }
    }
  };
  /**
   * Same round trip for the original password field, read at the moment of each edit.
   */
  private InverseBindingListener originalPasswordViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getOriginalPassword()
      //         is viewModel.setOriginalPassword((java.lang.String) text)
      String text = TextViewBindingAdapter.getTextString(originalPasswordView);
      ApModePasswordViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setOriginalPassword(text);
      }
    }
  };
  /**
   * Same round trip for the verify password field; a null view model drops the value.
   */
  private InverseBindingListener verifyPasswordViewandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.getVerifyPassword()
      //         is viewModel.setVerifyPassword((java.lang.String) text)
      String text = TextViewBindingAdapter.getTextString(verifyPasswordView);
      ApModePasswordViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setVerifyPassword(text);
      }
    }
  };

  public ActivityCardModifyPswBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCardModifyPswBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order comes from the layout tags: 1 original, 2 new, 3 verify, 4 modify button, 5
    // toolbar. A mismatch would show up as a ClassCastException or the wrong field being bound.
    super(bindingComponent, root, 1
        , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[2]
        , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[1]
        , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[3]
        , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find these views, leaving the tags free once
    // binding is set up.
    this.newPasswordView.setTag(null);
    this.originalPasswordView.setTag(null);
    this.verifyPasswordView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarLayout);
    this.modifyButton.setTag(null);
    setRootTag(root);
    // A single click listener, with this binding as its ClickCallback and source id 1. It is
    // attached to modifyButton only when bit 0x4 is set in executeBindings.
    mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x4, so the first pass both fills the texts and installs the watchers and the click
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 replaces all bits. It is the only bit that reinstalls the listeners, so a full
        // invalidate redoes the whole setup.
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
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (29 == variableId) {
        setViewModel((com.dallatia.camviewplus.serverlist.carddevice.apmode.ApModePasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.carddevice.apmode.ApModePasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 refreshes only the three texts. The listeners stay as installed because they read
      // mViewModel at each edit or click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 alone makes executeBindings skip both view blocks and only cascade into the
          // toolbar.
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
      // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // for a later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelNewPassword = null;
    java.lang.String viewModelOriginalPassword = null;
    java.lang.String viewModelVerifyPassword = null;
    com.dallatia.camviewplus.serverlist.carddevice.apmode.ApModePasswordViewModel viewModel = mViewModel;

    // Mask 0x6 covers a view-model change or a full invalidate. For example, after setViewModel
    // the flags are 0x2, so 0x2 & 0x6 = 0x2 and the getters run. After only a toolbar change the
    // flags are 0x1, so 0x1 & 0x6 = 0 and no text is touched.
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model the three strings stay null, so the fields get null text.
        if (viewModel != null) {
          viewModelNewPassword = viewModel.getNewPassword();
          viewModelOriginalPassword = viewModel.getOriginalPassword();
          viewModelVerifyPassword = viewModel.getVerifyPassword();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // TextViewBindingAdapter.setText skips a view whose text already matches, so pushing back
      // what an inverse listener just stored does not start a loop.
      TextViewBindingAdapter.setText(this.newPasswordView, viewModelNewPassword);
      TextViewBindingAdapter.setText(this.originalPasswordView, viewModelOriginalPassword);
      TextViewBindingAdapter.setText(this.verifyPasswordView, viewModelVerifyPassword);
    }
    // Only a full invalidate (0x4) installs the watchers and the click listener. Passing each
    // inverse listener as the last argument wires that field's edits back to the view model.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.newPasswordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordViewandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.originalPasswordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, originalPasswordViewandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.verifyPasswordView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyPasswordViewandroidTextAttrChanged);
      this.modifyButton.setOnClickListener(mCallback1);
    }
    // Runs after this binding's own views, so the included toolbar catches up within the same
    // pass.
    executeBindingsOn(toolbarLayout);
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // The source id is ignored because only one click callback exists. The click is dropped when
    // no view model is set; otherwise modifyDevicePassword is called.
    com.dallatia.camviewplus.serverlist.carddevice.apmode.ApModePasswordViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.modifyDevicePassword();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): toolbarLayout
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
