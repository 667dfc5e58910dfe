/*
 * Binds the alarm schedule layout by mapping the root and thirteen identified views into an array
 * in one pass, then casting each slot into the parent's fields. One dirty-flag word records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings resets it without
 * touching any view. Views are never observed, so field changes never trigger a rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class RemoteSettingFragmentAlarmScheduleBindingImpl extends RemoteSettingFragmentAlarmScheduleBinding {

    /**
     * This layout includes no other layout, so mapBindings gets null for the included-layout
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its slot in the bindings array, with 0 reserved for the root; the copy
        // row takes slot 11 for its container, 12 for its label and 13 for its icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alarm_schedule_toolbar, 1);
        sViewsWithIds.put(R.id.alarm_schedule_iv_back, 2);
        sViewsWithIds.put(R.id.alarm_schedule_iv_refresh, 3);
        sViewsWithIds.put(R.id.alarm_schedule_iv_save, 4);
        sViewsWithIds.put(R.id.alarm_schedule_channel_cl, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.alarm_schedule_channel, 7);
        sViewsWithIds.put(R.id.alarm_schedule_channel_spinner, 8);
        sViewsWithIds.put(R.id.alarm_schedule_tab, 9);
        sViewsWithIds.put(R.id.alarm_schedule, 10);
        sViewsWithIds.put(R.id.alarm_schedule_copy, 11);
        sViewsWithIds.put(R.id.alarm_schedule_copy_tv, 12);
        sViewsWithIds.put(R.id.alarm_schedule_copy_iv, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAlarmScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at 0 plus the thirteen mapped ids at 1 through 13, all
        // filled by one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAlarmScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: copyIcon receives slot 13 from
        // alarm_schedule_copy_iv and copyText receives slot 12 from alarm_schedule_copy_tv, so the
        // slots passed are not ascending. No local fields are observed.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            );
        // The root ConstraintLayout sits in slot 0, and its tag is set to null after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // Called only after all fields are assigned, so the scheduled rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag word to 2, which is nonzero, and then asks the base class to
                // schedule executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word starts as all ones and only executeBindings sets it to 0, so this
            // returns true until the first binding pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is the only one handled and it routes to setViewModel; any other id reports false.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm.RemoteSettingAlarmScheduleViewModel ViewModel) {
        // Keeps the reference without marking anything dirty, so the call does not schedule a
        // rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock shared with invalidateAll and hasPendingBindings; no
            // view values are assigned.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
