package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;

public abstract class RemoteSettingFragmentCommonScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final RSSpinner channelSpinner;

  @NonNull
  public final ScrollSchedulesView scheduleView;

  @NonNull
  public final Button copyButton;

  protected RemoteSettingFragmentCommonScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout channelLayout, RSSpinner channelSpinner,
      ScrollSchedulesView scheduleView, Button copyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelLayout = channelLayout;
    this.channelSpinner = channelSpinner;
    this.scheduleView = scheduleView;
    this.copyButton = copyButton;
  }

  @NonNull
  public static RemoteSettingFragmentCommonScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RemoteSettingFragmentCommonScheduleBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_common_schedule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteSettingFragmentCommonScheduleBinding bind(@NonNull View view) {
    return (RemoteSettingFragmentCommonScheduleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.remote_setting_fragment_common_schedule);
  }
}
