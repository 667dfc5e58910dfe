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

/** Binding of fragment_port: the views the page looks up and its viewModel variable. */
public abstract class FragmentPortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ImageView refreshButton;

  @NonNull
  public final android.widget.ImageView saveButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView simpleRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView detailRecyclerView;

  @Bindable
  protected com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel viewModel;

  protected FragmentPortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, android.widget.ImageView refreshButton, android.widget.ImageView saveButton, androidx.recyclerview.widget.RecyclerView simpleRecyclerView, androidx.recyclerview.widget.RecyclerView detailRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.saveButton = saveButton;
    this.simpleRecyclerView = simpleRecyclerView;
    this.detailRecyclerView = detailRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel viewModel);

  @Nullable
  public com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPortBinding>inflateInternal(inflater, R.layout.fragment_port, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPortBinding bind(@NonNull View view) {
    return (FragmentPortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_port);
  }
}
