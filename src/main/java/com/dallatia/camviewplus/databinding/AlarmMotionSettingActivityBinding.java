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
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

/**
 * Binding of alarm_motion_setting_activity: the title bar (layout_remote_title) and the page's RecyclerView.
 */
public abstract class AlarmMotionSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @Bindable
  protected BaseSettingViewModel2 title;

  protected AlarmMotionSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

  @Nullable
  public BaseSettingViewModel2 getTitle() {
    return title;
  }

  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AlarmMotionSettingActivityBinding>inflateInternal(inflater, R.layout.alarm_motion_setting_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlarmMotionSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlarmMotionSettingActivityBinding bind(@NonNull View view) {
    return (AlarmMotionSettingActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.alarm_motion_setting_activity);
  }
}
