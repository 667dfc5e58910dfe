package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

/**
 * Binding of remote_setting_fragment_container: the title bar (layout_remote_title) and the page's FrameLayout.
 */
public abstract class RemoteSettingFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected BaseSettingViewModel2 title;

  protected RemoteSettingFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

  @Nullable
  public BaseSettingViewModel2 getTitle() {
    return title;
  }

  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RemoteSettingFragmentContainerBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RemoteSettingFragmentContainerBinding bind(@NonNull View view) {
    return (RemoteSettingFragmentContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remote_setting_fragment_container);
  }
}
