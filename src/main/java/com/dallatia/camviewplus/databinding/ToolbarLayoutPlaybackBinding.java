/*
 * Declares the typed binding for the playback toolbar layout. Public final fields expose its
 * title, its menu and two next-action views, and a bindable AlarmInfoRepostiory slot holds the
 * view model. The static inflate and bind methods resolve through ViewDataBinding with the
 * toolbar_layout_playback id, and the concrete subclass supplies the view lookup and setViewModel.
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
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public abstract class ToolbarLayoutPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final FrameLayout flTitleSubNext;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final ImageView ivTitleSubNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNext;

  @NonNull
  public final TextView tvTitleSubNext;

  /**
   * This field is written by the subclass's setViewModel. getViewModel returns it unchanged, so it
   * is null until that call.
   */
  @Bindable
  protected AlarmInfoRepostiory mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * listener slots the base class allocates.
   */
  protected ToolbarLayoutPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleMenu, FrameLayout flTitleNext, FrameLayout flTitleSubNext,
      ImageView ivTitleMenu, ImageView ivTitleNext, ImageView ivTitleSubNext, LinearLayout llTitle,
      Toolbar toolbar, TextView tvTitle, TextView tvTitleNext, TextView tvTitleSubNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.flTitleSubNext = flTitleSubNext;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.ivTitleSubNext = ivTitleSubNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleNext = tvTitleNext;
    this.tvTitleSubNext = tvTitleSubNext;
  }

  public abstract void setViewModel(@Nullable AlarmInfoRepostiory viewModel);

  @Nullable
  public AlarmInfoRepostiory getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent. When attachToRoot is true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. The cast holds because
    // the id names this layout.
    return ViewDataBinding.<ToolbarLayoutPlaybackBinding>inflateInternal(inflater, R.layout.toolbar_layout_playback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutPlaybackBinding>inflateInternal(inflater, R.layout.toolbar_layout_playback, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of
   * toolbar_layout_playback.
   */
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarLayoutPlaybackBinding)bind(component, view, R.layout.toolbar_layout_playback);
  }
}
