/*
 * Abstract binding for the activity_playback_setting layout. It exposes three parts of that layout
 * as final fields: the included toolbar's binding, the content LinearLayout and the RecyclerView.
 * It also holds a nullable PlaybackSettingViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that is already
 * inflated. A concrete subclass fills the fields through the protected constructor and supplies
 * setModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.PlaybackSettingViewModel;

public abstract class ActivityPlaybackSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerConfig;

  /**
   * Written only by the subclass's setModel, so getModel returns null until a model has been
   * supplied.
   */
  @Bindable
  protected PlaybackSettingViewModel mModel;

  /**
   * The views arrive already resolved from the inflated tree. _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected ActivityPlaybackSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding toolbarLayout, LinearLayout contentLayout, RecyclerView recyclerConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.recyclerConfig = recyclerConfig;
  }

  public abstract void setModel(@Nullable PlaybackSettingViewModel model);

  @Nullable
  public PlaybackSettingViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater builds the view tree itself, so the binding is returned ready, and attachToRoot
    // decides whether the tree is added to root.
    return ViewDataBinding.<ActivityPlaybackSettingBinding>inflateInternal(inflater, R.layout.activity_playback_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaybackSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree is never attached, and the caller adds
    // binding.getRoot() where it needs it.
    return ViewDataBinding.<ActivityPlaybackSettingBinding>inflateInternal(inflater, R.layout.activity_playback_setting, null, false, component);
  }

  public static ActivityPlaybackSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaybackSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view tree already built from activity_playback_setting, for example one set by
    // the activity itself. The result of the base bind is narrowed to this type.
    return (ActivityPlaybackSettingBinding)bind(component, view, R.layout.activity_playback_setting);
  }
}
