/*
 * Holds typed references to the views of the fragment_ai_statistics layout and a bindable
 * StatisticsViewModel slot, plus static methods that inflate that layout or bind an existing view
 * to it. StatisticsFragment reaches the toolbar, charts, calendar, guideline and background image
 * through these fields. It calls setViewModel, which a concrete subclass must implement. The
 * inflate and bind overloads without a component argument use DataBindingUtil's default component.
 * The overloads that take one pass it on unchanged.
 */
package com.dallatia.camviewplus.faceintelligence.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.customwidget.charts.BarChart;
import com.dallatia.camviewplus.customwidget.charts.LineChart;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

/**
 * Every view field is final, set once in the constructor and marked NonNull, so callers can use
 * them without null checks once the binding exists.
 */
public abstract class StatisticsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RSToolbar aiStatisticsToolbar;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CalendarView calendar;

  /**
   * StatisticsFragment moves this guideline to 0.52 or 0.46 of the layout depending on the request
   * code.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * StatisticsFragment sets both the background (the decoded image) and the bitmap (the colored
   * space map) on this view, so the heat map is drawn over the background.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHistogram;

  @NonNull
  public final ImageView ivLineChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlDetect;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final FrameLayout statisticsContainer;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannelText;

  @NonNull
  public final TextView tvDetectType;

  @NonNull
  public final TextView tvDetectTypeText;

  @NonNull
  public final TextView tvOpenedTime;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvReportTypeText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is, hence Nullable.
   */
  @Bindable
  protected StatisticsViewModel mViewModel;

  /**
   * The caller supplies every view in the same order as the field list; a swapped pair of views of
   * the same type would compile and bind the wrong views.
   */
  protected StatisticsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RSToolbar aiStatisticsToolbar, BarChart barChart, CalendarView calendar, Guideline guideline,
      ImageView ivBackground, ImageView ivClose, ImageView ivHistogram, ImageView ivLineChart,
      LineChart lineChart, LinearLayout llCalendar, RelativeLayout rlCalendar,
      RelativeLayout rlChannel, RelativeLayout rlDetect, RelativeLayout rlReport,
      RelativeLayout rlType, FrameLayout statisticsContainer, TextView tvCalendar,
      TextView tvChannel, TextView tvChannelText, TextView tvDetectType, TextView tvDetectTypeText,
      TextView tvOpenedTime, TextView tvReportType, TextView tvReportTypeText, TextView tvType,
      TextView tvTypeText) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding,
    // which manages the binding from then on.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiStatisticsToolbar = aiStatisticsToolbar;
    this.barChart = barChart;
    this.calendar = calendar;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.ivHistogram = ivHistogram;
    this.ivLineChart = ivLineChart;
    this.lineChart = lineChart;
    this.llCalendar = llCalendar;
    this.rlCalendar = rlCalendar;
    this.rlChannel = rlChannel;
    this.rlDetect = rlDetect;
    this.rlReport = rlReport;
    this.rlType = rlType;
    this.statisticsContainer = statisticsContainer;
    this.tvCalendar = tvCalendar;
    this.tvChannel = tvChannel;
    this.tvChannelText = tvChannelText;
    this.tvDetectType = tvDetectType;
    this.tvDetectTypeText = tvDetectTypeText;
    this.tvOpenedTime = tvOpenedTime;
    this.tvReportType = tvReportType;
    this.tvReportTypeText = tvReportTypeText;
    this.tvType = tvType;
    this.tvTypeText = tvTypeText;
  }

  /**
   * Implemented by a subclass, which stores the model and updates the bound views.
   */
  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);

  @Nullable
  public StatisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component; attachToRoot decides whether the
    // result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding, so the inflated layout is always
    // fragment_ai_statistics whatever component is given.
    return ViewDataBinding.<StatisticsFragmentBinding>inflateInternal(inflater, R.layout.fragment_ai_statistics, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatisticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so layout params from a parent are not
    // applied and the caller must add the root view itself.
    return ViewDataBinding.<StatisticsFragmentBinding>inflateInternal(inflater, R.layout.fragment_ai_statistics, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static StatisticsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_ai_statistics, since bind is given that layout id and its
    // result is cast to this type.
    return (StatisticsFragmentBinding)bind(component, view, R.layout.fragment_ai_statistics);
  }
}
