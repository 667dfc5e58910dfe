/*
 * Concrete binding for live_edit_group that passes its two variables on to the included toolbar
 * binding. The constructor maps the inflated hierarchy into a four-entry array, fills the fields
 * from it and calls invalidateAll so that the first pass pushes everything. Setters and change
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, pushes only the values whose bits are set,
 * and then runs the toolbar's pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Bindings array layout: 0 is the root RelativeLayout, 1 is the LinearLayout that holds
        // the include, 2 is the included toolbar binding and 3 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"groupchannel_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.groupchannel_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_group, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    // binding variable ids
    private class PARAMS {
        /**
         * Ids that setVariable recognises; any other id makes it return false and store nothing.
         */
        public static final int CLICK_LISTENER = 5;
        public static final int VIEW_MODEL = 29;
    }

    // state
    private long mDirtyFlags = -1;

    public LiveEditGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveEditGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Local field count 2: slot 0 is the toolbar include and slot 1 is the view model, which
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (GroupchannelToolbarLayoutBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for a toolbar include change, 0x2 for the view model, 0x4
                // for the click listener and 0x8 for a full invalidate. Assigning 0x8 replaces any
                // pending bits, and executeBindings treats it as dirtying both variables.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (PARAMS.CLICK_LISTENER == variableId) {
            setClickListener((ChannelSpinnerItem) variable);
        }
        else if (PARAMS.VIEW_MODEL == variableId) {
            setViewModel((EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((GroupchannelToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeInclude(GroupchannelToolbarLayoutBinding Include, int fieldId) {
        // Only field id 0 (all properties changed) marks the include dirty; a single named
        // property returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModel(EditGroupViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void setClickListener(@Nullable ChannelSpinnerItem ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(PARAMS.CLICK_LISTENER);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        // Moves the slot-1 change listener from the previous view model to this one, so that its
        // later notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(PARAMS.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a setter running during a pass sets fresh
        // bits that trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChannelSpinnerItem clickListener = this.clickListener;
        EditGroupViewModel viewModel = this.viewModel;

        // 0xc is 0x4 plus 0x8. With flags 0x2 alone, for example, this branch is skipped and only
        // the view-model branch runs.
        if ((dirtyFlags & 0xcL) != 0) {
                this.toolbarLayout.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.toolbarLayout.setViewModel(viewModel);
        }
        executeBindingsOn(toolbarLayout);
    }
}
