/*
 * Declares typed references to the views of the livevideoviewer layout and a
 * LiveVideoViewViewModel slot, leaving setViewModel to a concrete subclass. The static inflate and
 * bind helpers fill in the default DataBindingComponent when none is given. They all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.livevideoviewer, so the object returned
 * is the binding that data binding maps to that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public abstract class LivevideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconBottomLeft;

  @NonNull
  public final ImageView iconBottomRight;

  @NonNull
  public final LinearLayout iconCenter;

  @NonNull
  public final ImageView iconCenterRight;

  @NonNull
  public final ImageView iconExtra1;

  @NonNull
  public final ImageView iconExtra2;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView iconExtra3;

  @NonNull
  public final ImageView iconExtra4;

  @NonNull
  public final ImageView iconExtra5;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView iconTopLeft;

  @NonNull
  public final ImageView iconTopRight;

  @NonNull
  public final ImageView iconExtra6;

  @Bindable
  protected LiveVideoViewViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored as given. _localFieldCount is
   * passed to ViewDataBinding to size its table of observed fields.
   */
  protected LivevideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBottom, ImageView iconBottomLeft, ImageView iconBottomRight,
      LinearLayout iconCenter, ImageView iconCenterRight, ImageView iconExtra1,
      ImageView iconExtra2, ProgressBar loadingProgress, ImageView iconExtra3, ImageView iconExtra4,
      ImageView iconExtra5, ImageView iconTop, ImageView iconTopLeft, ImageView iconTopRight,
      ImageView iconExtra6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBottom = iconBottom;
    this.iconBottomLeft = iconBottomLeft;
    this.iconBottomRight = iconBottomRight;
    this.iconCenter = iconCenter;
    this.iconCenterRight = iconCenterRight;
    this.iconExtra1 = iconExtra1;
    this.iconExtra2 = iconExtra2;
    this.loadingProgress = loadingProgress;
    this.iconExtra3 = iconExtra3;
    this.iconExtra4 = iconExtra4;
    this.iconExtra5 = iconExtra5;
    this.iconTop = iconTop;
    this.iconTopLeft = iconTopLeft;
    this.iconTopRight = iconTopRight;
    this.iconExtra6 = iconExtra6;
  }

  public abstract void setViewModel(@Nullable LiveVideoViewViewModel viewModel);

  @Nullable
  public LiveVideoViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LivevideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, R.layout.livevideoviewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is passed as null and attachToRoot as false, so the new view hierarchy is left
    // unattached.
    return ViewDataBinding.<LivevideoviewerBinding>inflateInternal(inflater, R.layout.livevideoviewer, null, false, component);
  }

  @Deprecated
  public static LivevideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type.
    return (LivevideoviewerBinding)bind(component, view, R.layout.livevideoviewer);
  }
}
