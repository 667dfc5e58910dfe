/*
 * Declares the view holder for the menu_item layout, exposing a count label, an icon, a title and
 * a bindable MenuItem slot whose setter a subclass supplies. The static inflate overloads create
 * menu_item through ViewDataBinding, and the shorter ones fill in DataBindingUtil's default
 * component. bind attaches to an existing menu_item view tree, and every path returns the instance
 * typed as this class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Last MenuItem handed to setData; getData returns it unchanged, null before any set.
   */
  @Bindable
  protected MenuItem data;

  /**
   * Views are taken in count, icon, title order; the subclass supplies them from binding slots 3,
   * 1 and 2.
   */
  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return data;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the view to root, false uses root only
    // for layout params.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from menu_item.
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
