/*
 * Base type for the thumbnail_layout binding. It exposes the RecyclerView that lists thumbnails,
 * the binding of the included toolbar layout and the current ThumbnailListViewModel. Its static
 * inflate and bind factories fill in the default component from DataBindingUtil where none is
 * given. Each factory hands the thumbnail_layout id to ViewDataBinding, which returns the binding
 * for that layout. The subclass supplies setViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailListViewModel;

public abstract class ThumbnailLayoutBinding extends ViewDataBinding {

    /**
     * Stored by the subclass's setViewmodel and returned unchanged by getViewmodel; null until
     * set.
     */
    @Bindable
    protected ThumbnailListViewModel mViewmodel;
    @NonNull
    public final RecyclerView thumbnailList;
    /**
     * Child binding for the included toolbar_layout. The subclass keeps it in step with this
     * binding's invalidation, pending state and lifecycle owner.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbarLayout;

    protected ThumbnailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView thumbnailList, @NonNull ToolbarLayoutBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailList = thumbnailList;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewmodel(@Nullable ThumbnailListViewModel viewmodel);

    @Nullable
    public ThumbnailListViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * No parent is given, so the inflated view is not attached.
     */
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through to the inflater, with the default component filled in.
     */
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, R.layout.thumbnail_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static ThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ThumbnailLayoutBinding>inflateInternal(inflater, R.layout.thumbnail_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from thumbnail_layout, using the default component.
     */
    public static ThumbnailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (ThumbnailLayoutBinding)bind(component, view, R.layout.thumbnail_layout);
    }
}
