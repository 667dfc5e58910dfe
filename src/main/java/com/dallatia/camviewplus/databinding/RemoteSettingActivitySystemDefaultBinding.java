/*
 * Typed handles, bindable variables and factories for the system load-default screen layout.
 * Callers inflate or bind it, then set click, state and titleVm through the abstract setters. The
 * concrete subclass implements those setters; the getters return the protected fields, which stay
 * null until set. titleLayout is the binding of an included title layout, so its own views are
 * reached through it.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel;

public abstract class RemoteSettingActivitySystemDefaultBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object for the included title layout rather than a view; use its fields to reach the
   * title views.
   */
  @NonNull
  public final LayoutRemoteTitleBinding titleLayout;

  @NonNull
  public final TextView title;

  @Bindable
  protected View.OnClickListener click;

  @Bindable
  protected LoadDefaultViewModel state;

  @Bindable
  protected BaseSettingViewModel2 titleVm;

  /**
   * Only the six view handles are set here; the three bindable variables start null.
   */
  protected RemoteSettingActivitySystemDefaultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, ImageView backIcon, LinearLayout container,
      RecyclerView recyclerView, LayoutRemoteTitleBinding titleLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.title = title;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  /**
   * Returns null until a listener has been stored through setClick.
   */
  @Nullable
  public View.OnClickListener getClick() {
    return click;
  }

  public abstract void setState(@Nullable LoadDefaultViewModel state);

  /**
   * Returns null until setState has stored a model.
   */
  @Nullable
  public LoadDefaultViewModel getState() {
    return state;
  }

  public abstract void setTitleVm(@Nullable BaseSettingViewModel2 titleVm);

  /**
   * Returns null until setTitleVm has stored a model.
   */
  @Nullable
  public BaseSettingViewModel2 getTitleVm() {
    return titleVm;
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its matching binding.
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultBinding>inflateInternal(inflater, R.layout.remote_setting_activity_system_default, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteSettingActivitySystemDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RemoteSettingActivitySystemDefaultBinding>inflateInternal(inflater, R.layout.remote_setting_activity_system_default, null, false, component);
  }

  /**
   * For a tree already inflated from this layout.
   */
  public static RemoteSettingActivitySystemDefaultBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteSettingActivitySystemDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the matching binding class is chosen.
    return (RemoteSettingActivitySystemDefaultBinding)bind(component, view, R.layout.remote_setting_activity_system_default);
  }
}
