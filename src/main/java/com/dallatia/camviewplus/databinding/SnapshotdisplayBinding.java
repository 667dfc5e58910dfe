/*
 * Gives typed access to the views of the snapshotdisplay layout and holds the
 * SnapShotDisPlayViewModel they are bound to. The static inflate methods create that layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that already
 * exists. Both return a concrete subclass, which fills the final view fields once through the
 * protected constructor and supplies setViewModel. Callers can therefore read the view fields
 * straight after inflate or bind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;

public abstract class SnapshotdisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addToGalleryButton;

  @NonNull
  public final ImageView leftRotateButton;

  @NonNull
  public final ImageView rightRotateButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout snapshotLayout;

  @NonNull
  public final ViewPagerFixed snapshotViewpager;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected SnapShotDisPlayViewModel viewModel;

  protected SnapshotdisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToGalleryButton, ImageView leftRotateButton, ImageView rightRotateButton,
      ImageView shareButton, ConstraintLayout snapshotLayout, ViewPagerFixed snapshotViewpager,
      ToolbarLayoutBinding toolbarLayout) {
    // The local field count tells the base class how many observed fields it tracks; the subclass
    // in this document passes 1, for its included toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToGalleryButton = addToGalleryButton;
    this.leftRotateButton = leftRotateButton;
    this.rightRotateButton = rightRotateButton;
    this.shareButton = shareButton;
    this.snapshotLayout = snapshotLayout;
    this.snapshotViewpager = snapshotViewpager;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel);

  @Nullable
  public SnapShotDisPlayViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component. When root is given and attachToRoot is false,
    // the standard LayoutInflater rule applies: root supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with the snapshotdisplay layout id, so they differ only in
    // parent handling and component.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, R.layout.snapshotdisplay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<SnapshotdisplayBinding>inflateInternal(inflater, R.layout.snapshotdisplay, null, false, component);
  }

  public static SnapshotdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapshotdisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the snapshotdisplay layout id, so the base bind builds the binding for that layout
    // around the given root view.
    return (SnapshotdisplayBinding)bind(component, view, R.layout.snapshotdisplay);
  }
}
