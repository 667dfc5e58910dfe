/*
 * Declares the binding for the layout_pager_thumbnails layout: a public thumbnailCard view and a
 * bindable FaceThumbnailsPagerViewModel. The inflate overloads build the view tree and its binding
 * together, while bind attaches a binding to a view that is already inflated. Overloads without a
 * component use DataBindingUtil's default component.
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

import com.dallatia.camviewplus.R;

public abstract class LayoutPagerThumbnailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView thumbnailCard;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel mPagerViewModel;

    /**
     * localFieldCount is the number of observable slots the concrete binding tracks; the card is
     * the view array's root entry.
     */
    protected LayoutPagerThumbnailsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView thumbnailCard
        ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailCard = thumbnailCard;
    }
    /**
     * Concrete subclasses store the model and schedule a rebind.
     */
    public abstract void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel);

    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel getPagerViewModel() {
        return mPagerViewModel;
    }

    @NonNull
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root to a
        // container later.
        return (LayoutPagerThumbnailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pager_thumbnails, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPagerThumbnailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pager_thumbnails, root, attachToRoot, component);
    }
    /**
     * Uses the default component; the view must come from layout_pager_thumbnails.
     */
    public static LayoutPagerThumbnailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPagerThumbnailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPagerThumbnailsBinding) ViewDataBinding.bind(component, view, R.layout.layout_pager_thumbnails);
    }
}
