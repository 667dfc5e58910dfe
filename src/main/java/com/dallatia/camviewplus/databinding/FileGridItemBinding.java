/*
 * Declares the binding for the grid item layout, exposing its thumbnail, selection and name views
 * and holding the View and FileItemPresenter variables. Setting those variables is left to a
 * concrete subclass such as FileGridItemBindingImpl. The static inflate and bind methods all
 * resolve to the file_grid_item layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemPresenter;

public abstract class FileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailIv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView nameText;

  /**
   * In FileGridItemBindingImpl, setVariable id 28 assigns this field and id 30 assigns mViewmodel.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected FileItemPresenter mViewmodel;

  protected FileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailIv, ImageView selectIv, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailIv = thumbnailIv;
    this.selectIv = selectIv;
    this.nameText = nameText;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable FileItemPresenter viewmodel);

  @Nullable
  public FileItemPresenter getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates file_grid_item under root, attaching it only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, R.layout.file_grid_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<FileGridItemBinding>inflateInternal(inflater, R.layout.file_grid_item, null, false, component);
  }

  @Deprecated
  public static FileGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from file_grid_item; the cast assumes the view came from that
    // layout.
    return (FileGridItemBinding)bind(component, view, R.layout.file_grid_item);
  }
}
