package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;

public abstract class FragmentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView normalRecyclerView;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final TextView titleText;

  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView normalRecyclerView, ImageView refreshButton,
      ImageView saveButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.normalRecyclerView = normalRecyclerView;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, null, false, bindingComponent);
  }

  public static FragmentGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentGeneralBinding)bind(bindingComponent, view, R.layout.fragment_general);
  }
}
