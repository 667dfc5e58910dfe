package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;

public abstract class FishEyeViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFish;

  @NonNull
  public final ImageView ivInitFish;

  @NonNull
  public final ImageView ivCylinder;

  @NonNull
  public final ImageView ivFlat;

  @NonNull
  public final ImageView ivCeil;

  @NonNull
  public final ImageView ivDesktop;

  @NonNull
  public final ImageView ivWall;

  @NonNull
  public final ImageView ivTilt;

  @NonNull
  public final ImageView ivAutoCruise;

  @Bindable
  protected FishEyeViewModel mViewModel;

  protected FishEyeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFish, ImageView ivInitFish, ImageView ivCylinder, ImageView ivFlat,
      ImageView ivCeil, ImageView ivDesktop, ImageView ivWall, ImageView ivTilt,
      ImageView ivAutoCruise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFish = ivFish;
    this.ivInitFish = ivInitFish;
    this.ivCylinder = ivCylinder;
    this.ivFlat = ivFlat;
    this.ivCeil = ivCeil;
    this.ivDesktop = ivDesktop;
    this.ivWall = ivWall;
    this.ivTilt = ivTilt;
    this.ivAutoCruise = ivAutoCruise;
  }

  public abstract void setViewModel(@Nullable FishEyeViewModel viewModel);

  @Nullable
  public FishEyeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FishEyeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FishEyeViewBinding>inflateInternal(inflater, R.layout.fish_eye_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FishEyeViewBinding bind(@NonNull View view) {
    return (FishEyeViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fish_eye_view);
  }
}
