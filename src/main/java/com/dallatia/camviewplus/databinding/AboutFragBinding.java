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
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutModel;

public abstract class AboutFragBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutRecycView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView versionText;

  @Bindable
  protected AboutModel mAboutmodel;

  protected AboutFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aboutRecycView, TextView appNameText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRecycView = aboutRecycView;
    this.appNameText = appNameText;
    this.versionText = versionText;
  }

  public abstract void setAboutmodel(@Nullable AboutModel aboutmodel);

  @Nullable
  public AboutModel getAboutmodel() {
    return mAboutmodel;
  }

  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, R.layout.about_frag, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutFragBinding>inflateInternal(inflater, R.layout.about_frag, null, false, component);
  }

  public static AboutFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragBinding)bind(component, view, R.layout.about_frag);
  }
}
