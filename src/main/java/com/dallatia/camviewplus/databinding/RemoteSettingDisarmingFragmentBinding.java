package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;


public abstract class RemoteSettingDisarmingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RemoteSettingDisarmingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RemoteSettingDisarmingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RemoteSettingDisarmingFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_disarming_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingDisarmingFragmentBinding bind(@NonNull View view) {
    return (RemoteSettingDisarmingFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remote_setting_disarming_fragment);
  }
}
