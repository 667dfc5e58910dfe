/*
 * Provides the typed binding for the rv_item_selection layout: it holds the bindable mData view
 * model and offers static inflate and bind factories. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, so every route ends
 * in inflateInternal or the base bind with R.layout.rv_item_selection. setData is abstract; the
 * subclass must store the value into mData and schedule a rebind, while getData only returns what
 * was stored.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.list.SelectionItemViewModel;

public abstract class RvItemSelectionBinding extends ViewDataBinding {
  /**
   * Read by getData and by the subclass's rebinding and click handling; stays null until setData
   * is called.
   */
  @Bindable
  protected SelectionItemViewModel mData;

  protected RvItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable SelectionItemViewModel data);

  @Nullable
  public SelectionItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent and not attached, so no layout params from a container are applied
    // to the root.
    return inflateInternal(inflater, R.layout.rv_item_selection, null, false, bindingComponent);
  }

  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.rv_item_selection, root, attachToRoot, bindingComponent);
  }

  public static RvItemSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemSelectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from rv_item_selection, because the base bind
    // resolves the binding by that layout id.
    return (RvItemSelectionBinding)bind(bindingComponent, view, R.layout.rv_item_selection);
  }
}
