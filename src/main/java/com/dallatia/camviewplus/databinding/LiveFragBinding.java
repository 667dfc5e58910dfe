/*
 * Typed binding for the live_frag layout. Its final fields hold the root ConstraintLayout, the
 * live FrameLayout, the bottom toolbar, six ImageView buttons and two included layout bindings,
 * and two bindable variables hold a LiveMenuListener and a LiveViewModel. The setters are abstract
 * and LiveFragBindingImpl implements them by turning each value into dirty bits and a rebind,
 * while the getters return the stored fields. The static inflate and bind overloads resolve to
 * inflateInternal or bind with R.layout.live_frag, and use DataBindingUtil's default component
 * when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.LiveMenuListener;

public abstract class LiveFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLive;

  @NonNull
  public final ToolbarLayoutCastBinding toolbarLayout;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView soundButton;

  @NonNull
  public final ImageView splitButton;

  @NonNull
  public final ImageView talkButton;

  @NonNull
  public final DevChannelLayoutBinding devChannelLayout;

  @Bindable
  protected LiveMenuListener clickListener;

  @Bindable
  protected LiveViewModel viewmodel;

  /**
   * The parameter order decides which bindings-array entry lands in which field. Six parameters
   * share the ImageView type, so a swapped argument still compiles and would wire the wrong
   * button.
   */
  protected LiveFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomToolbar, ConstraintLayout rootLayout, FrameLayout frameLive,
      ToolbarLayoutCastBinding toolbarLayout, ImageView settingButton, ImageView recordButton,
      ImageView captureButton, ImageView soundButton, ImageView splitButton, ImageView talkButton,
      DevChannelLayoutBinding devChannelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.rootLayout = rootLayout;
    this.frameLive = frameLive;
    this.toolbarLayout = toolbarLayout;
    this.settingButton = settingButton;
    this.recordButton = recordButton;
    this.captureButton = captureButton;
    this.soundButton = soundButton;
    this.splitButton = splitButton;
    this.talkButton = talkButton;
    this.devChannelLayout = devChannelLayout;
  }

  /**
   * In LiveFragBindingImpl this value is passed only to the included toolbar binding; the six
   * buttons do not use it.
   */
  public abstract void setClickListener(@Nullable LiveMenuListener clickListener);

  @Nullable
  public LiveMenuListener getClickListener() {
    return clickListener;
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, R.layout.live_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<LiveFragBinding>inflateInternal(inflater, R.layout.live_frag, null, false, component);
  }

  public static LiveFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the live_frag layout.
    return (LiveFragBinding)bind(component, view, R.layout.live_frag);
  }
}
