/*
 * Keeps a group device row in step with its GroupDeviceItemViewModel. nameText follows
 * viewModel.rsDevice.deviceNameObservable, expandIcon switches between the expanded and collapsed
 * drawables with viewModel.mExpanded, and onlineIcon is set only on a full rebind. The observables
 * are registered in slots 0 (deviceNameObservable), 1 (mExpanded) and 2 (rsDevice). A change in
 * any of them, or a new model, ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings refreshes only the views whose mask meets those bits.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both null, so mapBindings finds the four views by their binding tags alone.
        sViewsWithIds = null;
    }

    public GroupDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the LinearLayout container, 1 onlineIcon, 2 nameText and 3 expandIcon,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding marker tags from the views now that they are held in fields.
        this.expandIcon.setTag(null);
        this.onlineIcon.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Queues the first full binding, so the views show the model's state once it is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies in every mask below, so a full invalidation redraws the
                // online icon, the expand icon and the name.
                mDirtyFlags = 0x10L;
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
        // 29 is the id of the viewModel variable
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel ViewModel) {
        // 0x8 lies in both 0x1d and 0x1a, so a new model refreshes the name and the expand icon;
        // notifyPropertyChanged(29) reports the viewModel property change before the rebind is
        // queued.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match the updateRegistration calls in executeBindings: 0 is
        // the name observable, 1 mExpanded and 2 rsDevice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only a whole-object notification (BR._all) sets 0x1. 0x1 lies only in 0x1d, so a new
        // device name redraws nameText alone.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x2 lies only in 0x1a: an expand or collapse changes the icon without
                    // touching the name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // A whole-object change on rsDevice sets 0x4, which reruns the name group so
                    // the device name observable is read again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single model reference.
        com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelMExpandedGetValue = null;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        androidx.databinding.ObservableBoolean viewModelMExpanded = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelMExpandedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Name group: rsDevice is registered before its deviceNameObservable is read, so
            // replacing either one still triggers a rebind. A null model, device or observable
            // leaves the text null.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    // Slot 2 now watches the current device; a different or null object drops the
                    // listener on the previous one.
                    updateRegistration(2, viewModelRsDevice);


                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        // read viewModel.rsDevice.deviceNameObservable.get()
                        viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                    }
            }
            // Expand group: with a null model or null mExpanded, viewModelMExpandedGet stays false
            // and the collapsed drawable is used.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelMExpandedGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), viewModelMExpandedGet ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            }
        }
        // Runs only on full invalidation, so the fixed online drawable is not reloaded on every
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {
            android.graphics.drawable.Drawable drawableOnlineIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(onlineIcon.getContext(), R.drawable.ic_device_online);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(onlineIcon, drawableOnlineIcon);
        }
        // Example: mExpanded flips and sets 0x2. 0x2 & 0x1a = 0x2 redraws expandIcon, while 0x2 &
        // 0x1d = 0 skips the name.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, viewModelMExpandedGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives null whenever a link from the model to the device name observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
        flag 6 (0x40L): viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
    flag mapping end*/
}
