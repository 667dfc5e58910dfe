/*
 * Gives typed access to the data binding for the fragment_list layout, whose only bound views are
 * a RecyclerView and an RSToolbar. Every bind and inflate overload ends up in ViewDataBinding's
 * generic bind or inflateInternal with R.layout.fragment_list, using the default binding component
 * when the caller gives none. The concrete subclass finds the two views and passes them to the
 * protected constructor.
 */
package com.dallatia.camviewplus.faceintelligence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView selectionRecycler;

  @NonNull
  public final RSToolbar selectionToolbar;

  /**
   * Subclasses pass in the views they looked up, so both public fields are set once here and stay
   * final.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRecycler, RSToolbar selectionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecycler = selectionRecycler;
    this.selectionToolbar = selectionToolbar;
  }

  public static ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the generic bind is asked for this layout id, whose binding is a
    // ListBinding subclass.
    return (ListBinding)bind(component, view, R.layout.fragment_list);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ListBinding)inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the layout is inflated with a null root and not attached, so the
    // caller must add the returned root view itself.
    return (ListBinding)inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }
}
