/*
 * Binds one device row of a remote playback list to a PlaybackDeviceItem. The device name and its
 * text color, plus a status icon, follow the device's connected state, and the arrow icon follows
 * the item's expanded state. Clicks on the row go to the item's onDeviceClicked. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the item, re-registers each observable
 * it reaches and writes only the views whose bits were set; the bit layout is listed in the flag
 * mapping comment at the end of the class.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

/**
 * Implements ClickCallback so the single OnClickListener held in mCallback1 can hand row clicks
 * back to this binding with its source id.
 */
public class RemoteplaybackDeviceItemBindingImpl extends RemoteplaybackDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Null because this row layout includes no nested layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can place views found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow container goes in slot 4, which the private constructor casts to
        // RelativeLayout; slots 0 to 3 hold the other four views, making the 5 slots requested
        // below.
        sViewsWithIds.put(R.id.rl_dev_arrow, 4);
    }
    /**
     * One listener with source id 1, built once and attached to itemLayout only when flag 0x20 is
     * set; its clicks arrive in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public RemoteplaybackDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, local ids 0 to 3, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so their lookup tags are cleared; the root gets the
        // binding tag instead, so the binding can be found from the root view.
        this.arrowView.setTag(null);
        this.statusView.setTag(null);
        this.itemLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so every view gets its initial value and the click listener is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask executeBindings tests (0x3f,
                // 0x32, 0x3d, 0x39, 0x3c), so this one bit already forces every read and every
                // view write that other pending bits could ask for.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever holds the input bits 0x1 to 0x20; the result bits above them
            // are set only on the local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the viewModel variable, the same id sent by notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller knows this layout has no such
        // variable.
        if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.PlaybackDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.PlaybackDeviceItem ViewModel) {
        // The field is written before flag 0x10 is set, so the pass that flag triggers reads the
        // new item.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every read and write mask except the listener-only 0x20 check, so
            // a new item refreshes name, color, status icon and arrow, but the row listener is not
            // attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name observable, 1 mExpanded, 2
        // isConnected, 3 rsDevice. A true result tells the base class the binding must rebind, and
        // false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set sends, so any new name
        // marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes the 0x39 check but not 0x3c or 0x32, so only nameView's text is
                    // rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes only the 0x32 check among the writes, so only the arrow drawable
                    // changes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 passes 0x3c but not 0x39, so the status icon and name color change while
                    // the text is left alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Only whole-object notifications on the device count; notifications for a single property
        // id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 passes 0x39 and 0x3c, so a device change refreshes its name, color and
                    // status icon but not the arrow.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidDrawableIcDeviceOnlineRidDrawableIcDeviceOffline = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidDrawableIcDeviceOnlineRidDrawableIcDeviceOfflineStatusViewGetContextRidDrawableIcDeviceOnlineRidDrawableIcDeviceOffline = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMExpanded = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnected = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidColorTextColorRidColorTextDisable = 0;
        androidx.databinding.ObservableBoolean viewModelMExpanded1 = null;
        androidx.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelMExpandedIfViewModelMExpandedRidDrawableIcExpandedRidDrawableIcCollapsedAndroidxAppcompatContentResResourcesGetDrawableArrowViewGetContextR1 = null;
        // mViewModel is read once so the whole pass uses one item even if setViewModel runs at the
        // same time.
        com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel = mViewModel;

        // 0x3f covers the six input bits; if none is set every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when mExpanded, the item or the full refresh bit is dirty.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded1 = viewModel.mExpanded;
                    }
                    // Passing the current observable, or null, swaps the listener in slot 1, so
                    // only the mExpanded of the current item is watched.
                    updateRegistration(1, viewModelMExpanded1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mExpanded.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMExpanded = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMExpanded1 != null ? viewModelMExpanded1.get() : null);
                    if ((dirtyFlags & 0x32L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelMExpanded) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mExpanded.get()) ? @drawable/ic_expanded : @drawable/ic_collapsed
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMExpandedIfViewModelMExpandedRidDrawableIcExpandedRidDrawableIcCollapsedAndroidxAppcompatContentResResourcesGetDrawableArrowViewGetContextR1 = androidxDatabindingViewDataBindingSafeUnboxViewModelMExpanded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowView.getContext(), R.drawable.ic_expanded) : androidx.appcompat.content.res.AppCompatResources.getDrawable(arrowView.getContext(), R.drawable.ic_collapsed);
            }

        // Runs when the name, isConnected, the device, the item or the full refresh bit is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {


                // A null item leaves the device null, which in turn leaves name null and connected
                // false below.
                if (viewModel != null) {
                    // read viewModel.rsDevice
                    viewModelRsDevice = viewModel.getRsDevice();
                }
                // Registers the device in slot 3 so its whole-object changes arrive as flag 0x8.
                updateRegistration(3, viewModelRsDevice);


                // Name path: name observable, device, item or full refresh.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable1 = viewModelRsDevice.deviceNameObservable;
                        }
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable1);


                        // The text stays null when the device or its observable is null.
                        if (viewModelRsDeviceDeviceNameObservable1 != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable1.get();
                        }
                }
                // Status path: isConnected, device, item or full refresh.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isConnected
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        updateRegistration(2, viewModelRsDeviceIsConnected);


                        // A missing isConnected keeps false, so for example a null device shows
                        // ic_device_offline with the textDisable color, while a connected device
                        // shows ic_device_online with textColor.
                        if (viewModelRsDeviceIsConnected != null) {
                            // read viewModel.rsDevice.isConnected.get()
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rsDevice.isConnected.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRsDeviceIsConnectedGet);
                    if ((dirtyFlags & 0x3cL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnected) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rsDevice.isConnected.get()) ? @color/textColor : @color/textDisable
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidColorTextColorRidColorTextDisable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnected) ? (getColorFromResource(nameView, R.color.textColor)) : (getColorFromResource(nameView, R.color.textDisable)));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rsDevice.isConnected.get()) ? @drawable/ic_device_online : @drawable/ic_device_offline
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidDrawableIcDeviceOnlineRidDrawableIcDeviceOffline = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnected) ? (R.drawable.ic_device_online) : (R.drawable.ic_device_offline));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rsDevice.isConnected.get()) ? @drawable/ic_device_online : @drawable/ic_device_offline
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidDrawableIcDeviceOnlineRidDrawableIcDeviceOfflineStatusViewGetContextRidDrawableIcDeviceOnlineRidDrawableIcDeviceOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusView.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidDrawableIcDeviceOnlineRidDrawableIcDeviceOffline);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The arrow drawable was resolved through AppCompatResources with arrowView's own
            // context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowView, androidxDatabindingViewDataBindingSafeUnboxViewModelMExpandedIfViewModelMExpandedRidDrawableIcExpandedRidDrawableIcCollapsedAndroidxAppcompatContentResResourcesGetDrawableArrowViewGetContextR1);
        }
        // Icon and name color share one mask because both come from the same connected value.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusView, androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidDrawableIcDeviceOnlineRidDrawableIcDeviceOfflineStatusViewGetContextRidDrawableIcDeviceOnlineRidDrawableIcDeviceOffline);
            // The color is an int resolved from nameView's resources, not a resource id.
            com.dallatia.camviewplus.base.binding.BindingAdapters.setTextColor(this.nameView, androidxDatabindingViewDataBindingSafeUnboxViewModelRsDeviceIsConnectedGetViewModelRsDeviceIsConnectedRidColorTextColorRidColorTextDisable);
        }
        // Only the full refresh bit attaches the listener, and it reattaches the same mCallback1
        // instance each time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
        // Example: setting a new name only sets 0x1, which passes this check and fails 0x3c and
        // 0x32, so only this setText runs.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.playback.PlaybackDeviceItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback; a click that
        // arrives before any item is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDeviceClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice.isConnected
        flag 3 (0x8L): viewModel.rsDevice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.rsDevice.isConnected==false
        flag 7 (0x80L): viewModel.rsDevice.isConnected==true
        flag 8 (0x100L): viewModel.rsDevice.isConnected==false
        flag 9 (0x200L): viewModel.rsDevice.isConnected==true
        flag 10 (0x400L): viewModel.mExpanded==false?@drawable/ic_collapsed
        flag 11 (0x800L): viewModel.mExpanded==true?@drawable/ic_expanded
    flag mapping end*/
}
