/*
 * Keeps the landscape live layout in step with LiveViewModel. It shows or hides the device/channel
 * list and the bottom toolbar from two ObservableBoolean flags in viewmodel.viewStatus, hands the
 * view model to both included bindings, and turns taps on the click area into
 * viewmodel.showLandTool(). A change arrives either through setViewmodel or through onFieldChange
 * from one of five listener slots, and each sets one bit in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits in one step and redoes only the updates whose mask
 * overlaps them. It then runs any pending work of the two included layouts.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;

/**
 * 直播横屏界面布局 Binding 类
 * <p>
 * 包含底部工具栏和设备/通道列表
 */
public class LiveFragLandBindingImpl extends LiveFragLandBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four bound views are mapped: entry 0, the root, holds the two includes, which land at
        // indices 2 and 3 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"dev_channel_layout", "live_tool_land_nav"}, new int[]{2, 3}, new int[]{R.layout.dev_channel_layout, R.layout.live_tool_land_nav});
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bits: 0x1 device list binding, 0x2 isCheckDeviceList, 0x4 toolbar binding, 0x8 viewmodel,
     * 0x10 isShowLandToolNav, 0x20 full refresh. Every read-modify-write of this field happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LiveFragLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveFragLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, one for each case in onFieldChange; the casts follow the index
        // order of the mapped bindings.
        super(bindingComponent, root, 5
                , (LiveToolLandNavBinding) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (DevChannelLayoutBinding) bindings[2]
        );
        setContainedBinding(bottomToolbar);
        rootLayout.setTag(null);
        rlClickArea.setTag(null);
        setContainedBinding(rlDevChannelLayout);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which does not look at it.
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x20, so the first pass runs every update, including
        // setting the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here: 0x20 alone overlaps every mask in executeBindings
            // (0x3a, 0x2a, 0x38, 0x28, 0x20), so any other bits would add nothing.
            mDirtyFlags = 32;
        }
        rlDevChannelLayout.invalidateAll();
        bottomToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still due when an included layout has its own pending work, even if this
        // binding's flags are clear.
        if (rlDevChannelLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30: viewmodel 变量 id
        if (30 == variableId) {
            setViewmodel((LiveViewModel) variable);
        } else {
            // Any other id returns false, which tells a caller that sets variables generically
            // that this layout does not declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LiveViewModel viewmodel) {
        // Slot 3 now listens to the new view model, so a later whole-object change on it returns
        // through onChangeViewmodel and sets the same 0x8 bit.
        updateRegistration(3, viewmodel);
        this.viewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included layouts observe with the same owner as this binding.
        rlDevChannelLayout.setLifecycleOwner(lifecycleOwner);
        bottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlDevChannelLayout((DevChannelLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewmodelViewStatusIsCheckDeviceList((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBottomToolbar((LiveToolLandNavBinding) object, fieldId);
            case 3:
                return onChangeViewmodel((LiveViewModel) object, fieldId);
            case 4:
                return onChangeViewmodelViewStatusIsShowLandToolNav((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRlDevChannelLayout(DevChannelLayoutBinding rlDevChannelLayout, int fieldId) {
        // Only field id 0 marks the bit. That id is a change of the whole object; any other field
        // id returns false and schedules nothing here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelViewStatusIsCheckDeviceList(ObservableBoolean viewmodelViewStatusIsCheckDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomToolbar(LiveToolLandNavBinding bottomToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(LiveViewModel viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelViewStatusIsShowLandToolNav(ObservableBoolean viewmodelViewStatusIsShowLandToolNav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the same lock that reads them, so a change that arrives
            // during this pass sets new bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        int viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE = 0;
        boolean viewmodelViewStatusIsCheckDeviceListGet = false;
        ObservableBoolean viewmodelViewStatusIsCheckDeviceList = null;
        LiveViewModel viewmodel = this.viewmodel;
        int viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE = 0;
        boolean viewmodelViewStatusIsShowLandToolNavGet = false;
        LiveViewModel.ViewStatus viewmodelViewStatus = null;
        ObservableBoolean viewmodelViewStatusIsShowLandToolNav = null;

        // 0x3a is 0x2|0x8|0x10|0x20. For example, toggling isShowLandToolNav sets only 0x10. That
        // passes here and at 0x38, but not at 0x2a or 0x28, so only the toolbar's visibility is
        // rewritten.
        if ((dirtyFlags & 0x3aL) != 0) {
            // read viewmodel.viewStatus
            if (viewmodel != null) {
                viewmodelViewStatus = viewmodel.viewStatus;
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.isCheckDeviceList
                viewmodelViewStatusIsCheckDeviceList = viewmodelViewStatus.isCheckDeviceList;
            }
            // This runs even when viewStatus is null, so slot 1 follows whichever
            // ObservableBoolean is current. With no view model the flag reads false and the list
            // gets GONE.
            updateRegistration(1, viewmodelViewStatusIsCheckDeviceList);

            if (viewmodelViewStatusIsCheckDeviceList != null) {
                // read viewmodel.viewStatus.isCheckDeviceList.get()
                viewmodelViewStatusIsCheckDeviceListGet = viewmodelViewStatusIsCheckDeviceList.get();
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewmodelViewStatusIsCheckDeviceListGet) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read viewmodel.viewStatus.isCheckDeviceList.get() ? View.VISIBLE : View.GONE
            viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE = ((viewmodelViewStatusIsCheckDeviceListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewmodelViewStatus != null) {
                // read viewmodel.viewStatus.isShowLandToolNav
                viewmodelViewStatusIsShowLandToolNav = viewmodelViewStatus.isShowLandToolNav;
            }
            updateRegistration(4, viewmodelViewStatusIsShowLandToolNav);

            if (viewmodelViewStatusIsShowLandToolNav != null) {
                // read viewmodel.viewStatus.isShowLandToolNav.get()
                viewmodelViewStatusIsShowLandToolNavGet = viewmodelViewStatusIsShowLandToolNav.get();
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodelViewStatusIsShowLandToolNavGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read viewmodel.viewStatus.isShowLandToolNav.get() ? View.VISIBLE : View.GONE
            viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE = ((viewmodelViewStatusIsShowLandToolNavGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x38L) != 0) {

            this.bottomToolbar.getRoot().setVisibility(viewmodelViewStatusIsShowLandToolNavViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both children receive the view model, null included, when it changes or on a full
            // refresh, but not when only a flag has flipped.
            this.bottomToolbar.setViewmodel(viewmodel);
            this.rlDevChannelLayout.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs only on a full refresh. The listener instance is final, so setting it
            // again on other passes would change nothing.
            this.rlClickArea.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.rlDevChannelLayout.getRoot().setVisibility(viewmodelViewStatusIsCheckDeviceListViewVISIBLEViewGONE);
        }

        // The children run last, so they work with the view model handed to them earlier in this
        // same pass.
        ViewDataBinding.executeBindingsOn(rlDevChannelLayout);
        ViewDataBinding.executeBindingsOn(bottomToolbar);
    }

    // Listener 回调方法
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        LiveViewModel viewmodel = this.viewmodel;
        // A tap before any view model is set does nothing.
        if (((viewmodel) != null)) {
            viewmodel.showLandTool();
        }
    }
}
