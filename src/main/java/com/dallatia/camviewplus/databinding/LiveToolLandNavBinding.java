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
    public final ImageView snapshotButton;
    @NonNull
    public final ImageView recordButton;
    @NonNull
    public final ImageView audioButton;
    @NonNull
    public final ImageView ptzButton;
    @Bindable
    protected LiveViewModel viewmodel;

    @NonNull
    public final LinearLayout navContainer;

    protected LiveToolLandNavBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView snapshotButton, ImageView recordButton, ImageView audioButton, ImageView ptzButton, LinearLayout navContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snapshotButton = snapshotButton;
        this.recordButton = recordButton;
        this.audioButton = audioButton;
        this.ptzButton = ptzButton;
        this.navContainer = navContainer;
    }

    @NonNull
    public static LiveToolLandNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
        return ViewDataBinding.<LiveToolLandNavBinding>inflateInternal(inflater, R.layout.live_tool_land_nav, null, false, component);
    }

    public static LiveToolLandNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveToolLandNavBinding bind(@NonNull View view, @Nullable Object component) {
        return (LiveToolLandNavBinding) bind(component, view, R.layout.live_tool_land_nav);
    }

    @Nullable
    public LiveViewModel getViewmodel() {
        return viewmodel;
    }

    public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);
}
