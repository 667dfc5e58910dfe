package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class ActivityFacethumbnailsplayLandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainertimebar;

  @NonNull
  public final TextView calendarDateText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout facethumbnailsplayVideoviwer;

  @NonNull
  public final VerticalViewPager viewPager;

  @NonNull
  public final LayoutScalabletimebarviewBinding includeTimebar;

  @NonNull
  public final LayoutFaceplayToolLandBinding landTool;

  @NonNull
  public final LinearLayout toolBarLayout;

  @Bindable
  protected FaceThumbnailsPlayViewModel mViewModel;

  protected ActivityFacethumbnailsplayLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContainertimebar, TextView calendarDateText, ConstraintLayout rootLayout,
      FrameLayout facethumbnailsplayVideoviwer, VerticalViewPager viewPager,
      LayoutScalabletimebarviewBinding includeTimebar, LayoutFaceplayToolLandBinding landTool,
      LinearLayout toolBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainertimebar = mContainertimebar;
    this.calendarDateText = calendarDateText;
    this.rootLayout = rootLayout;
    this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
    this.viewPager = viewPager;
    this.includeTimebar = includeTimebar;
    this.landTool = landTool;
    this.toolBarLayout = toolBarLayout;
  }

  public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

  @Nullable
  public FaceThumbnailsPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFacethumbnailsplayLandBinding>inflateInternal(inflater, R.layout.activity_facethumbnailsplay_land, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view) {
    return (ActivityFacethumbnailsplayLandBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_facethumbnailsplay_land);
  }
}
