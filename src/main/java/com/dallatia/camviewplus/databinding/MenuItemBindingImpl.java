/*
 * Concrete binding for menu_item that renders one MenuItem: title and icon come from plain
 * getters, a count label shows only when the observable count is positive, and a badge view shows
 * only when the observable upgrade flag is true. Each input owns a dirty bit. setData and
 * invalidateAll set bits and request a rebind, while the two observable callbacks set bits and
 * return true. executeBindings uses masks so only views that depend on a changed input are
 * rewritten. The two observables are registered in local slots 0 and 1 during execution, which is
 * how later changes reach onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.base.binding.BindingAdapters;

public class MenuItemBindingImpl extends MenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes or id-only views: the five slots are the root layout, icon, title, count
        // label and the view at slot 4 whose visibility follows hasUpgradeDevice.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no field in the base class and is reached only here, for the upgrade visibility.
     */
    @NonNull
    private final android.view.View mboundView4;

    public MenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the slots for the hasUpgradeDevice and obserCount
        // observables registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.countText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone falls inside all three masks 0xd, 0xe and 0xc, so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Only the data variable id is accepted; others return false and leave state alone.
        if (7 == variableId) {
            setData((com.dallatia.camviewplus.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.model.MenuItem Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new MenuItem rewrites all views and re-registers both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataHasUpgradeDevice((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataObserCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataHasUpgradeDevice(androidx.databinding.ObservableBoolean Data, int fieldId) {
        // Bit 0x1 falls only inside mask 0xd, so this change touches just the badge visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserCount(androidx.databinding.ObservableInt Data, int fieldId) {
        // Bit 0x2 falls only inside mask 0xe, so this change touches just the count text and its
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.MenuItem data = this.data;
        java.lang.String dataTitle = null;
        int dataResId = 0;
        androidx.databinding.ObservableBoolean dataHasUpgradeDevice = null;
        java.lang.String dataObserCountString = null;
        boolean dataObserCountInt0 = false;
        androidx.databinding.ObservableInt dataObserCount = null;
        int dataObserCountGet = 0;
        int countTextVisibility = 0;
        boolean dataHasUpgradeDeviceGet = false;
        int upgradeBadgeVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is hasUpgradeDevice, data and invalidate. Example: hasUpgradeDevice set to
            // true sets 0x1; 0x1 & 0xd is non-zero while 0x1 & 0xe and 0x1 & 0xc are zero, so only
            // the badge is recomputed and becomes VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.hasUpgradeDevice
                        dataHasUpgradeDevice = data.getHasUpgradeDevice();
                    }
                    // Registering the field read now moves the listener when data or its field
                    // changes; a null here clears slot 0.
                    updateRegistration(0, dataHasUpgradeDevice);


                    if (dataHasUpgradeDevice != null) {
                        // read data.hasUpgradeDevice.get()
                        dataHasUpgradeDeviceGet = dataHasUpgradeDevice.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataHasUpgradeDeviceGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read data.hasUpgradeDevice.get() ? View.VISIBLE : View.GONE
                    upgradeBadgeVisibility = ((dataHasUpgradeDeviceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: obserCount becomes 3; bit 0x2 passes this mask, the label text becomes "3"
            // and 3 > 0 makes it VISIBLE. At 0 or below, or with null data or a null field, the
            // label shows the number and is GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserCount
                        dataObserCount = data.obserCount;
                    }
                    updateRegistration(1, dataObserCount);


                    if (dataObserCount != null) {
                        // read data.obserCount.get()
                        dataObserCountGet = dataObserCount.get();
                    }


                    // read String.valueOf(data.obserCount.get())
                    dataObserCountString = java.lang.String.valueOf(dataObserCountGet);
                    // read data.obserCount.get() > 0
                    dataObserCountInt0 = (dataObserCountGet) > (0);
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataObserCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read data.obserCount.get() > 0 ? View.VISIBLE : View.GONE
                    countTextVisibility = ((dataObserCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Title and icon come from plain getters, not observables, so they refresh only on a
            // new data object or an invalidation.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.resId
                        dataResId = data.getResId();
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
        }
        // The write phase repeats the same masks, so each view is written only when its values
        // were computed above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, dataObserCountString);
            BindingAdapters.setVisibility(this.countText, countTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With null data, resId 0 and a null title are written.
            BindingAdapters.setImageViewResource(this.iconImage, dataResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setVisibility(this.mboundView4, upgradeBadgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.hasUpgradeDevice
        flag 1 (0x2L): data.obserCount
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.hasUpgradeDevice.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.hasUpgradeDevice.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.obserCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.obserCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
