/*
 * Keeps the included toolbar's binding in step with a RemoteSettingDeviceViewModel. Setting the
 * view model, or a change reported by the toolbar binding, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock. When the view model
 * or a full invalidation is dirty, it passes the model's repository to the toolbar binding's
 * setViewModel, then runs the toolbar's own pending bindings. Lifecycle owner, invalidation and
 * pending-binding checks are all forwarded to the toolbar, so the two bindings act as one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class RemoteSettingLayoutBindingImpl extends RemoteSettingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes toolbar_layout, and its binding lands at index 1 of the
        // mapped bindings array of size 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no bound expression, so it is found by its id and placed at index
        // 2.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 toolbar, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public RemoteSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: id 0 is the included toolbar binding and id 1 is the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Sets this binding as the toolbar's container, so a rebind requested by the toolbar is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the invalidate-all bit set, so the toolbar
        // receives the repository on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because bit 0x4 alone passes the 0x6 mask and
                // selects every binding step in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included binding must be invalidated too; otherwise executeBindingsOn(toolbar) would
        // find nothing dirty in it after a full refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's bindings as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 (BR.viewModel) is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can try another binding.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel ViewModel) {
        // Moves the observer registration for local field 1 to the new model; with null, only the
        // old registration is dropped.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        // Example: after this call mDirtyFlags holds 0x2, and 0x2 & 0x6 is nonzero, so the next
        // executeBindings re-reads viewModel.repository.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding needs the same owner so that any LiveData it observes is tracked.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a toolbar change only triggers a
                        // rebind; executeBindingsOn then refreshes the toolbar without re-reading
                        // the repository.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under one lock, so a change that arrives while bindings
            // run sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModelRepository = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the repository stays null, and the toolbar binding
                // receives null.
                if (viewModel != null) {
                    // read viewModel.repository
                    viewModelRepository = viewModel.repository;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelRepository);
        }
        // Runs the toolbar's pending bindings in this same pass, so the repository just passed in
        // reaches its views before this method returns.
        executeBindingsOn(toolbar);
    }
}
