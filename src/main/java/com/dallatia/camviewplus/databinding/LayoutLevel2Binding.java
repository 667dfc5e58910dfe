/*
 * Declares the typed binding for the layout_level_2 row: a bindable Level2ItemViewModel, public
 * handles to its CheckBox and name TextView, and static factories that inflate or bind that
 * layout. setData is abstract; the concrete binding stores the value and schedules a rebind, while
 * getData returns the last value set.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLevel2Binding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel data;

    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView levelNameText;

    /**
     * Views arrive already located. The root layout has no public field here.
     */
    protected LayoutLevel2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView levelNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.levelNameText = levelNameText;
    }
    public abstract void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel Data);
    @Nullable
    public com.dallatia.camviewplus.notification.leveldata.Level2ItemViewModel getData() {
        return data;
    }
    @NonNull
    public static LayoutLevel2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in the default binding component and delegate to the deprecated
        // ones below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLevel2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutLevel2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutLevel2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_level_2 and returns the binding built for it; with attachToRoot false
        // the row is not added to root.
        return androidx.databinding.ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.layout_level_2, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutLevel2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutLevel2Binding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.layout_level_2, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutLevel2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from layout_level_2; the cast relies on that.
        return (LayoutLevel2Binding)bind(component, view, com.dallatia.camviewplus.R.layout.layout_level_2);
    }
}
