/*
 * Declares the view handles for the face group selection screen, a RecyclerView and an included
 * toolbar binding, plus the FaceGroupSelectionViewModel slot that the subclass fills. Static inflate
 * overloads build the view tree from R.layout.activity_facegroupselection, and bind overloads attach
 * to an existing tree. The simple forms pass DataBindingUtil's default component to the deprecated
 * forms that take it explicitly. The view fields are assigned once in the constructor and never
 * change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel;

public abstract class ActivityFacegroupselectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected FaceGroupSelectionViewModel mViewModel;

  /**
   * Takes the already mapped views. _localFieldCount is the number of observable fields the
   * subclass tracks, here the toolbar binding.
   */
  protected ActivityFacegroupselectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FaceGroupSelectionViewModel viewModel);

  @Nullable
  public FaceGroupSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree out of root, which then only supplies layout params.
    return ViewDataBinding.<ActivityFacegroupselectionBinding>inflateInternal(inflater, R.layout.activity_facegroupselection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFacegroupselectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the new tree is returned unattached, without parent layout
    // params.
    return ViewDataBinding.<ActivityFacegroupselectionBinding>inflateInternal(inflater, R.layout.activity_facegroupselection, null, false, component);
  }

  public static ActivityFacegroupselectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacegroupselectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this binding class. The cast assumes the
    // view came from activity_facegroupselection.
    return (ActivityFacegroupselectionBinding)bind(component, view, R.layout.activity_facegroupselection);
  }
}
