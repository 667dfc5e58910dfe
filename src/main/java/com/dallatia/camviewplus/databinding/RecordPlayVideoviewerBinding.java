package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public abstract class RecordPlayVideoviewerBinding extends ViewDataBinding {

  @Bindable
  protected com.dallatia.camviewplus.file.RecordPlayVideoViewModel mViewModel;

  protected RecordPlayVideoviewerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.file.RecordPlayVideoViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.file.RecordPlayVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPlayVideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RecordPlayVideoviewerBinding>inflateInternal(inflater, R.layout.record_play_videoviewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecordPlayVideoviewerBinding bind(@NonNull View view) {
    return (RecordPlayVideoviewerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.record_play_videoviewer);
  }
}
