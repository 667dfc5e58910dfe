/*
 * Concrete binding for the playback toolbar, which has no data expressions. It maps the root and
 * eleven id'd views into a twelve-slot array and hands them to the superclass. The view model is
 * stored but never read, so a binding pass only clears the dirty flags.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

public class ToolbarLayoutPlaybackBindingImpl extends ToolbarLayoutPlaybackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fl_title_menu, 2);
        sViewsWithIds.put(R.id.iv_title_menu, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.fl_title_next, 6);
        sViewsWithIds.put(R.id.tv_title_next, 7);
        sViewsWithIds.put(R.id.iv_title_next, 8);
        sViewsWithIds.put(R.id.fl_title_sub_next, 9);
        sViewsWithIds.put(R.id.tv_title_sub_next, 10);
        sViewsWithIds.put(R.id.iv_title_sub_next, 11);
    }
    // views
    @NonNull
    private final AppBarLayout mboundView0;

    public ToolbarLayoutPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 counts slot 0 for the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are allocated, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. hasPendingBindings stays true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is cast to AlarmInfoRepostiory. Other ids return false.
        if (29 == variableId) {
            setViewModel((AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlarmInfoRepostiory ViewModel) {
        // Only the reference is stored. No flag is set and no pass is requested, which matches
        // executeBindings reading nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags makes hasPendingBindings return false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
