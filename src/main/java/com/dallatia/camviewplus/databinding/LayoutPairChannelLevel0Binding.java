/*
 * Declares the binding for the layout_pair_channel_level_0 layout: a root ConstraintLayout, an
 * icon, two text views and a bindable GroupItemViewModel. The inflate overloads build the view
 * tree and its binding together, and bind attaches a binding to a view that is already inflated.
 * Every form without an explicit component falls back to DataBindingUtil's default component.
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

public abstract class LayoutPairChannelLevel0Binding extends ViewDataBinding {

    /**
     * The bound item; getData returns it and the abstract setData is left to subclasses.
     */
    @Bindable
    protected com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel mData;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * The views arrive already found in the inflated layout; localFieldCount tells the base class
     * how many observable slots the subclass tracks.
     */
    protected LayoutPairChannelLevel0Binding(Object bindingComponent, View root,
            int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView iconImage,
            android.widget.TextView firstText,
            android.widget.TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Subclasses store the item and arrange for the views to be refreshed.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel Data);

    @Nullable
    public com.dallatia.camviewplus.remotesetting.pairchannel.GroupItemViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // into a container.
        return (LayoutPairChannelLevel0Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_pair_channel_level_0, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The result is cast because inflateInternal returns the general binding type for this
        // layout.
        return (LayoutPairChannelLevel0Binding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_pair_channel_level_0, root, attachToRoot, component);
    }

    /**
     * Uses the default component; the view must be the root of a layout_pair_channel_level_0
     * layout.
     */
    public static LayoutPairChannelLevel0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPairChannelLevel0Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutPairChannelLevel0Binding) ViewDataBinding.bind(component, view, R.layout.layout_pair_channel_level_0);
    }
}
