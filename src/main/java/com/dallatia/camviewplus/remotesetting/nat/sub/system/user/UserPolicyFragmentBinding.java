/*
 * Binding for the layout remote_setting_fragment_user_policy. It exposes that layout's views as
 * final fields and holds two bindable variables, title and viewModel. Every static inflate or bind
 * method ends in inflateInternal or bind with that same layout id, using the default binding
 * component when none is given. The abstract setters leave the subclass to record which variable
 * changed and to schedule a rebind.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

public abstract class UserPolicyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView leftTopImage;
    @NonNull
    public final ImageView rightTopImage;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final RecyclerView recyclerPolicy;
    @NonNull
    public final LayoutRemoteTitleBinding layoutTitle;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView cancelButton;

    @Bindable
    protected BaseSettingViewModel2 title;
    @Bindable
    protected UserPolicyViewModel viewModel;

    /**
     * Stores each view reference once. The local field count goes to ViewDataBinding, which uses
     * it to size its table of observed fields.
     */
    protected UserPolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Guideline guideline, ImageView leftTopImage, ImageView rightTopImage,
                                        View dividerLine, RecyclerView recyclerPolicy, LayoutRemoteTitleBinding layoutTitle,
                                        TextView saveButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.leftTopImage = leftTopImage;
        this.rightTopImage = rightTopImage;
        this.dividerLine = dividerLine;
        this.recyclerPolicy = recyclerPolicy;
        this.layoutTitle = layoutTitle;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the title bar
     * updates on the next binding pass rather than at once.
     */
    public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

    @Nullable
    public BaseSettingViewModel2 getTitle() {
        return title;
    }

    /**
     * The view model is only read when a bound button is clicked, so setting it does not change
     * what is shown.
     */
    public abstract void setViewModel(@Nullable UserPolicyViewModel viewModel);

    @Nullable
    public UserPolicyViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_policy, root, attachToRoot, component);
    }

    @NonNull
    public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserPolicyFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_fragment_user_policy, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout; the cast fails if the view came
     * from a different layout.
     */
    public static UserPolicyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserPolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserPolicyFragmentBinding)bind(component, view, R.layout.remote_setting_fragment_user_policy);
    }
}
