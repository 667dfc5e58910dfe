/*
 * Exposes the landscape bottom toolbar's four icon views, their container and the LiveViewModel
 * bound to them, with static ways to inflate live_tool_land_nav or bind a view that already
 * exists. LiveFragLandBindingImpl holds it as an included binding and passes its own view model in
 * through setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * 直播横屏底部工具栏 Binding 类
 */
public abstract class LiveToolLandNavBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSnapshot;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivAudio;
    @NonNull
    public final ImageView ivPtz;
    /**
     * Stored as mViewmodel even though the getter and setter say viewmodel; implementations of the
     * abstract setter are meant to write it.
     */
    @Bindable
    protected LiveViewModel mViewmodel;

    /**
     * Declared after the view model field but passed last to the constructor; the parameter order,
     * not the field order, decides which view lands in which field.
     */
    @NonNull
    public final LinearLayout navContainer;

    protected LiveToolLandNavBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSnapshot, ImageView ivRecord, ImageView ivAudio, ImageView ivPtz, LinearLayout navContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSnapshot = ivSnapshot;
        this.ivRecord = ivRecord;
        this.ivAudio = ivAudio;
        this.ivPtz = ivPtz;
        this.navContainer = navContainer;
    }

    @NonNull
    public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, so callers never have to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached, and it gets
        // no layout params from a parent.
        return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, null, false, component);
    }

    public static LiveToolLandNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveToolLandNavBinding bind(@NonNull View view, @Nullable Object component) {
        // The unqualified three-argument call resolves to the inherited ViewDataBinding.bind, not
        // to this class's overloads.
        return (LiveToolLandNavBinding) bind(component, view, R.layout.live_tool_land_nav);
    }

    @Nullable
    public LiveViewModel getViewmodel() {
        // Can be null: LiveFragLandBindingImpl passes its own view model along even when that
        // value is null.
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);
}
