package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

/**
 * Title bar of the notification screens: a back button, the title and a text save button.
 */
public abstract class ToolbarSaveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  protected ToolbarSaveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView saveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.title = title;
  }

  @NonNull
  public static ToolbarSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarSaveLayoutBinding>inflateInternal(inflater, R.layout.toolbar_save_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarSaveLayoutBinding bind(@NonNull View view) {
    return (ToolbarSaveLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_save_layout);
  }
}
