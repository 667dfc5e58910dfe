/*
 * Supplies the concrete binding: it maps the layout's views into slots, tracks pending changes as
 * dirty bits, and passes the title model into the included title bar. The constructor maps the
 * views, registers titleLayout as a contained binding, and then calls invalidateAll. Later,
 * setTitle or a change in titleLayout sets a bit and asks for a rebind. executeBindings takes a
 * snapshot of the bits under the lock, clears them, applies the title if needed, and then runs the
 * included binding's own pending work.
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

public class UserPasswordFragmentBindingImpl extends UserPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the included title at 1 and the recycler view at
        // 2, which is why mapBindings is called with 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_password, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags: 0x1 titleLayout, 0x2 title, 0x8 full rebind
    private long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title layout gets the same lifecycle owner, so its own LiveData expressions
        // follow the fragment's view.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public UserPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: titleLayout, which is handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutRemoteTitleBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag that mapping left on the root layout means it is not mapped again.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because a full rebind already includes every
                // partial bit.
                dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it redraws together with this one.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending when only the included title bar has outstanding work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25: title variable id, 29: viewModel variable id
        if (25 == variableId) {
            setTitle((BaseSettingViewModel2) variable);
        }
        else if (29 == variableId) {
            setViewModel((UserPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable BaseSettingViewModel2 Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners on the title property are notified before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable UserPasswordViewModel ViewModel) {
        // Only the reference is stored. No dirty bit is set and executeBindings never reads it.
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
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock keeps a setter that runs during binding
        // from losing its bit. That setter's bit starts the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseSettingViewModel2 title = this.title;
        // The mask 0xa covers the title bit 0x2 and the full-rebind bit 0x8. For example, after
        // setTitle the flags are 0x2, and 0x2 & 0xa is nonzero, so the title is applied. If only
        // titleLayout changed, the flags are 0x1, and 0x1 & 0xa is 0, so only executeBindingsOn
        // runs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleVm(title);
        }
        executeBindingsOn(titleLayout);
    }
}
