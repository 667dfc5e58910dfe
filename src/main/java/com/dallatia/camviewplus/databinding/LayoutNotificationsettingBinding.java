/*
 * Declares the typed binding for the layout_notificationsetting layout: two bindable variables, a
 * DeviceNotificationViewModel and a ProductRegistry, and public handles to a switch, three icons
 * and a title. Both setters are abstract, so pushing either value into the views is up to a
 * concrete binding; the getters only return the stored fields. Static inflate and bind methods
 * create the binding from the layout resource, using the default binding component unless one is
 * given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNotificationsettingBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected com.dallatia.camviewplus.notification.DeviceNotificationViewModel data;
    /**
     * Second variable, set and read independently of data; it stays null until setProduct is
     * called.
     */
    @androidx.databinding.Bindable
    protected com.dallatia.camviewplus.utils.brand.ProductRegistry product;

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView thirdIcon;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The five views are passed in already located. The base constructor records the root and how
     * many observables the subclass watches.
     */
    protected LayoutNotificationsettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat notificationSwitch
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationSwitch = notificationSwitch;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
    }
    /**
     * Abstract, so the concrete binding decides which views a new model refreshes.
     */
    public abstract void setData(@Nullable com.dallatia.camviewplus.notification.DeviceNotificationViewModel Data);
    @Nullable
    public com.dallatia.camviewplus.notification.DeviceNotificationViewModel getData() {
        return data;
    }
    /**
     * Abstract like setData; the concrete binding applies the product to the views.
     */
    public abstract void setProduct(@Nullable com.dallatia.camviewplus.utils.brand.ProductRegistry Product);
    @Nullable
    public com.dallatia.camviewplus.utils.brand.ProductRegistry getProduct() {
        return product;
    }
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Convenience overloads pass the default binding component on to the deprecated overloads
        // that do the work.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutNotificationsettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_notificationsetting and returns its binding; when attachToRoot is false,
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.layout_notificationsetting, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutNotificationsettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so the result is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<LayoutNotificationsettingBinding>inflateInternal(inflater, com.dallatia.camviewplus.R.layout.layout_notificationsetting, null, false, component);
    }
    @Deprecated
    @NonNull
    public static LayoutNotificationsettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from layout_notificationsetting; the cast
        // relies on that.
        return (LayoutNotificationsettingBinding)bind(component, view, com.dallatia.camviewplus.R.layout.layout_notificationsetting);
    }
}
