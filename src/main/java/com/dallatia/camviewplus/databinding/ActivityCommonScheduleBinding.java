package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

public abstract class ActivityCommonScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ScrollSchedulesView scheduleView;

  @Bindable
  protected BaseSettingViewModel2 mTitle;

  protected ActivityCommonScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRemoteTitleBinding titleLayout, TabLayout tabLayout, ScrollSchedulesView scheduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.scheduleView = scheduleView;
  }

  public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

  @Nullable
  public BaseSettingViewModel2 getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonScheduleBinding>inflateInternal(inflater, R.layout.activity_common_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonScheduleBinding bind(@NonNull View view) {
    return (ActivityCommonScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_schedule);
  }
}
