/*
 * Declares typed references to the thirteen views of the layout_alarm layout and holds the
 * RSAlarmInfo bound to it. The views include an EasySwipeMenuLayout, two FrameLayouts, a
 * Guideline, three ImageViews and four text views. Every inflate factory goes through
 * inflateInternal with R.layout.layout_alarm, and bind wraps an existing view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;

public abstract class LayoutAlarmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout deleteFrame;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final EasySwipeMenuLayout swipeMenu;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView levelText;

  /**
   * Read through getData; setData, implemented by subclasses, is the writer that also refreshes
   * the views.
   */
  @Bindable
  protected RSAlarmInfo data;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots; the
   * views are only stored here.
   */
  protected LayoutAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, FrameLayout deleteFrame, ConstraintLayout itemLayout,
      EasySwipeMenuLayout swipeMenu, Guideline guideline, ImageView iconImage,
      ImageView actionImage, ImageView stateImage, RelativeLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView timeText, TextView detailText,
      TextView levelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.deleteFrame = deleteFrame;
    this.itemLayout = itemLayout;
    this.swipeMenu = swipeMenu;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.actionImage = actionImage;
    this.stateImage = stateImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.detailText = detailText;
    this.levelText = levelText;
  }

  /**
   * Implementations store the alarm and request a rebind so the views pick it up; getData then
   * returns it.
   */
  public abstract void setData(@Nullable RSAlarmInfo data);

  @Nullable
  public RSAlarmInfo getData() {
    return data;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutAlarmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_alarm, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, leaving the view detached and without parent layout parameters.
   */
  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutAlarmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_alarm, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from layout_alarm instead of inflating a new one.
   */
  public static LayoutAlarmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutAlarmBinding)bind(bindingComponent, view, R.layout.layout_alarm);
  }
}
