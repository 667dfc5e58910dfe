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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;


public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final RecyclerView rvSelections;

  protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, LinearLayout layoutSelectAll, ImageView ivSelection, RecyclerView rvSelections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.layoutSelectAll = layoutSelectAll;
    this.ivSelection = ivSelection;
    this.rvSelections = rvSelections;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySelectBinding bind(@NonNull View view) {
    return (ActivitySelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select);
  }
}
