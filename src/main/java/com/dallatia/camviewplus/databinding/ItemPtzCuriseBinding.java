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
import com.dallatia.camviewplus.customwidget.ptz.CruiseItemViewModel;
import com.dallatia.camviewplus.model.PtzCuriseModel;

public abstract class ItemPtzCuriseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIndexLabel;

  @Bindable
  protected PtzCuriseModel mModel;

  @Bindable
  protected CruiseItemViewModel mViewmodel;

  protected ItemPtzCuriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIndexLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIndexLabel = tvIndexLabel;
  }

  public abstract void setModel(@Nullable PtzCuriseModel model);

  public abstract void setViewmodel(@Nullable CruiseItemViewModel viewmodel);

  @NonNull
  public static ItemPtzCuriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPtzCuriseBinding>inflateInternal(inflater, R.layout.item_ptz_curise, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
