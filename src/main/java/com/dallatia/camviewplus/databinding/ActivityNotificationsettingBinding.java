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
import com.dallatia.camviewplus.notification.AlarmSettingViewModel2;

public abstract class ActivityNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarSaveLayoutBinding toolbar;

  @Bindable
  protected AlarmSettingViewModel2 mViewModel;

  protected ActivityNotificationsettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ToolbarSaveLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AlarmSettingViewModel2 viewModel);

  @Nullable
  public AlarmSettingViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotificationsettingBinding>inflateInternal(inflater, R.layout.activity_notificationsetting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsettingBinding bind(@NonNull View view) {
    return (ActivityNotificationsettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notificationsetting);
  }
}
