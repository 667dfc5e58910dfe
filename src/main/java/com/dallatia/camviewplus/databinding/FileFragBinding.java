package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected FileViewModel mViewmodel;

  protected FileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, RecyclerView fileList, RelativeLayout rootLayout,
      ToolbarLayoutBinding toolbarLayout, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.fileList = fileList;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
  }

  public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

  @Nullable
  public FileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FileFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileFragBinding>inflateInternal(inflater, R.layout.file_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FileFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileFragBinding>inflateInternal(inflater, R.layout.file_frag, null, false, component);
  }

  @Deprecated
  public static FileFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileFragBinding)bind(component, view, R.layout.file_frag);
  }
}
