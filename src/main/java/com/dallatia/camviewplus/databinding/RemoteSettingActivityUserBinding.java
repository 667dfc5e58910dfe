package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** remote_setting_activity_user: the container the user list, password and policy pages go into. */
public abstract class RemoteSettingActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout userContent;

  protected RemoteSettingActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout userContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userContent = userContent;
  }
}
