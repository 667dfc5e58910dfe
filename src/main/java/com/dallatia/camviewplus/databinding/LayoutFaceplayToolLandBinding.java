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
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class LayoutFaceplayToolLandBinding extends ViewDataBinding {
  @Bindable
  protected FaceThumbnailsPlayViewModel mViewModel;

  protected LayoutFaceplayToolLandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

  @Nullable
  public FaceThumbnailsPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFaceplayToolLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFaceplayToolLandBinding>inflateInternal(inflater, R.layout.layout_faceplay_tool_land, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFaceplayToolLandBinding bind(@NonNull View view) {
    return (LayoutFaceplayToolLandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_faceplay_tool_land);
  }
}
