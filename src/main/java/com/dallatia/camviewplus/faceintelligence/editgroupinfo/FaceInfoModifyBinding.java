/*
 * Data-binding base for the fragment_faceinfomodify layout: it exposes the container, recycler and
 * toolbar views and holds the FaceInfoModifyViewModel. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, and setViewModel is left to the
 * subclass that computes the bindings.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FaceInfoModifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout faceinfomodifyContainer;

  @NonNull
  public final RecyclerView faceinfomodifyRecycler;

  @NonNull
  public final RSToolbar faceinfomodifyToolbar;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected FaceInfoModifyViewModel mViewModel;

  protected FaceInfoModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout faceinfomodifyContainer, RecyclerView faceinfomodifyRecycler,
      RSToolbar faceinfomodifyToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceinfomodifyContainer = faceinfomodifyContainer;
    this.faceinfomodifyRecycler = faceinfomodifyRecycler;
    this.faceinfomodifyToolbar = faceinfomodifyToolbar;
  }

  public abstract void setViewModel(@Nullable FaceInfoModifyViewModel viewModel);

  @Nullable
  public FaceInfoModifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FaceInfoModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faceinfomodify, null, false, bindingComponent);
  }

  @NonNull
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaceInfoModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FaceInfoModifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faceinfomodify, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated; it must come from fragment_faceinfomodify, the
   * layout id passed on.
   */
  public static FaceInfoModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaceInfoModifyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FaceInfoModifyBinding)bind(bindingComponent, view, R.layout.fragment_faceinfomodify);
  }
}
