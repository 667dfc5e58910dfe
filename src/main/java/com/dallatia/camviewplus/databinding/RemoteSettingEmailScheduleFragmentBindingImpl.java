/*
 * Implements the email schedule binding by finding the root and thirteen id-bearing views in one
 * tree walk and casting each into its field on the parent. Pending work is tracked in one
 * dirty-flag word. The constructor ends with invalidateAll, which marks the binding dirty and
 * schedules a rebind. executeBindings then only clears the flags and writes nothing to any view.
 * setVariable is the generic entry point and routes to setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingEmailScheduleFragmentBindingImpl extends RemoteSettingEmailScheduleFragmentBinding {

    /**
     * No included layouts, so null is passed to mapBindings for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example email_schedule_iv_back maps to 2, so bindings[2] becomes backButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_schedule_toolbar, 1);
        sViewsWithIds.put(R.id.email_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.email_schedule_iv_refresh, 3);
        sViewsWithIds.put(R.id.email_schedule_iv_save, 4);
        sViewsWithIds.put(R.id.email_schedule_channel_cl, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.email_schedule_channel, 7);
        sViewsWithIds.put(R.id.email_schedule_channel_spinner, 8);
        sViewsWithIds.put(R.id.email_schedule_tab, 9);
        sViewsWithIds.put(R.id.email_schedule, 10);
        sViewsWithIds.put(R.id.parameter_copy, 11);
        sViewsWithIds.put(R.id.iv_item_next, 12);
        sViewsWithIds.put(R.id.tv_setting_item_label, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingEmailScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers slots 0 through 13, the root plus the thirteen ids above,
        // and mapBindings fills all of them in one walk of the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RemoteSettingEmailScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers nothing observable, which is why onFieldChange always
        // returns false. Arguments follow the parent constructor's order, not slot order:
        // scheduleView takes slot 10 and toolbarLayout takes slot 1.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it
        // instead of creating another.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending work, and 2 is the value this class uses for a
                // full refresh; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the field starts
            // at all ones and invalidateAll sets it to 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted; any other id returns false and leaves the binding unchanged. A
        // value of the wrong type with id 29 throws ClassCastException at the cast.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.email.RemoteSettingEmailScheduleViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that invalidateAll takes, so hasPendingBindings sees a
            // consistent value across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
