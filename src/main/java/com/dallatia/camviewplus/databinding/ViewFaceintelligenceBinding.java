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
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel;
import com.google.android.material.tabs.TabLayout;

/** The AI panel (R.layout.view_faceintelligence): the rows under the function tabs. */
public abstract class ViewFaceintelligenceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView faceintelligenceRecycler;

  @NonNull
  public final TabLayout faceintelligenceTab;

  @Bindable
  protected FaceIntelligenceViewModel mViewmodel;

  protected ViewFaceintelligenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView faceintelligenceRecycler, TabLayout faceintelligenceTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceintelligenceRecycler = faceintelligenceRecycler;
    this.faceintelligenceTab = faceintelligenceTab;
  }

  public abstract void setViewmodel(@Nullable FaceIntelligenceViewModel viewmodel);

  @Nullable
  public FaceIntelligenceViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewFaceintelligenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewFaceintelligenceBinding>inflateInternal(inflater, R.layout.view_faceintelligence, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFaceintelligenceBinding bind(@NonNull View view) {
    return (ViewFaceintelligenceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_faceintelligence);
  }
}
