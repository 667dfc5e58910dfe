/*
 * Declares the typed view handles and the view-model slot for the activity_facealarmsetting
 * layout, plus static factories that inflate or bind that layout. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_facealarmsetting, and the
 * result is cast to this type. The non-deprecated overloads only supply DataBindingUtil's default
 * component. Subclasses fill mViewModel through setViewModel.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class FacealarmsettingBinding extends ViewDataBinding {


        @NonNull
    public final FrameLayout alarmsettingContainer;

        @NonNull
    public final RecyclerView facealarmsettingRecycler;

        @NonNull
    public final RSToolbar facealarmsettingToolbar;

        @Bindable
    protected FaceAlarmSettingViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three views
     * are assigned once here and never change.
     */
    protected FacealarmsettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout alarmsettingContainer, RecyclerView facealarmsettingRecycler, RSToolbar facealarmsettingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmsettingContainer = alarmsettingContainer;
        this.facealarmsettingRecycler = facealarmsettingRecycler;
        this.facealarmsettingToolbar = facealarmsettingToolbar;
    }

        public abstract void setViewModel(@Nullable FaceAlarmSettingViewModel viewModel);

        @Nullable
    public FaceAlarmSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
        public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
        public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

        @NonNull
    @Deprecated
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FacealarmsettingBinding)ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, R.layout.activity_facealarmsetting, root, attachToRoot, component));
    }

        @NonNull
    @Deprecated
    public static FacealarmsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // It passes a null parent and attachToRoot false, so the view is created detached and the
        // caller must add it to a hierarchy.
        return ((FacealarmsettingBinding)ViewDataBinding.<FacealarmsettingBinding>inflateInternal(inflater, R.layout.activity_facealarmsetting, null, false, component));
    }

        /**
         * Binds a view that already exists, using the default component, instead of inflating a
         * new one.
         */
        public static FacealarmsettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
    public static FacealarmsettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FacealarmsettingBinding)bind(component, view, R.layout.activity_facealarmsetting);
    }
}
