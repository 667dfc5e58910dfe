package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public abstract class ItemPtzPresetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDevicesetupServerView;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvIndexLabel;

  @Bindable
  protected PtzPresetPointModel mModel;

  @Bindable
  protected PresetItemViewModel mViewmodel;

  protected ItemPtzPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDevicesetupServerView, ImageButton btnReset, ImageButton btnSwitch,
      ImageView ivPage, TextView tvIndexLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevicesetupServerView = btnDevicesetupServerView;
    this.btnReset = btnReset;
    this.btnSwitch = btnSwitch;
    this.ivPage = ivPage;
    this.tvIndexLabel = tvIndexLabel;
  }

  public abstract void setModel(@Nullable PtzPresetPointModel model);

  @Nullable
  public PtzPresetPointModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable PresetItemViewModel viewmodel);

  @Nullable
  public PresetItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPtzPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPtzPresetBinding>inflateInternal(inflater, R.layout.item_ptz_preset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPtzPresetBinding bind(@NonNull View view) {
    return (ItemPtzPresetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ptz_preset);
  }
}
