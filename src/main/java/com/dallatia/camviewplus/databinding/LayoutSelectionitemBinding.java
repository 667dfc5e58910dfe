/*
 * Abstract binding for a selection-list item row, set inside a root constraint layout. The row
 * holds a checkbox, four guidelines, left and right icons, a selection container, a delete icon
 * and a centre text view, plus a bindable SelectionItemViewModel. setData is left to a subclass,
 * while getData returns the protected viewModel field. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.layout_selectionitem, and the shorter ones supply the
 * default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;

public abstract class LayoutSelectionitemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final RelativeLayout selectedLayout;

  @NonNull
  public final ImageView swipDelete;

  @NonNull
  public final TextView tvCenterContent;

  /**
   * getData reads this field; it stays null until a subclass writes it.
   */
  @Bindable
  protected SelectionItemViewModel viewModel;

  /**
   * The views arrive in layout order and are assigned by position, not by name: image1 becomes
   * ivLeftIcon, image2 ivRightIcon, image3 swipDelete and name tvCenterContent. Passing them in
   * another order would put views in the wrong fields.
   */
  protected LayoutSelectionitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout rootLayout, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, Guideline guideline4, ImageView image1, ImageView image2,
      RelativeLayout selectedLayout, ImageView image3, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivLeftIcon = image1;
    this.ivRightIcon = image2;
    this.selectedLayout = selectedLayout;
    this.swipDelete = image3;
    this.tvCenterContent = name;
  }

  public abstract void setData(@Nullable SelectionItemViewModel data);

  /**
   * Returns whatever viewModel holds, which is null before any view model has been stored there.
   */
  @Nullable
  public SelectionItemViewModel getData() {
    return viewModel;
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row its parent's layout parameters without
    // adding it to that parent.
    return ViewDataBinding.<LayoutSelectionitemBinding>inflateInternal(inflater, R.layout.layout_selectionitem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectionitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without container layout parameters.
    return ViewDataBinding.<LayoutSelectionitemBinding>inflateInternal(inflater, R.layout.layout_selectionitem, null, false, component);
  }

  public static LayoutSelectionitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectionitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_selectionitem.
    return (LayoutSelectionitemBinding)bind(component, view, R.layout.layout_selectionitem);
  }
}
