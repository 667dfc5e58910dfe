/*
 * Declares the binding for remote_setting_mobile_stream_fragment: a toolbar ConstraintLayout with
 * back, refresh and save icons above a RecyclerView. It binds a RemoteSettingMobileStreamModel and
 * a BaseSettingViewModel2 title. The static inflate and bind factories all pass this layout's id
 * to the data binding runtime, which builds the concrete subclass and hands it the mapped views.
 * Only the subclass's setters write the title and view model fields, so the fields stay null until
 * those setters are called, and the getters read them back.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.record.encode.RemoteSettingMobileStreamModel;

public abstract class RemoteSettingMobileStreamFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final ImageView saveButton;

    @NonNull
    public final ConstraintLayout toolbar;

    @Bindable
    protected BaseSettingViewModel2 mTitle;

    @Bindable
    protected RemoteSettingMobileStreamModel mViewModel;

    /**
     * Set data binding using non-abstract class
     * @param component Binding component for child view bindings
     * @param root The root view which layouts defined in xml
     * @param localFieldCount Total field count in this layout
     */
    protected RemoteSettingMobileStreamFragmentBinding(@Nullable Object component, @NonNull View root,
        int localFieldCount, RecyclerView recyclerView, ImageView backButton,
        ImageView refreshButton, ImageView saveButton, ConstraintLayout toolbar) {
        // localFieldCount tells the base class how many observable slots the subclass registers;
        // the concrete subclass passes 1.
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable BaseSettingViewModel2 title);

    public abstract void setViewModel(@Nullable RemoteSettingMobileStreamModel viewModel);

    /**
     * Get title.
     */
    @Nullable
    public BaseSettingViewModel2 getTitle() {
        return mTitle;
    }

    /**
     * Get viewModel
     */
    @Nullable
    public RemoteSettingMobileStreamModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the view hierarchy rooted at root and binds to it
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param root the view hierarchy root to which to bind
     * @param attachToRoot whether to attach the inflated hierarchy to the root
     * @return the view binding object
     */
    @NonNull
    public static RemoteSettingMobileStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which stays null unless the app has
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at root and binds to it
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param root the view hierarchy root to which to bind
     * @param attachToRoot whether to attach the inflated hierarchy to the root
     * @param component The DataBindingComponent for binding adapter.
     * @return the view binding object
     */
    @Deprecated
    @NonNull
    public static RemoteSettingMobileStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding that the runtime maps to
        // it.
        return ViewDataBinding.<RemoteSettingMobileStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_mobile_stream_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates a view hierarchy rooted at the returned binding's view and binds to it
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the view binding object
     */
    @NonNull
    public static RemoteSettingMobileStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy rooted at the returned binding's view and binds to it
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @param component The DataBindingComponent for binding adapter.
     * @return the view binding object
     */
    @Deprecated
    @NonNull
    public static RemoteSettingMobileStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against a parent, and the caller must add the root to a container.
        return ViewDataBinding.<RemoteSettingMobileStreamFragmentBinding>inflateInternal(inflater, R.layout.remote_setting_mobile_stream_fragment, null, false, component);
    }

    /**
     * Binds the new created view to data binders
     *
     * @param view the view root
     * @return the view binding object
     */
    public static RemoteSettingMobileStreamFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the new created view to data binders
     *
     * @param view the view root
     * @param component The DataBindingComponent for binding adapter.
     * @return the view binding object
     */
    @Deprecated
    public static RemoteSettingMobileStreamFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the given view against this layout's id, then casts
        // it.
        return (RemoteSettingMobileStreamFragmentBinding)bind(component, view, R.layout.remote_setting_mobile_stream_fragment);
    }
}
