package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.dallatia.camviewplus.R;


public abstract class LayoutTimeHmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  protected LayoutTimeHmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHour, TextView tvMinute, TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @NonNull
  public static LayoutTimeHmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTimeHmsBinding>inflateInternal(inflater, R.layout.layout_time_hms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTimeHmsBinding bind(@NonNull View view) {
    return (LayoutTimeHmsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_time_hms);
  }
}
