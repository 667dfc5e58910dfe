/*
 * Declares the views and the data variable shared by the pair-channel child row binding. It also
 * offers static factories that inflate layout_pair_channel_level_1 or bind an already inflated
 * view of it. A concrete subclass supplies setData and the view updates.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.pairchannel.ChildItemViewModel;

public abstract class LayoutPairChannelLevel1Binding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView nameText;
    /**
     * Written only through setData in a subclass; getData returns the held reference, which is
     * null until one is set.
     */
    @Bindable
    protected ChildItemViewModel mData;

    /**
     * The three views are assigned once here and stay fixed for the life of the binding.
     */
    protected LayoutPairChannelLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox,
                                             ConstraintLayout container, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.nameText = nameText;
    }

    @Nullable
    public ChildItemViewModel getData() {
        return mData;
    }

    public abstract void setData(@Nullable ChildItemViewModel viewModel);

    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Uses DataBindingUtil's default DataBindingComponent; when attachToRoot is true the new
        // row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id and returns the binding created for that layout, cast to
        // this type.
        return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(
                inflater, R.layout.layout_pair_channel_level_1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is neither attached nor laid out against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPairChannelLevel1Binding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<LayoutPairChannelLevel1Binding>inflateInternal(
                inflater, R.layout.layout_pair_channel_level_1, null, false, component);
    }

    public static LayoutPairChannelLevel1Binding bind(@NonNull View view) {
        // The view must be the root of a view inflated from this layout, because the binding is
        // looked up by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPairChannelLevel1Binding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPairChannelLevel1Binding) bind(component, view, R.layout.layout_pair_channel_level_1);
    }
}
