/*
 * Binds one device row in the live view to two view models: a LiveDeviceViewModel drives the name,
 * the connection-dependent icons and color, the expand icon, the alarm switch and the row's click
 * actions, while a DeviceNotificationViewModel drives the push switch and the alarm-type settings
 * icon. Setting a variable, or a whole-object change on an observed observable, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the dirty values, re-registers observers and updates the views. View events flow back
 * through numbered callbacks and small listener holders into the view models.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.binding.BindingAdapters;
import com.dallatia.camviewplus.live.LiveDeviceViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DeviceNotificationViewModel;
import com.dallatia.camviewplus.utils.brand.ProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

/**
 * Implements both callback interfaces so that this one binding receives every click and long-click
 * from its row; each callback object reports the source id it was built with.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback, com.dallatia.camviewplus.generated.callback.OnLongClickListener.LongClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rl_dev_arrow has an id but no expressions, so mapBindings places it in slot 9, which the
        // constructor casts to the FrameLayout handed to the superclass.
        sViewsWithIds.put(R.id.rl_dev_arrow, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Built once in the constructor and attached only on a full-invalidate pass; the digit in each
     * field name differs from the source id it reports, e.g. mCallback6 reports id 4 and
     * mCallback4 reports id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener holders are created on first need in executeBindings and then reused, with setValue
     * re-pointing them at the current view model on each pass that touches them.
     */
    private OnTouchListenerImpl nfSwitchTouchListener;
    private OnTouchListenerImpl1 viewModelTouchListener;
    private OnCheckedChangeListenerImpl nfSwitchCheckedListener;
    private OnClickListenerImpl nfSettingClickListener;
    private OnCheckedChangeListenerImpl1 viewModelCheckedListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 10-slot array: slots 0 to 8 come from tagged views and
     * slot 9 from the id table above.
     */
    public LiveDeviceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and casts each slot in the fixed order the superclass constructor
     * expects.
     */
    private LiveDeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observed local fields, ids 0 through 10, which matches the cases
        // handled in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapping used to find these views, leaving the tag free for other
        // use once the views are held in fields.
        this.switchPrimary.setTag(null);
        this.switchSecondary.setTag(null);
        this.deviceIcon.setTag(null);
        this.recordIcon.setTag(null);
        this.alarmIcon.setTag(null);
        this.signalIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        // Links this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first pass it schedules (bit 0x2000) is
        // the only place they are attached to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        if (17 == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.DeviceNotificationViewModel) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.DeviceNotificationViewModel NfSettingVM) {
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNfSettingVMRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeNfSettingVMRsDevicePushOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDeviceManualAlarmObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNfSettingVMIsSupportAlarmSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRsDeviceMAlarmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeNfSettingVMRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 10 :
                return onChangeViewModelRsDeviceDisarmingObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevice(com.dallatia.camviewplus.model.data.RSDevice NfSettingVMRsDevice, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the slot dirty; a change reported for one
        // specific property id returns false and leaves the flags as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(androidx.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(androidx.databinding.ObservableBoolean NfSettingVMRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceManualAlarmObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMIsSupportAlarmSetting(androidx.databinding.ObservableBoolean NfSettingVMIsSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(androidx.databinding.ObservableBoolean ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDeviceIsConnected(androidx.databinding.ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(androidx.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Bit 0x200 is part of every mask under viewModel.rsDevice, so a whole-object change on
        // that device re-reads its name, alarm, connection and disarming observables and
        // re-registers them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDisarmingObservable(androidx.databinding.ObservableBoolean ViewModelRsDeviceDisarmingObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and zeroing them inside one lock means a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each model is read once so the whole pass works from one reference per model.
        DeviceNotificationViewModel nfSettingVM = mNfSettingVM;
        LiveDeviceViewModel viewModel = mViewModel;
        // These defaults (false, null, 0) are what the views receive whenever a model or an
        // observable on the path is null or not re-read this pass.
        boolean showNfSettingInLive = false;
        RSDevice nfSettingVMRsDevice = null;
        ObservableBoolean nfSettingVMRsDevicePushOnObservable = null;
        boolean nfSettingVMRsDevicePushOnObservableGet = false;
        ObservableBoolean nfSettingVMRsDeviceIsConnected = null;
        boolean nfSettingVMRsDeviceIsConnectedGet = false;
        OnTouchListenerImpl nfSettingVMOnSwitchTouch = null;
        OnCheckedChangeListenerImpl nfSettingVMOnSwitchChange = null;
        OnClickListenerImpl nfSettingVMAlarmTypeSetting = null;
        ObservableBoolean nfSettingVMIsSupportAlarmSetting = null;
        boolean nfSettingVMIsSupportAlarmSettingGet = false;
        ObservableBoolean viewModelMExpanded = null;
        boolean viewModelMExpandedGet = false;
        Drawable viewModelMExpandedDrawable = null;
        OnTouchListenerImpl1 viewModelOnSwitchTouch = null;
        OnCheckedChangeListenerImpl1 viewModelOnSwitchChange = null;
        RSDevice viewModelRsDevice = null;
        ObservableBoolean viewModelRsDeviceManualAlarmObservable = null;
        boolean viewModelRsDeviceManualAlarmObservableGet = false;
        ObservableField<String> viewModelRsDeviceDeviceNameObservable = null;
        String viewModelRsDeviceDeviceNameObservableGet = null;
        ObservableBoolean viewModelRsDeviceMAlarmSwitch = null;
        boolean viewModelRsDeviceMAlarmSwitchGet = false;
        ObservableBoolean viewModelRsDeviceIsConnected = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        Drawable deviceStateDrawable = null;
        Drawable manualAlarmDrawable = null;
        Drawable disarmingDrawable = null;
        int nameTextColor = 0;
        ObservableBoolean viewModelRsDeviceDisarmingObservable = null;
        boolean viewModelRsDeviceDisarmingObservableGet = false;
        boolean viewModelRsDeviceCheckIsSupportAlarmSwitch = false;

        // 0x2810 is a full pass (0x2000), a new notification model (0x800) or an
        // isSupportAlarmSetting change (0x10); a null current profile leaves the flag false.
        if ((dirtyFlags & 0x2810L) != 0) {

                // read ProductRegistry.currentProfile.isShowNfSettingInLive()
                ProductProfile currentProfile = ProductRegistry.currentProfile;
                if (currentProfile != null) {
                    showNfSettingInLive = currentProfile.isShowNfSettingInLive();
                }
            // Records the chosen branch in local-only bits above the stored range: 0x80000 when
            // the setting is shown, 0x40000 when it is not.
            if((dirtyFlags & 0x2810L) != 0) {
                if(showNfSettingInLive) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // 0x2885 covers anything on the notification device path: 0x2000, 0x800, connection 0x80,
        // push 0x4 and the device itself 0x1. updateRegistration re-points slot 0 at the current
        // device, and a null device drops the observer on the old one.
        if ((dirtyFlags & 0x2885L) != 0) {

                // read nfSettingVM.rsDevice
                if (nfSettingVM != null) {
                    nfSettingVMRsDevice = nfSettingVM.rsDevice;
                }
                updateRegistration(0, nfSettingVMRsDevice);

            // 0x2805 re-reads push state for a full pass, a model change, a device change or a
            // push change (0x4).
            if ((dirtyFlags & 0x2805L) != 0) {

                    // read nfSettingVM.rsDevice.pushOnObservable
                    if (nfSettingVMRsDevice != null) {
                        nfSettingVMRsDevicePushOnObservable = nfSettingVMRsDevice.pushOnObservable;
                    }
                    updateRegistration(2, nfSettingVMRsDevicePushOnObservable);

                    // read nfSettingVM.rsDevice.pushOnObservable.get()
                    if (nfSettingVMRsDevicePushOnObservable != null) {
                        nfSettingVMRsDevicePushOnObservableGet = nfSettingVMRsDevicePushOnObservable.get();
                    }
            }
            // 0x2881 re-reads connection state and records it in local bits 0x2000000 (connected)
            // or 0x1000000 (not connected).
            if ((dirtyFlags & 0x2881L) != 0) {

                    // read nfSettingVM.rsDevice.isConnected
                    if (nfSettingVMRsDevice != null) {
                        nfSettingVMRsDeviceIsConnected = nfSettingVMRsDevice.isConnected;
                    }
                    updateRegistration(7, nfSettingVMRsDeviceIsConnected);

                    // read nfSettingVM.rsDevice.isConnected.get()
                    if (nfSettingVMRsDeviceIsConnected != null) {
                        nfSettingVMRsDeviceIsConnectedGet = nfSettingVMRsDeviceIsConnected.get();
                    }
                if((dirtyFlags & 0x2881L) != 0) {
                    if(nfSettingVMRsDeviceIsConnectedGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Touch and check listeners depend only on the model itself, so only 0x2000 or 0x800
            // rebuild them; with a null model this block is skipped, the locals stay null and the
            // views get null listeners.
            if ((dirtyFlags & 0x2800L) != 0 && nfSettingVM != null) {

                    // read nfSettingVM::onSwitchTouch
                    if (nfSwitchTouchListener == null) {
                        nfSwitchTouchListener = new OnTouchListenerImpl();
                    }
                    nfSettingVMOnSwitchTouch = nfSwitchTouchListener.setValue(nfSettingVM);
                    // read nfSettingVM::onSwitchChange
                    if (nfSwitchCheckedListener == null) {
                        nfSwitchCheckedListener = new OnCheckedChangeListenerImpl();
                    }
                    nfSettingVMOnSwitchChange = nfSwitchCheckedListener.setValue(nfSettingVM);
            }
            // Shares the 0x2881 mask with the connection read because the click listener and the
            // connection flag are applied together to deviceIcon.
            if ((dirtyFlags & 0x2881L) != 0 && nfSettingVM != null) {

                    // read nfSettingVM::alarmTypeSetting
                    if (nfSettingClickListener == null) {
                        nfSettingClickListener = new OnClickListenerImpl();
                    }
                    nfSettingVMAlarmTypeSetting = nfSettingClickListener.setValue(nfSettingVM);
            }
        }
        // 0x376a is the union of all view-model-side bits: 0x2000, 0x1000, disarming 0x400, device
        // 0x200, connection 0x100, alarm switch 0x40, name 0x20, manual alarm 0x8 and expanded
        // 0x2.
        if ((dirtyFlags & 0x376aL) != 0) {

            // Example: mExpanded true loads ic_expanded; false, or a null mExpanded, loads
            // ic_collapsed, in both cases resolved with recordIcon's context.
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read viewModel.mExpanded
                    if (viewModel != null) {
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    updateRegistration(1, viewModelMExpanded);

                    // read viewModel.mExpanded.get()
                    if (viewModelMExpanded != null) {
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                // Records the expand state in local bits 0x20000000 (expanded) or 0x10000000
                // (collapsed).
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelMExpandedDrawable = AppCompatResources.getDrawable(recordIcon.getContext(), viewModelMExpandedGet ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            }
            // As on the notification side, the listener holders are rebuilt only on a full pass or
            // a new view model.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {

                    // read viewModel::onSwitchTouch
                    if (viewModelTouchListener == null) {
                        viewModelTouchListener = new OnTouchListenerImpl1();
                    }
                    viewModelOnSwitchTouch = viewModelTouchListener.setValue(viewModel);
                    // read viewModel::onSwitchChange
                    if (viewModelCheckedListener == null) {
                        viewModelCheckedListener = new OnCheckedChangeListenerImpl1();
                    }
                    viewModelOnSwitchChange = viewModelCheckedListener.setValue(viewModel);
            }
            // 0x3768 is the view-model mask without 0x2, because mExpanded is read from the view
            // model directly, not from its device; getRsDevice is called and slot 9 is
            // re-registered.
            if ((dirtyFlags & 0x3768L) != 0) {

                    // read viewModel.rsDevice
                    if (viewModel != null) {
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(9, viewModelRsDevice);

                // 0x3208 re-reads the manual-alarm flag that decides lockIcon's visibility.
                if ((dirtyFlags & 0x3208L) != 0) {

                        // read viewModel.rsDevice.manualAlarmObservable
                        if (viewModelRsDevice != null) {
                            viewModelRsDeviceManualAlarmObservable = viewModelRsDevice.manualAlarmObservable;
                        }
                        updateRegistration(3, viewModelRsDeviceManualAlarmObservable);

                        // read viewModel.rsDevice.manualAlarmObservable.get()
                        if (viewModelRsDeviceManualAlarmObservable != null) {
                            viewModelRsDeviceManualAlarmObservableGet = viewModelRsDeviceManualAlarmObservable.get();
                        }
                }
                // 0x3220 re-reads the device name; a null observable leaves the text null.
                if ((dirtyFlags & 0x3220L) != 0) {

                        // read viewModel.rsDevice.deviceNameObservable
                        if (viewModelRsDevice != null) {
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        updateRegistration(5, viewModelRsDeviceDeviceNameObservable);

                        // read viewModel.rsDevice.deviceNameObservable.get()
                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
                // 0x3240 re-reads the alarm switch state that checks switchSecondary.
                if ((dirtyFlags & 0x3240L) != 0) {

                        // read viewModel.rsDevice.mAlarmSwitch
                        if (viewModelRsDevice != null) {
                            viewModelRsDeviceMAlarmSwitch = viewModelRsDevice.mAlarmSwitch;
                        }
                        updateRegistration(6, viewModelRsDeviceMAlarmSwitch);

                        // read viewModel.rsDevice.mAlarmSwitch.get()
                        if (viewModelRsDeviceMAlarmSwitch != null) {
                            viewModelRsDeviceMAlarmSwitchGet = viewModelRsDeviceMAlarmSwitch.get();
                        }
                }
                // One connection boolean selects four resources: the online or offline icon, the
                // colored or gray manual-alarm and disarming icons, and the enabled or disabled
                // name color.
                if ((dirtyFlags & 0x3300L) != 0) {

                        // read viewModel.rsDevice.isConnected
                        if (viewModelRsDevice != null) {
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        updateRegistration(8, viewModelRsDeviceIsConnected);

                        // read viewModel.rsDevice.isConnected.get()
                        if (viewModelRsDeviceIsConnected != null) {
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }
                    // Of these local branch bits, 0x8000000 is set only when connected and is the
                    // gate for checkIsSupportAlarmSwitch below.
                    if((dirtyFlags & 0x3300L) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        deviceStateDrawable = AppCompatResources.getDrawable(alarmIcon.getContext(), viewModelRsDeviceIsConnectedGet ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_manual_alarm : @drawable/ic_manual_alarm_gray
                        if (viewModelRsDeviceIsConnectedGet) {
                            manualAlarmDrawable = AppCompatResources.getDrawable(lockIcon.getContext(), R.drawable.ic_manual_alarm);
                        }
                        else {
                            manualAlarmDrawable = AppCompatResources.getDrawable(lockIcon.getContext(), R.drawable.ic_manual_alarm_gray);
                        }
                        // read viewModel.rsDevice.isConnected.get() ? @color/textColor : @color/textDisable
                        nameTextColor = ViewDataBinding.getColorFromResource(this.nameText, viewModelRsDeviceIsConnectedGet ? R.color.textColor : R.color.textDisable);
                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_disarming : @drawable/ic_disarming_gray
                        if (viewModelRsDeviceIsConnectedGet) {
                            disarmingDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), R.drawable.ic_disarming);
                        }
                        else {
                            disarmingDrawable = AppCompatResources.getDrawable(signalIcon.getContext(), R.drawable.ic_disarming_gray);
                        }
                }
                // 0x3600 re-reads the disarming flag that decides signalIcon's visibility.
                if ((dirtyFlags & 0x3600L) != 0) {

                        // read viewModel.rsDevice.disarmingObservable
                        if (viewModelRsDevice != null) {
                            viewModelRsDeviceDisarmingObservable = viewModelRsDevice.disarmingObservable;
                        }
                        updateRegistration(10, viewModelRsDeviceDisarmingObservable);

                        // read viewModel.rsDevice.disarmingObservable.get()
                        if (viewModelRsDeviceDisarmingObservable != null) {
                            viewModelRsDeviceDisarmingObservableGet = viewModelRsDeviceDisarmingObservable.get();
                        }
                }
            }
        }
        // batch finished

        // read viewModel.rsDevice.checkIsSupportAlarmSwitch(), only needed while the device is connected
        if ((dirtyFlags & 0x8000000L) != 0 && viewModelRsDevice != null) {
            // Runs only when local bit 0x8000000 was set, which happens only in the connected
            // branch, so a disconnected device never has checkIsSupportAlarmSwitch called.
            viewModelRsDeviceCheckIsSupportAlarmSwitch = viewModelRsDevice.checkIsSupportAlarmSwitch();
        }
        // read nfSettingVM.isSupportAlarmSetting.get(), only needed while the notification setting is shown
        if ((dirtyFlags & 0x80000L) != 0) {

                // Reached only when 0x80000 was set, so slot 4 is re-registered and read only
                // while the profile shows the notification setting.
                if (nfSettingVM != null) {
                    nfSettingVMIsSupportAlarmSetting = nfSettingVM.isSupportAlarmSetting;
                }
                updateRegistration(4, nfSettingVMIsSupportAlarmSetting);

                if (nfSettingVMIsSupportAlarmSetting != null) {
                    nfSettingVMIsSupportAlarmSettingGet = nfSettingVMIsSupportAlarmSetting.get();
                }
        }
        // read showNfSettingInLive ? nfSettingVM.isSupportAlarmSetting.get() : false
        boolean alarmSettingVisible = ((dirtyFlags & 0x2810L) != 0) ? (showNfSettingInLive ? nfSettingVMIsSupportAlarmSettingGet : false) : false;
        // read viewModel.rsDevice.isConnected.get() ? viewModel.rsDevice.checkIsSupportAlarmSwitch() : false
        boolean alarmSwitchVisible = ((dirtyFlags & 0x3300L) != 0) ? (viewModelRsDeviceIsConnectedGet ? viewModelRsDeviceCheckIsSupportAlarmSwitch : false) : false;

        // Runs only on a full pass: showNfSettingInLive is also recomputed for 0x800 or 0x10, but
        // it reaches switchPrimary only here, and the four click callbacks are attached here.
        if ((dirtyFlags & 0x2000L) != 0) {

            BindingAdapters.bindVisibility(this.switchPrimary, showNfSettingInLive);
            this.signalIcon.setOnClickListener(mCallback3);
            this.lockIcon.setOnClickListener(mCallback6);
            this.rootLayout.setOnClickListener(mCallback4);
            this.rootLayout.setOnLongClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x2805L) != 0) {

            // On the first pass this runs before the listeners are attached below, so the starting
            // push state is set before onSwitchChange is wired.
            CompoundButtonBindingAdapter.setChecked(this.switchPrimary, nfSettingVMRsDevicePushOnObservableGet);
        }
        if ((dirtyFlags & 0x2881L) != 0) {

            this.switchPrimary.setClickable(nfSettingVMRsDeviceIsConnectedGet);
            // Attaches the alarm-type listener and sets clickable from connection state, so
            // deviceIcon accepts taps only while the notification device is connected.
            ViewBindingAdapter.setOnClick(this.deviceIcon, nfSettingVMAlarmTypeSetting, nfSettingVMRsDeviceIsConnectedGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.switchPrimary.setOnTouchListener(nfSettingVMOnSwitchTouch);
            // A null InverseBindingListener means the checked state flows one way, from the model
            // to the switch; user changes reach the model only through onSwitchChange.
            CompoundButtonBindingAdapter.setListeners(this.switchPrimary, nfSettingVMOnSwitchChange, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3300L) != 0) {

            // Visibility, clickability, the three connection-dependent icons and the name color
            // are all driven by the same 0x3300 connection read.
            BindingAdapters.bindVisibility(this.switchSecondary, alarmSwitchVisible);
            this.switchSecondary.setClickable(viewModelRsDeviceIsConnectedGet);
            ImageViewBindingAdapter.setImageDrawable(this.alarmIcon, deviceStateDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.signalIcon, disarmingDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.lockIcon, manualAlarmDrawable);
            BindingAdapters.setTextColor(this.nameText, nameTextColor);
        }
        if ((dirtyFlags & 0x3240L) != 0) {

            // The alarm switch shows mAlarmSwitch; the connection state decides only whether it is
            // visible and clickable.
            CompoundButtonBindingAdapter.setChecked(this.switchSecondary, viewModelRsDeviceMAlarmSwitchGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.switchSecondary.setOnTouchListener(viewModelOnSwitchTouch);
            CompoundButtonBindingAdapter.setListeners(this.switchSecondary, viewModelOnSwitchChange, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            // Visible only when the profile shows the setting and the model reports alarm-setting
            // support.
            BindingAdapters.bindVisibility(this.deviceIcon, alarmSettingVisible);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Uses the drawable picked from mExpanded above.
            ImageViewBindingAdapter.setImageDrawable(this.recordIcon, viewModelMExpandedDrawable);
        }
        if ((dirtyFlags & 0x3600L) != 0) {

            // signalIcon is shown only while the device reports disarming is available.
            BindingAdapters.bindVisibility(this.signalIcon, viewModelRsDeviceDisarmingObservableGet);
        }
        if ((dirtyFlags & 0x3208L) != 0) {

            // lockIcon is shown only while the device reports manual alarm is available.
            BindingAdapters.bindVisibility(this.lockIcon, viewModelRsDeviceManualAlarmObservableGet);
        }
        if ((dirtyFlags & 0x3220L) != 0) {

            // A null name leaves the TextView text null.
            TextViewBindingAdapter.setText(this.nameText, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so clicks reach the latest model set by setViewModel
        // even before a rebind; when there is no model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 is the whole-row click.
                    mViewModel.onDeviceClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3 is signalIcon.
                    mViewModel.onDisarming();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 4 is lockIcon.
                    mViewModel.onManualAlarm();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onDeviceLongClick(callbackArg_0)
        boolean viewModelOnDeviceLongClickCallbackArg0 = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        // mCallback5, the one long-click callback, is the only one built, so sourceId is not
        // checked.
        if (viewModelJavaLangObjectNull) {




            viewModelOnDeviceLongClickCallbackArg0 = mViewModel.onDeviceLongClick(callbackArg_0);
            // Returns the view model's answer so it decides whether the long press is consumed;
            // with no model the method returns false and the event is not consumed.
            return viewModelOnDeviceLongClickCallbackArg0;
        }


        return false;
    }
    // Listener Impl
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Forwards switchPrimary check changes to the notification model set by the latest
         * setValue.
         */
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        /**
         * Returns null for a null model, so the switch receives no listener at all instead of one
         * with nothing to forward to.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    /**
     * Forwards deviceIcon clicks to the notification model's alarmTypeSetting.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.alarmTypeSetting(arg0); 
        }
    }
    /**
     * Forwards switchPrimary touches; the model's return value decides whether the touch is
     * consumed.
     */
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
    /**
     * Forwards switchSecondary check changes to the LiveDeviceViewModel.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.live.LiveDeviceViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    /**
     * Forwards switchSecondary touches to the LiveDeviceViewModel, returning whether it consumed
     * them.
     */
    public static class OnTouchListenerImpl1 implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.LiveDeviceViewModel value;
        public OnTouchListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
}
