package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;

import com.dallatia.camviewplus.R;


public abstract class ActivityParameterCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RSSpinner channelSpinner;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final ImageView selectionIcon;

  @NonNull
  public final RecyclerView selectionsRecycler;

  protected ActivityParameterCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, RSSpinner channelSpinner, LinearLayout selectAllLayout, ImageView selectionIcon, RecyclerView selectionsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.channelSpinner = channelSpinner;
    this.selectAllLayout = selectAllLayout;
    this.selectionIcon = selectionIcon;
    this.selectionsRecycler = selectionsRecycler;
  }

  @NonNull
  public static ActivityParameterCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityParameterCopyBinding>inflateInternal(inflater, R.layout.activity_parameter_copy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParameterCopyBinding bind(@NonNull View view) {
    return (ActivityParameterCopyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_parameter_copy);
  }
}
