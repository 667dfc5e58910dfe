/*
 * Declares the binding for the help screen layout. It has public fields for the back arrow, its
 * frame, the image wall RecyclerView, the Toolbar and the title text, plus a bindable
 * HelpItemModel variable. Subclasses supply setHelpitemmodel, and the getter reads the model back
 * from the protected field. The static methods inflate activity_help or bind an existing tree,
 * using DataBindingUtil's default component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpItemModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setHelpitemmodel; it stays null until one is set.
   */
  @Bindable
  protected HelpItemModel mHelpitemmodel;

  @NonNull
  public final ImageView ivTitleGoback;

  @NonNull
  public final FrameLayout llTitleGoback;

  @NonNull
  public final RecyclerView rvImageviewWall;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already cast by the subclass and are assigned once to these final fields.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleGoback, FrameLayout llTitleGoback, RecyclerView rvImageviewWall,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleGoback = ivTitleGoback;
    this.llTitleGoback = llTitleGoback;
    this.rvImageviewWall = rvImageviewWall;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * In ActivityHelpBindingImpl this stores the model and schedules a rebind that refreshes the
   * title text.
   */
  public abstract void setHelpitemmodel(@Nullable HelpItemModel helpitemmodel);

  @Nullable
  public HelpItemModel getHelpitemmodel() {
    return mHelpitemmodel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. A null root with false gives a
    // detached tree.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, bindingComponent);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes that view is the root of an activity_help layout.
    return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
  }
}
