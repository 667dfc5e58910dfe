package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel;

/** Binds a remote_setting_device_item row (device name) to a RemoteSettingDeviceItemViewModel. */
public abstract class RemoteSettingDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  protected RemoteSettingDeviceItemViewModel mViewModel;

  protected RemoteSettingDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable RemoteSettingDeviceItemViewModel viewModel);

  @Nullable
  public RemoteSettingDeviceItemViewModel getViewModel() {
    return mViewModel;
  }
}
