/*
 * Declares the binding for remote_setting_schedules_tab_view, a single SchedulesTabView bound to a
 * ScheduleTabViewModel. The static inflate and bind factories pass this layout's id to the data
 * binding runtime, which builds the concrete subclass and supplies the mapped tab view. The view
 * model lives in mViewModel; only the subclass's setViewModel writes it, and getViewModel reads it
 * back.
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
import com.dallatia.camviewplus.customwidget.schedulesview.SchedulesTabView;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleTabViewModel;

public abstract class RemoteSettingSchedulesTabViewBinding extends ViewDataBinding {

    @NonNull
    public final SchedulesTabView tabView;

    @Bindable
    protected ScheduleTabViewModel mViewModel;

    /**
     * Set data binding using non-abstract class
     * @param component Binding component for child view bindings
     * @param root The root view which layouts defined in xml
     * @param localFieldCount Total field count in this layout
     */
    protected RemoteSettingSchedulesTabViewBinding(@Nullable Object component, @NonNull View root,
        int localFieldCount, SchedulesTabView tabView) {
        // localFieldCount sizes the base class's observer slots; the subclass passes 3, one for
        // each LiveData it watches.
        super(component, root, localFieldCount);
        this.tabView = tabView;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel returns that field.
     */
    public abstract void setViewModel(@Nullable ScheduleTabViewModel viewModel);

    /**
     * Get viewModel
     */
    @Nullable
    public ScheduleTabViewModel getViewModel() {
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
    public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app has
        // registered one.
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
    public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id to inflateInternal, which inflates it and returns the binding the
        // runtime maps to that layout.
        return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, R.layout.remote_setting_schedules_tab_view, root, attachToRoot, component);
    }

    /**
     * Inflates a view hierarchy rooted at the returned binding's view and binds to it
     *
     * @param inflater The LayoutInflater used to inflate the view
     * @return the view binding object
     */
    @NonNull
    public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RemoteSettingSchedulesTabViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the returned root detached, so the caller
        // adds it to a container itself.
        return ViewDataBinding.<RemoteSettingSchedulesTabViewBinding>inflateInternal(inflater, R.layout.remote_setting_schedules_tab_view, null, false, component);
    }

    /**
     * Binds the new created view to data binders
     *
     * @param view the view root
     * @return the view binding object
     */
    public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view) {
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
    public static RemoteSettingSchedulesTabViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Resolves the binding for an existing view against this layout's id before casting it.
        return (RemoteSettingSchedulesTabViewBinding)bind(component, view, R.layout.remote_setting_schedules_tab_view);
    }
}
