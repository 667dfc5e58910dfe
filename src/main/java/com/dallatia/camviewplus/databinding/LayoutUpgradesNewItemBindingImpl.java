package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_upgrades_new_item: a row of the FTP/USB upgrade lists. Its item variable carries no expressions;
 * the adapters set the texts and clicks themselves.
 */
public class LayoutUpgradesNewItemBindingImpl extends ViewDataBinding {

  @Nullable
  private Object item;

  public LayoutUpgradesNewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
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
    // the adapters pass their row item (MultiItemEntity) under one id
    this.item = variable;
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
