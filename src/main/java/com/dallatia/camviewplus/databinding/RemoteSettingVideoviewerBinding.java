/*
 * Gives typed access to the progress bar of the remote_setting_videoviewer layout and holds one
 * bindable RemoteSettingVideoViewViewModel. The static inflate and bind methods create a binding
 * for that layout or attach one to it. The abstract setViewModel is implemented by the subclass
 * those methods return, so the model should be assigned through it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

public abstract class RemoteSettingVideoviewerBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass setViewModel; getViewModel only reads it.
   */
  @Bindable
  protected RemoteSettingVideoViewViewModel viewModel;

  /**
   * Only the progress bar is exposed as a field; _localFieldCount sizes the base class's
   * observable slots.
   */
  protected RemoteSettingVideoviewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable RemoteSettingVideoViewViewModel viewModel);

  @Nullable
  public RemoteSettingVideoViewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short forms use the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<RemoteSettingVideoviewerBinding>inflateInternal(inflater, R.layout.remote_setting_videoviewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteSettingVideoviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view for the caller to attach.
    return ViewDataBinding.<RemoteSettingVideoviewerBinding>inflateInternal(inflater, R.layout.remote_setting_videoviewer, null, false, component);
  }

  public static RemoteSettingVideoviewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingVideoviewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from remote_setting_videoviewer, and the layout id selects the
    // binding to build.
    return (RemoteSettingVideoviewerBinding)bind(component, view, R.layout.remote_setting_videoviewer);
  }
}
