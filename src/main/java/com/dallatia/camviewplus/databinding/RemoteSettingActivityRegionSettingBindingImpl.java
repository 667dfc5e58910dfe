/*
 * Concrete binding for the region setting layout, which binds views only. The constructor collects
 * the root and seven id-tagged views into an 8-slot array, passes the typed views up and clears
 * the root's tag. The dirty flag then only tracks whether the empty binding pass has run.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class RemoteSettingActivityRegionSettingBindingImpl extends RemoteSettingActivityRegionSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.tv_clear_all, 5);
        sViewsWithIds.put(R.id.region_preview, 6);
        sViewsWithIds.put(R.id.region_set_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemoteSettingActivityRegionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivityRegionSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            , (com.dallatia.camviewplus.customwidget.AreaSetView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept here; the cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registrations, no change can affect the views.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the pass's only effect, and after it hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
