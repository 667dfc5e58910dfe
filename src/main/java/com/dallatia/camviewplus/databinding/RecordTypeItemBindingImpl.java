/*
 * Binds a RecordTypeItemViewModel to a row in which the TextView shows the model's
 * recordTypeString, and its text colour and background switch with isSelected. A click on the row
 * calls the model's onItemClicked. Three observable slots feed mDirtyFlags: isSelected (0),
 * recordTypeString (1) and the model itself (2). setViewModel and the change callbacks set bits
 * and request a rebind, and executeBindings consumes the bits. The click listener is built once in
 * the constructor and reads the current model at click time, so it survives replacement of the
 * model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RecordTypeItemBindingImpl extends RecordTypeItemBinding implements OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback232;

  public RecordTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the row LinearLayout and slot 1 the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecordTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are three observable slots here against two view slots above, because the model object
    // is observed as well as its two fields.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.itemLayout.setTag(null);
    this.typeText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback232 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 lies inside all three masks in executeBindings (0xd, 0x8 and 0xe), so this refreshes
      // colour, background, text and the click listener.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 29 is accepted; other ids return false and change nothing.
    if (29 == variableId) {
      setViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel) {
    // Unlike the field slots, the model is registered here, so its own property notifications
    // reach onChangeViewModel. Passing null removes the listener from the previous model.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelRecordTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsSelected(ObservableBoolean ViewModelIsSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRecordTypeString(
      ObservableField<java.lang.String> ViewModelRecordTypeString, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel,
      int fieldId) {
    // fieldId 0 is the notification for all properties. It sets 0x4, which re-reads both fields.
    // Notifications for a single property id return false and are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock lets a change that lands mid-pass set a new
      // bit for the following pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRecordTypeStringGet = null;
    boolean viewModelIsSelectedGet = false;
    int viewModelIsSelectedColorColor_cyan_2196F3ColorColor_gray_E1E1 = 0;
    com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsSelected = null;
    android.graphics.drawable.Drawable AppCompatResourcesGetDrawableTypeTextContextViewModelIsSelectedShapeChannelSelBgDrawableShapeWhite = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRecordTypeString = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xe is flags 1, 2 and 3: a text change, replacement of the model, or invalidate-all.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.recordTypeString
          viewModelRecordTypeString = viewModel.title;
        }
        updateRegistration(1, viewModelRecordTypeString);


        if (viewModelRecordTypeString != null) {
          // read viewModel.recordTypeString.get()
          viewModelRecordTypeStringGet = viewModelRecordTypeString.get();
        }
      }
      // 0xd is flags 0, 2 and 3. Example: isSelected turning true sets only 0x1. 0x1 & 0xd is
      // nonzero, so colour and background are redone. 0x1 & 0xe and 0x1 & 0x8 are both 0, so the
      // text and the listener are skipped.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isSelected
          viewModelIsSelected = viewModel.selected;
        }
        updateRegistration(0, viewModelIsSelected);


        // With no model or no isSelected field the value stays false, which gives the textColor
        // colour and the shape_white background.
        if (viewModelIsSelected != null) {
          // read viewModel.isSelected.get()
          viewModelIsSelectedGet = viewModelIsSelected.get();
        }
        // The four bits set here only record which branch was taken and are not read again in this
        // method.
        if((dirtyFlags & 0xdL) != 0) {
          if(viewModelIsSelectedGet) {
              dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x10L;
              dirtyFlags |= 0x40L;
          }
        }
          // read viewModel.isSelected.get() ? R.color.textColorInColorView : R.color.textColor
        viewModelIsSelectedColorColor_cyan_2196F3ColorColor_gray_E1E1 = ((viewModelIsSelectedGet) ? (androidx.databinding.ViewDataBinding.getColorFromResource(typeText, R.color.textColorInColorView)) : (androidx.databinding.ViewDataBinding.getColorFromResource(typeText, R.color.textColor)));
          // read AppCompatResources.getDrawable(TypeText.getContext(),viewModelIsSelectedGet?R.drawable.shape_channel_sel_bg:R.drawable.shape_white)
        AppCompatResourcesGetDrawableTypeTextContextViewModelIsSelectedShapeChannelSelBgDrawableShapeWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(typeText.getContext(), viewModelIsSelectedGet?R.drawable.shape_channel_sel_bg:R.drawable.shape_white);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.typeText, viewModelIsSelectedColorColor_cyan_2196F3ColorColor_gray_E1E1);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.typeText, AppCompatResourcesGetDrawableTypeTextContextViewModelIsSelectedShapeChannelSelBgDrawableShapeWhite);
    }
    // Only the invalidate-all bit sets the listener, because the callback does not depend on the
    // model value; a new model leaves the listener as it is.
    if ((dirtyFlags & 0x8L) != 0) {

      this.itemLayout.setOnClickListener(mCallback232);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelRecordTypeStringGet);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;



    // With no model set, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.onItemClicked();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isSelected
      flag 1 (0x2L): viewModel.recordTypeString
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.isSelected.get() ? R.color.textColorInColorView : R.color.textColor
      flag 5 (0x20L): viewModel.isSelected.get() ? R.color.textColorInColorView : R.color.textColor
      flag 6 (0x40L): viewModel.isSelected.get() ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white
      flag 7 (0x80L): viewModel.isSelected.get() ? R.drawable.shape_channel_sel_bg : R.drawable.shape_white
    flag mapping end*/
}
