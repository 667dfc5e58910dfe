/*
 * Abstract binding for the toolbar_layout resource. It keeps final references to the toolbar's
 * frames, icons and title views and the Toolbar itself, plus an AlarmInfoRepostiory view model
 * that a subclass pushes into the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_layout, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The object handed back is therefore whichever concrete
 * subclass the data-binding library builds for that layout. Callers inflate or bind first, then
 * call setViewModel, whose subclass implementation schedules the rebind that fills the views.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.MarqueeTextView;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flExportDevice;

  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivExportDevice;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  /**
   * Protected so the subclass's setViewModel can store it before requesting a rebind; getViewModel
   * only reads it back and never triggers binding, and it is null until a model is set.
   */
  @Bindable
  protected AlarmInfoRepostiory viewModel;

  /**
   * The subclass locates and casts each view before calling this, passing them positionally in
   * this order; _localFieldCount is how many observable fields the subclass may register for
   * change callbacks.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flExportDevice, FrameLayout flTitleMenu, FrameLayout flTitleNext,
      ImageView ivExportDevice, ImageView ivTitle, ImageView ivTitleMenu, ImageView ivTitleNext,
      LinearLayout llTitle, Toolbar toolbar, MarqueeTextView tvTitle, TextView tvTitleNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flExportDevice = flExportDevice;
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivExportDevice = ivExportDevice;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
  }

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Also used by the three-argument overload with the default component; root still supplies
    // layout parameters when attachToRoot is false, as with LayoutInflater.inflate.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a toolbar_layout inflation, since
    // ViewDataBinding.bind chooses the binding from the layout id passed here.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
