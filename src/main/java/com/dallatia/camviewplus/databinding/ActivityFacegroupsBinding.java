/*
 * View handles of the face group list screen (R.layout.activity_facegroups): the toolbar and the
 * group RecyclerView, both found by id, plus the FaceGroupsViewModel slot the subclass fills.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceGroupsViewModel;

public abstract class ActivityFacegroupsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RSToolbar toolbar;

  @Bindable
  protected FaceGroupsViewModel mViewModel;

  protected ActivityFacegroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RSToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FaceGroupsViewModel viewModel);

  @Nullable
  public FaceGroupsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFacegroupsBinding>inflateInternal(inflater, R.layout.activity_facegroups, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFacegroupsBinding bind(@NonNull View view) {
    return (ActivityFacegroupsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_facegroups);
  }
}
