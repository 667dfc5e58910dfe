package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

/**
 * Binding of layout_faceplay_tool_land, the landscape tool bar of the face play screen. It holds the screen's
 * view model; the containing binding shows or hides it.
 */
public class LayoutFaceplayToolLandBindingImpl extends LayoutFaceplayToolLandBinding {

  public LayoutFaceplayToolLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    mapBindings(bindingComponent, root, 1, null, null);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (29 == variableId) {
      setViewModel((FaceThumbnailsPlayViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
