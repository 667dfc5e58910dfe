/*
 * Holds typed references to the landscape live screen's views and its LiveViewModel, and offers
 * static ways to inflate the live_frag_land layout or attach to a view that is already inflated.
 * Each inflate or bind overload without a component argument forwards to its deprecated sibling
 * with DataBindingUtil's default component, so the layout id is named only in the deprecated
 * overloads. The view model setter is abstract, and LiveFragLandBindingImpl supplies it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * 直播横屏界面布局 Binding 类
 * <p>
 * 包含底部工具栏和设备/通道列表
 */
public abstract class LiveFragLandBinding extends ViewDataBinding {
    /**
     * The two included layouts are held as their own bindings, not as views, so code that needs
     * their views reaches them through getRoot().
     */
    @NonNull
    public final LiveToolLandNavBinding bottomToolbar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout rlClickArea;
    @NonNull
    public final DevChannelLayoutBinding rlDevChannelLayout;
    /**
     * Read through getViewmodel and written through the abstract setter, so an implementation can
     * record a rebind each time the value changes.
     */
    @Bindable
    protected LiveViewModel viewmodel;

    protected LiveFragLandBinding(Object _bindingComponent, View _root, int _localFieldCount, LiveToolLandNavBinding bottomToolbar, ConstraintLayout rootLayout, FrameLayout rlClickArea, DevChannelLayoutBinding rlDevChannelLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomToolbar = bottomToolbar;
        this.rootLayout = rootLayout;
        this.rlClickArea = rlClickArea;
        this.rlDevChannelLayout = rlDevChannelLayout;
    }

    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, R.layout.live_frag_land, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached, and it gets
        // no layout params from a parent.
        return ViewDataBinding.<LiveFragLandBinding>inflateInternal(inflater, R.layout.live_frag_land, null, false, component);
    }

    public static LiveFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveFragLandBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument call resolves to the inherited ViewDataBinding.bind, not
        // to this class's overloads, which take the View first.
        return (LiveFragLandBinding) bind(component, view, R.layout.live_frag_land);
    }

    @Nullable
    public LiveViewModel getViewmodel() {
        return viewmodel;
    }

    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);
}
