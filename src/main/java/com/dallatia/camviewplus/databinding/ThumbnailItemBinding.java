/*
 * Base type for the thumbnail_item layout's binding. It holds the bound ImageView and the current
 * ThumbnailItemViewModel. Its static inflate and bind factories fill in the default component
 * where none is given, and each one ends in ViewDataBinding with the thumbnail_item layout id. The
 * subclass supplies setViewmodel, which stores the view model and schedules the rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public abstract class ThumbnailItemBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewmodel and returned as-is by getViewmodel; null until one is
     * set.
     */
    @Bindable
    protected ThumbnailItemViewModel mViewmodel;
    @NonNull
    public final ImageView thumbnailImage;

    protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView thumbnailImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
    }

    public abstract void setViewmodel(@Nullable ThumbnailItemViewModel viewmodel);

    @Nullable
    public ThumbnailItemViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component and no parent, so the inflated view is not attached anywhere.
     */
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through to the inflater, with the default component filled in.
     */
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths arrive here with the thumbnail_item layout id.
        return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, R.layout.thumbnail_item, root, attachToRoot, component);
    }

    @Deprecated
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ThumbnailItemBinding>inflateInternal(inflater, R.layout.thumbnail_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from thumbnail_item, using the default component.
     */
    public static ThumbnailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (ThumbnailItemBinding)bind(component, view, R.layout.thumbnail_item);
    }
}
