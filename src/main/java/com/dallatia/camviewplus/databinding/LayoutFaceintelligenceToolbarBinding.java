package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

/** One tab of the AI panel (R.layout.layout_faceintelligence_toolbar): the function's icon, selected with its tab. */
public abstract class LayoutFaceintelligenceToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView toolbarItemIcon;

  @Bindable
  protected FaceIntelligenceToolbarItemViewModel mData;

  protected LayoutFaceintelligenceToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView toolbarItemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarItemIcon = toolbarItemIcon;
  }

  public abstract void setData(@Nullable FaceIntelligenceToolbarItemViewModel data);

  @Nullable
  public FaceIntelligenceToolbarItemViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutFaceintelligenceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFaceintelligenceToolbarBinding>inflateInternal(inflater, R.layout.layout_faceintelligence_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFaceintelligenceToolbarBinding bind(@NonNull View view) {
    return (LayoutFaceintelligenceToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_faceintelligence_toolbar);
  }
}
