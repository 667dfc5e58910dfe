/*
 * Concrete binding that finds the views in the inflated tree, records in a bitmask which inputs
 * changed, and applies only those in executeBindings. Its setters OR in a bit and request a
 * rebind. executeBindings takes and clears the mask under the lock, passes the title model to the
 * included title layout, and on a full pass attaches four click listeners. Those listeners send
 * clicks to select-all or clear-all on the current viewModel. The included title binding is
 * invalidated, checked for pending work, executed and given the lifecycle owner together with this
 * one.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding;

public class UserPolicyFragmentBindingImpl extends UserPolicyFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 5 holds the included title layout placed under the root
        // at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {5},
            new int[] {R.layout.layout_remote_title});
        // Views that have an id but no binding expression go into slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.recycler_policy, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // General
    private long mDirtyFlags = -1L;

    public UserPolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserPolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, namely the included title binding as field 0. The slots used
        // are 6 guideline, 3 leftTopImage, 1 rightTopImage, 7 dividerLine, 8 recyclerPolicy, 5
        // layoutTitle, 4 saveButton and 2 cancelButton.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.leftTopImage.setTag(null);
        this.rightTopImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutTitle);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        // Forces a first full pass, so the listeners are attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a full invalidation is expressed by bit 0x8 alone,
                // and executeBindings treats that bit as "attach listeners and push the title".
                mDirtyFlags = 0x8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the included title layout count as pending for this binding
        // too.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 selects title and id 29 selects viewModel. Any other id returns false without
        // storing anything.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2 Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass marks its
            // bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2 title = this.title;

        // Mask 0xa is 0x2 or 0x8. After setTitle alone the mask is 0x2 and the title is pushed.
        // After setViewModel alone it is 0x4, and nothing in this method changes because the view
        // model is read at click time.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutTitle.setTitleVm(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftTopImage.setOnClickListener(mCallback6);
            this.rightTopImage.setOnClickListener(mCallback4);
            this.saveButton.setOnClickListener(mCallback7);
            this.cancelButton.setOnClickListener(mCallback5);
        }
        // Runs any pending bindings of the included title layout in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel1 = this.viewModel;


        // Clicks are ignored while no view model is set, so the inner null checks of cases 3 and 1
        // always pass.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The wiring in executeBindings gives: rightTopImage (1) and cancelButton (2) call
            // onSelectAll, and leftTopImage (3) and saveButton (4) call onCleanAll.
            switch(sourceId) {
                case 2: {
                    // viewModel
                    viewModel1 = this.viewModel;

                    viewModel1.onSelectAll();
                    break;
                }
                case 3: {
                    viewModel1 = this.viewModel;
                    boolean viewModelJavaLangObjectNull1 = false;

                    viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull1) {
                        viewModel1.onCleanAll();
                    }
                    break;
                }
                case 1: {
                    viewModel1 = this.viewModel;
                    boolean viewModelJavaLangObjectNull2 = false;

                    viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull2) {
                        viewModel1.onSelectAll();
                    }
                    break;
                }
                case 4: {
                    // viewModel
                    viewModel1 = this.viewModel;

                    viewModel1.onCleanAll();
                    break;
                }
            }
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding gets the same owner, so its LiveData-backed expressions
        // follow the fragment's lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): layout_remote_title
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
