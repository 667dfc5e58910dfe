/*
 * Declares the view handles and the view-model slot for a group channel list row, while a subclass
 * implementing setViewModel does the data-to-view work. Every inflate and bind factory ends in the
 * library's inflateInternal or bind with the group_channel_item layout. The overloads without a
 * component fill in DataBindingUtil's default component. With attachToRoot true the row is added
 * to root, and the one-argument form inflates it detached.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;

public abstract class GroupChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final LinearLayout favoriteContainer;

  @NonNull
  public final TextView nameText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected GroupChannelItemViewModel viewModel;

  /**
   * The subclass passes the views it found in the layout and how many observable slots it tracks.
   * The fields are final, so each handle is fixed for the life of the binding.
   */
  protected GroupChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteIcon, ImageView onlineIcon, LinearLayout favoriteContainer,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.onlineIcon = onlineIcon;
    this.favoriteContainer = favoriteContainer;
    this.nameText = nameText;
  }

  public abstract void setViewModel(@Nullable GroupChannelItemViewModel viewModel);

  @Nullable
  public GroupChannelItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still lets root supply layout parameters without adding
    // the row to it.
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, R.layout.group_channel_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<GroupChannelItemBinding>inflateInternal(inflater, R.layout.group_channel_item, null, false, component);
  }

  public static GroupChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from group_channel_item; the layout id lets the
    // library pick the matching binding class.
    return (GroupChannelItemBinding)bind(component, view, R.layout.group_channel_item);
  }
}
