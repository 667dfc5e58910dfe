/*
 * Base binding for the layout_split layout: it holds final references to twelve ImageViews,
 * eighteen LinearLayouts and four divider Views, plus the bindable SplitViewModel. Writing the
 * view model is left to a subclass through the abstract setViewmodel. Each static inflate and bind
 * method passes R.layout.layout_split to ViewDataBinding's inflateInternal or bind, and uses
 * DataBindingUtil's default component when the caller gives none.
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
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

public abstract class LayoutSplitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView splitImage1;

    @NonNull
    public final ImageView splitImage10;

    @NonNull
    public final ImageView splitImage11;

    @NonNull
    public final ImageView splitImage12;

    @NonNull
    public final ImageView splitImage2;

    @NonNull
    public final ImageView splitImage3;

    @NonNull
    public final ImageView splitImage4;

    @NonNull
    public final ImageView splitImage5;

    @NonNull
    public final ImageView splitImage6;

    @NonNull
    public final ImageView splitImage7;

    @NonNull
    public final ImageView splitImage8;

    @NonNull
    public final ImageView splitImage9;

    @NonNull
    public final View splitDivider1;

    @NonNull
    public final View splitDivider2;

    @NonNull
    public final View splitDivider3;

    @NonNull
    public final View splitDivider4;

    @NonNull
    public final LinearLayout splitLayout1;

    @NonNull
    public final LinearLayout splitLayout10;

    @NonNull
    public final LinearLayout splitLayout11;

    @NonNull
    public final LinearLayout splitLayout12;

    @NonNull
    public final LinearLayout splitLayout13;

    @NonNull
    public final LinearLayout splitLayout14;

    @NonNull
    public final LinearLayout splitLayout15;

    @NonNull
    public final LinearLayout splitLayout16;

    @NonNull
    public final LinearLayout splitLayout17;

    @NonNull
    public final LinearLayout splitLayout18;

    @NonNull
    public final LinearLayout splitLayout2;

    @NonNull
    public final LinearLayout splitLayout3;

    @NonNull
    public final LinearLayout splitLayout4;

    @NonNull
    public final LinearLayout splitLayout5;

    @NonNull
    public final LinearLayout splitLayout6;

    @NonNull
    public final LinearLayout splitLayout7;

    @NonNull
    public final LinearLayout splitLayout8;

    @NonNull
    public final LinearLayout splitLayout9;

    @Bindable
    protected SplitViewModel mViewmodel;

    /**
     * The parameter order (images 1 to 12, then layouts 1 to 18, then the four dividers) differs
     * from the field declaration order, so a subclass must pass views in exactly this order.
     * _localFieldCount goes to the superclass as the number of observable registration slots.
     */
    protected LayoutSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView splitImage1, ImageView splitImage2, ImageView splitImage3,
            ImageView splitImage4, ImageView splitImage5, ImageView splitImage6,
            ImageView splitImage7, ImageView splitImage8, ImageView splitImage9,
            ImageView splitImage10, ImageView splitImage11, ImageView splitImage12,
            LinearLayout splitLayout1, LinearLayout splitLayout2, LinearLayout splitLayout3,
            LinearLayout splitLayout4, LinearLayout splitLayout5, LinearLayout splitLayout6,
            LinearLayout splitLayout7, LinearLayout splitLayout8, LinearLayout splitLayout9,
            LinearLayout splitLayout10, LinearLayout splitLayout11, LinearLayout splitLayout12,
            LinearLayout splitLayout13, LinearLayout splitLayout14, LinearLayout splitLayout15,
            LinearLayout splitLayout16, LinearLayout splitLayout17, LinearLayout splitLayout18,
            View splitDivider1, View splitDivider2, View splitDivider3, View splitDivider4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splitImage1 = splitImage1;
        this.splitImage2 = splitImage2;
        this.splitImage3 = splitImage3;
        this.splitImage4 = splitImage4;
        this.splitImage5 = splitImage5;
        this.splitImage6 = splitImage6;
        this.splitImage7 = splitImage7;
        this.splitImage8 = splitImage8;
        this.splitImage9 = splitImage9;
        this.splitImage10 = splitImage10;
        this.splitImage11 = splitImage11;
        this.splitImage12 = splitImage12;
        this.splitLayout1 = splitLayout1;
        this.splitLayout2 = splitLayout2;
        this.splitLayout3 = splitLayout3;
        this.splitLayout4 = splitLayout4;
        this.splitLayout5 = splitLayout5;
        this.splitLayout6 = splitLayout6;
        this.splitLayout7 = splitLayout7;
        this.splitLayout8 = splitLayout8;
        this.splitLayout9 = splitLayout9;
        this.splitLayout10 = splitLayout10;
        this.splitLayout11 = splitLayout11;
        this.splitLayout12 = splitLayout12;
        this.splitLayout13 = splitLayout13;
        this.splitLayout14 = splitLayout14;
        this.splitLayout15 = splitLayout15;
        this.splitLayout16 = splitLayout16;
        this.splitLayout17 = splitLayout17;
        this.splitLayout18 = splitLayout18;
        this.splitDivider1 = splitDivider1;
        this.splitDivider2 = splitDivider2;
        this.splitDivider3 = splitDivider3;
        this.splitDivider4 = splitDivider4;
    }

    /**
     * Implemented by the generated subclass; getViewmodel reflects only what that implementation
     * stores in mViewmodel.
     */
    public abstract void setViewmodel(@Nullable SplitViewModel viewmodel);

    @Nullable
    public SplitViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and any layout params the layout sets for a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Deprecated form that takes an explicit binding component; the no-component overload
        // above calls it.
        return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, R.layout.layout_split, null, false, component);
    }

    @NonNull
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets its layout params be applied; with attachToRoot true the inflated view
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSplitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSplitBinding>inflateInternal(inflater, R.layout.layout_split, root, attachToRoot, component);
    }

    public static LayoutSplitBinding bind(@NonNull View view) {
        // Binds to a view that already exists, which must have been inflated from layout_split;
        // the default component is supplied here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSplitBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the superclass bind is cast to this type, so a view from another layout
        // does not produce a LayoutSplitBinding.
        return (LayoutSplitBinding)bind(component, view, R.layout.layout_split);
    }
}
