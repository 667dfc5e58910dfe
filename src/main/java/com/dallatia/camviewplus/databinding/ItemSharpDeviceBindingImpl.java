/*
 * Keeps a device row in step with an ExportDeviceItemViewModel: the check box follows the item's
 * isSelect flag, and two text views show the device model's name and address. The item data (slot
 * 0) and its isSelect (slot 1) are observed. Their changes and setViewmodel only mark bits in
 * mDirtyFlags, and executeBindings later re-reads the chain from the viewmodel and writes only the
 * views whose mask matches.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSharpDeviceBindingImpl extends ItemSharpDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so every view in the bindings array is found through its binding tag.
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 item data, 0x2 its isSelect, 0x4 viewmodel, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSharpDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 the root, 1 devNameText, 2 addressText, 3 checkBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSharpDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the RSDevice from getItemData and 1 for its isSelect.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText.setTag(null);
        this.devNameText.setTag(null);
        setRootTag(root);
        // Sets only 0x8 so the first pass reads everything; both masks in executeBindings include
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 30 is accepted, matching the id setViewmodel notifies; other ids return
        // false.
        if (30 == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.RSDevice ViewmodelItemData, int fieldId) {
        // Only a whole-object change (fieldId 0) on the RSDevice marks 0x1; a notification for a
        // single property carries another id, returns false and does not refresh the texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataIsSelect(androidx.databinding.ObservableBoolean ViewmodelItemDataIsSelect, int fieldId) {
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
        java.lang.String viewmodelItemDataModelDevName = null;
        com.dallatia.camviewplus.model.data.RSDevice viewmodelItemData = null;
        com.dallatia.camviewplus.model.DeviceModel viewmodelItemDataModel = null;
        com.dallatia.camviewplus.serverlist.ExportDeviceItemViewModel viewmodel = this.viewmodel;
        boolean viewmodelItemDataIsSelectGet = false;
        java.lang.String viewmodelItemDataModelAddress = null;
        androidx.databinding.ObservableBoolean viewmodelItemDataIsSelect = null;

        if ((dirtyFlags & 0xfL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.getItemData()
                    viewmodelItemData = viewmodel.getItemData();
                }
                // The item data is read and registered again on every pass, so after a new
                // viewmodel or item the slot 0 listener follows the current RSDevice; a null
                // viewmodel drops it and leaves every value null or false.
                updateRegistration(0, viewmodelItemData);

            // 0xd leaves out 0x2, so a change to isSelect alone skips name and address. Example:
            // toggling isSelect gives dirtyFlags 0x2, 0x2 & 0xd is 0, and only the check box is
            // set below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodelItemData != null) {
                        // read viewmodel.getItemData().getModel()
                        viewmodelItemDataModel = viewmodelItemData.getModel();
                    }


                    if (viewmodelItemDataModel != null) {
                        // read viewmodel.getItemData().getModel().getDevName()
                        viewmodelItemDataModelDevName = viewmodelItemDataModel.getDevName();
                        // read viewmodel.getItemData().getModel().getAddress()
                        viewmodelItemDataModelAddress = viewmodelItemDataModel.getAddress();
                    }
            }

                // isSelect is read on every pass, since a new item or viewmodel can bring a
                // different flag object.
                if (viewmodelItemData != null) {
                    // read viewmodel.getItemData().isSelect
                    viewmodelItemDataIsSelect = viewmodelItemData.isSelect;
                }
                updateRegistration(1, viewmodelItemDataIsSelect);


                if (viewmodelItemDataIsSelect != null) {
                    // read viewmodel.getItemData().isSelect.get()
                    viewmodelItemDataIsSelectGet = viewmodelItemDataIsSelect.get();
                }
        }
        // With no item data or no isSelect the value stays false and the box is unchecked.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewmodelItemDataIsSelectGet);
        }
        // A null link anywhere in the viewmodel, item and model chain sets both texts to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewmodelItemDataModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.devNameText, viewmodelItemDataModelDevName);
        }
    }
}
