package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.ShowQRViewModel;
import com.dallatia.camviewplus.customwidget.QRCodeView;

public abstract class ActivityShowQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final QRCodeView qrCodeView;

  @Bindable
  protected ShowQRViewModel mViewModel;

  protected ActivityShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameText, QRCodeView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.qrCodeView = qrCodeView;
  }

  public abstract void setViewModel(@Nullable ShowQRViewModel viewModel);

  @Nullable
  public ShowQRViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, R.layout.activity_show_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowQrBinding>inflateInternal(inflater, R.layout.activity_show_qr, null, false, component);
  }

  public static ActivityShowQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowQrBinding)bind(component, view, R.layout.activity_show_qr);
  }
}
