package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/** Remote playback screen: the root frame and the frame that hosts the playback fragment. */
public abstract class ActivityRemotePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout rootLayout;

  protected ActivityRemotePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRemotePlayBinding>inflateInternal(inflater, R.layout.activity_remote_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemotePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityRemotePlayBinding>inflateInternal(inflater, R.layout.activity_remote_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemotePlayBinding bind(@NonNull View view) {
    return (ActivityRemotePlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remote_play);
  }
}
