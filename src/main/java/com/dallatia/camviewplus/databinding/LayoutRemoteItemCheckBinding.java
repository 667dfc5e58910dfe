/*
 * Base binding for the check row layout layout_remote_item_check. It exposes the icon and label
 * views and a CheckItem view model variable. It also offers static factories that inflate the
 * layout or bind an existing view of it. A subclass supplies setViewmodel and the updates of these
 * views.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.CheckItem;

public abstract class LayoutRemoteItemCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    /**
     * Set only through setViewmodel in a subclass; getViewmodel returns the held reference, which
     * is null until one is set.
     */
    @Bindable
    protected CheckItem mViewmodel;

    /**
     * icon and label are assigned once here and stay fixed for the life of the binding.
     */
    protected LayoutRemoteItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
                                           TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    @Nullable
    public CheckItem getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable CheckItem viewModel);

    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true the new row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id and returns that layout's binding cast to this type.
        return ViewDataBinding.<LayoutRemoteItemCheckBinding>inflateInternal(
                inflater, R.layout.layout_remote_item_check, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row is neither attached nor laid out against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRemoteItemCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<LayoutRemoteItemCheckBinding>inflateInternal(
                inflater, R.layout.layout_remote_item_check, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from this layout, since the binding is looked
     * up by that layout id.
     */
    public static LayoutRemoteItemCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemCheckBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRemoteItemCheckBinding) bind(component, view, R.layout.layout_remote_item_check);
    }
}
