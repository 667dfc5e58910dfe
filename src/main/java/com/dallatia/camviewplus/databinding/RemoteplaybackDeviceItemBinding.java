package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class RemoteplaybackDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;
  @NonNull
  public final ImageView statusView;
  @NonNull
  public final LinearLayout itemLayout;
  @NonNull
  public final RelativeLayout rlDevArrow;
  @NonNull
  public final TextView nameView;

  @Bindable
  protected com.dallatia.camviewplus.playback.PlaybackDeviceItem mViewModel;

  protected RemoteplaybackDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ImageView statusView, LinearLayout itemLayout, RelativeLayout rlDevArrow,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.statusView = statusView;
    this.itemLayout = itemLayout;
    this.rlDevArrow = rlDevArrow;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel);

  @Nullable
  public com.dallatia.camviewplus.playback.PlaybackDeviceItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteplaybackDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RemoteplaybackDeviceItemBinding>inflateInternal(inflater, R.layout.remoteplayback_device_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteplaybackDeviceItemBinding bind(@NonNull View view) {
    return (RemoteplaybackDeviceItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remoteplayback_device_item);
  }
}
