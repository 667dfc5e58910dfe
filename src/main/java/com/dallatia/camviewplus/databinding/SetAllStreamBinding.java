/*
 * Provides the typed binding for the set_all_stream layout. It exposes mainStreamView and
 * subStreamView and holds the bindable mViewmodel. The constructor only stores the two TextViews
 * the subclass takes from the inflated layout. The static inflate and bind overloads without a
 * component argument use DataBindingUtil.getDefaultComponent() and delegate to the overloads that
 * take one, which call inflateInternal or the base bind with R.layout.set_all_stream. setViewmodel
 * is abstract; the subclass stores the value and marks it for rebinding.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.SetAllStreamTypeViewModel;

public abstract class SetAllStreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainStreamView;

  @NonNull
  public final TextView subStreamView;

  /**
   * Null until setViewmodel is called; the subclass then drives the backgrounds, text colors and
   * clicks from it.
   */
  @Bindable
  protected SetAllStreamTypeViewModel mViewmodel;

  protected SetAllStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainStreamView, TextView subStreamView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainStreamView = mainStreamView;
    this.subStreamView = subStreamView;
  }

  public abstract void setViewmodel(@Nullable SetAllStreamTypeViewModel viewmodel);

  @Nullable
  public SetAllStreamTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the view is inflated detached and gets no container layout params.
    return inflateInternal(inflater, R.layout.set_all_stream, null, false, bindingComponent);
  }

  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetAllStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.set_all_stream, root, attachToRoot, bindingComponent);
  }

  public static SetAllStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetAllStreamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Valid only for views inflated from set_all_stream.
    return (SetAllStreamBinding)bind(bindingComponent, view, R.layout.set_all_stream);
  }
}
