package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

public class LayoutFaceintelligenceToolbarBindingImpl extends LayoutFaceintelligenceToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public LayoutFaceintelligenceToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutFaceintelligenceToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[1]
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.toolbarItemIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (variable == null || variable instanceof FaceIntelligenceToolbarItemViewModel) {
      setData((FaceIntelligenceToolbarItemViewModel) variable);
      return true;
    }
    return false;
  }

  public void setData(@Nullable FaceIntelligenceToolbarItemViewModel Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
        mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FaceIntelligenceToolbarItemViewModel data = mData;
    androidx.databinding.ObservableBoolean dataViewStatusObserSelected = null;
    androidx.databinding.ObservableInt dataViewStatusObserImage = null;
    if (data != null) {
        // read data.viewStatus.obserSelected / data.viewStatus.obserImage
        dataViewStatusObserSelected = data.viewStatus.obserSelected;
        dataViewStatusObserImage = data.viewStatus.obserImage;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        updateRegistration(0, dataViewStatusObserSelected);
        updateRegistration(1, dataViewStatusObserImage);
        // data.viewStatus.obserImage.get(): the function's icon, a selector that follows the tab's selection
        if (dataViewStatusObserImage != null) this.toolbarItemIcon.setImageResource(dataViewStatusObserImage.get());
        this.toolbarItemIcon.setSelected(dataViewStatusObserSelected != null && dataViewStatusObserSelected.get());
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
