/*
 * Concrete binding for the user list layout. It pulls the root, the recycler view and the included
 * title layout out of the inflated tree, and tracks changed inputs as bits in mDirtyFlags. Setters
 * set a bit and request a rebind. executeBindings reads and clears the mask under a lock, pushes
 * the title into the title bar only when its bits are set, and then runs the included binding. The
 * view model variable is stored but bound to no view.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;

public class UserListFragmentBindingImpl extends UserListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in the bindings array: 0 is the root, 1 is the included title layout and 2
        // is the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside root slot 0, and its binding is placed at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id and stored at index 2, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, id 0, which onFieldChange
        // maps to the title layout.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Forces a first full bind, because the constructor has not yet pushed any values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags drops any earlier bits. 0x8 still falls inside the 0xa mask
                // in executeBindings, so the title is pushed again.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here returns false, which tells the caller the
        // variable does not belong to this layout.
        if (25 == variableId) {
            setTitle((BaseSettingViewModel2) variable);
        }
        else if (29 == variableId) {
            setViewModel((UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable BaseSettingViewModel2 Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserListViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested, so setting the view model changes
        // nothing on screen.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Only field id 0 marks the title layout dirty. Any other change is reported as not
        // handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so it can observe LiveData with the fragment's
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseSettingViewModel2 title = this.title;

        // 0xa combines 0x2 and 0x8. After setTitle the flags are 0x2, which masks to 0x2, so the
        // title is pushed. If only 0x1 is set, the result is 0 and the title is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleVm(title);
        }
        // Runs every time, so the title bar's own pending changes are applied even when the title
        // did not change.
        executeBindingsOn(titleLayout);
    }
    // dirty flags: 0x1 titleLayout changed, 0x2 title set, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
