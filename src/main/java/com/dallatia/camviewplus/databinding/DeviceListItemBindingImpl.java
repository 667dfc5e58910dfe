/*
 * Binds one device row of a list layout. It holds the row's views, copies fields of an RSDevice
 * and a DeviceModel into them, and routes taps on nine views to a DevListViewModel. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and recomputes just the views whose inputs changed. The device's name,
 * connect state and connected flag are observed through registration slots 0 to 3, so changes
 * inside an already bound device also refresh the row, while two inverse listeners push edits of
 * textPort and textState back into the models.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.binding.BindingAdapters;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.camviewplus.utils.brand.ProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

/**
 * Implements ClickCallback so that each of the nine OnClickListener instances made in the
 * constructor calls back into _internalCallbackOnClick with its own numeric source id.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a slot in the bindings array are
     * listed here with their index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the connection text view at bindings[13], which the constructor hands to the
        // superclass as the eleventh view.
        sViewsWithIds.put(R.id.tv_dev_connection_text, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mDeleteListener;
    /**
     * Each listener field is created once in the constructor with a fixed source id and attached
     * to its view only during a full-invalidation pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mEditNameListener;
    @Nullable
    private final android.view.View.OnClickListener mSmartHomeListener;
    @Nullable
    private final android.view.View.OnClickListener mPlayVideoListener;
    @Nullable
    private final android.view.View.OnClickListener mAlarmTipListener;
    @Nullable
    private final android.view.View.OnClickListener mQrCodeListener;
    @Nullable
    private final android.view.View.OnClickListener mEditDeviceListener;
    @Nullable
    private final android.view.View.OnClickListener mModifyPasswordListener;
    @Nullable
    private final android.view.View.OnClickListener mStickyListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener textPortandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when textPort's text changes, through the watcher installed in executeBindings. The
        // current text becomes deviceModel's address; with no DeviceModel set, the edit stays in
        // the view only.
        @Override
        public void onChange() {
            // Inverse of deviceModel.address
            //         is deviceModel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPort);
            // localize variables for thread safety
            // deviceModel
            com.dallatia.camviewplus.model.DeviceModel deviceModel = DeviceListItemBindingImpl.this.deviceModel;
            // deviceModel != null
            boolean deviceModelJavaLangObjectNull = false;

            deviceModelJavaLangObjectNull = (deviceModel) != (null);
            if (deviceModelJavaLangObjectNull) {
                deviceModel.setAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes textState's edited text into device.deviceNameObservable. Both the device and its
     * observable must be non-null, otherwise the edit is dropped. The set fires
     * onChangeDeviceDeviceNameObservable, which marks 0x1 so textState is later re-set from the
     * stored value.
     */
    private InverseBindingListener textStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.deviceNameObservable.get()
            //         is device.deviceNameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textState);
            // localize variables for thread safety
            // device
            com.dallatia.camviewplus.model.data.RSDevice device = DeviceListItemBindingImpl.this.device;
            // device != null
            boolean deviceJavaLangObjectNull = false;
            // device.deviceNameObservable
            androidx.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = null;
            // device.deviceNameObservable != null
            boolean deviceDeviceNameObservableJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {

                deviceDeviceNameObservable = device.deviceNameObservable;

                deviceDeviceNameObservableJavaLangObjectNull = (deviceDeviceNameObservable) != (null);
                if (deviceDeviceNameObservableJavaLangObjectNull) {




                    deviceDeviceNameObservable.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 name observable, 0x2 device, 0x4 connect state, 0x8
     * isConnected, 0x10 clickSpan, 0x20 deviceModel, 0x40 viewModel, 0x80 full invalidation. It
     * starts with every bit set, and the constructor's invalidateAll narrows that to 0x80. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated root for 14 bound views and returns them as an array indexed
     * by slot.
     */
    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable registration slots, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving the tags free once
        // lookup is done.
        this.rootFrame.setTag(null);
        this.imageStatus.setTag(null);
        this.imageSignal.setTag(null);
        this.imageRecord.setTag(null);
        this.imageEdit.setTag(null);
        this.imageDelete.setTag(null);
        this.imageMore.setTag(null);
        this.imagePlay.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textPort.setTag(null);
        this.textState.setTag(null);
        // Links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        mDeleteListener = new OnClickListener(this, 5);
        // Source ids 1 to 9 here are the case labels of the switch in _internalCallbackOnClick, so
        // changing one id means changing its case too.
        mEditNameListener = new OnClickListener(this, 1);
        mSmartHomeListener = new OnClickListener(this, 9);
        mPlayVideoListener = new OnClickListener(this, 8);
        mAlarmTipListener = new OnClickListener(this, 2);
        mQrCodeListener = new OnClickListener(this, 3);
        mEditDeviceListener = new OnClickListener(this, 6);
        mModifyPasswordListener = new OnClickListener(this, 4);
        mStickyListener = new OnClickListener(this, 7);
        // Forces the first executeBindings to run every block, including the one that attaches
        // listeners and text watchers.
        invalidateAll();
    }

    /**
     * Reports true from any setter or observed change until executeBindings takes the flags and
     * resets them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so this
                // one bit already makes every block run.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Dispatches by variable id (6 clickSpan, 8 device, 9 deviceModel, 29 viewModel). Unknown ids
     * return false, and an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClickSpan((android.text.style.ClickableSpan) variable);
        }
        else if (8 == variableId) {
            setDevice((com.dallatia.camviewplus.model.data.RSDevice) variable);
        }
        else if (9 == variableId) {
            setDeviceModel((com.dallatia.camviewplus.model.DeviceModel) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.DevListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is tested only by mask 0x96, so a new span only redoes the textName text and the
     * connect-state lookup.
     */
    @Override
    public void setClickSpan(@Nullable android.text.style.ClickableSpan clickSpan) {
        this.clickSpan = clickSpan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * updateRegistration moves slot 1 from the old device to the new one, or drops it on null. Bit
     * 0x2 is in masks 0x83, 0x82, 0x96, 0x86 and 0x8a, so a new device refreshes every view
     * derived from it.
     */
    @Override
    public void setDevice(@Nullable com.dallatia.camviewplus.model.data.RSDevice device) {
        updateRegistration(1, device);
        this.device = device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * DeviceModel is not registered in any slot, so only this setter or invalidateAll refreshes
     * its address and sticky icon (mask 0xa0).
     */
    @Override
    public void setDeviceModel(@Nullable com.dallatia.camviewplus.model.DeviceModel deviceModel) {
        this.deviceModel = deviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no mask of executeBindings; the view model is read only when a click
     * arrives.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.DevListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true tells the base
     * class a rebind is needed, and false leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceMConnectState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, a whole-object change notification; any other id returns false
     * and sets no flag.
     */
    private boolean onChangeDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> DeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the device sets 0x2, the same bit as setDevice, so every
     * device-derived view is recomputed.
     */
    private boolean onChangeDevice(com.dallatia.camviewplus.model.data.RSDevice Device, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches device.mConnectState; its bit 0x4 feeds masks 0x96 and 0x86 (textName text
     * and imageMore visibility).
     */
    private boolean onChangeDeviceMConnectState(androidx.databinding.ObservableField<java.lang.String> DeviceMConnectState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches device.isConnected; bit 0x8 feeds mask 0x8a (play icon, name color,
     * smart-home button).
     */
    private boolean onChangeDeviceIsConnected(androidx.databinding.ObservableBoolean DeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when the snapshot shares a bit with its mask, and each mask is 0x80
     * plus the inputs it reads. For example, when isConnected flips to false, only 0x8 is set: the
     * 0x8a blocks give imagePlay ic_preview_offline, textName the offline color, and a disabled
     * imageDelete with ic_googlehome, while name, address and listeners stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDeviceNameObservableGet = null;
        android.text.style.ClickableSpan clickSpan = this.clickSpan;
        com.dallatia.camviewplus.model.data.RSDevice device = this.device;
        boolean deviceIsSupportSmartHome = false;
        java.lang.String deviceMConnectStateGet = null;
        java.lang.String deviceModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> deviceMConnectState = null;
        boolean deviceModelTop = false;
        androidx.databinding.ObservableField<java.lang.String> deviceDeviceNameObservable = null;
        androidx.databinding.ObservableBoolean deviceIsConnected = null;
        boolean deviceIsConnectedGet = false;
        android.graphics.drawable.Drawable deviceIsConnectedBoolean0ImagePlayAndroidDrawableIcPreviewImagePlayAndroidDrawableIcPreviewOffline = null;
        android.graphics.drawable.Drawable booleanFalseImageDeleteAndroidDrawableIcGooglehomeOnImageDeleteAndroidDrawableIcGooglehome = null;
        int deviceIsConnectedBoolean0TextNameAndroidColorTextConnectOnlineTextNameAndroidColorTextConnectOffline = 0;
        boolean productEnableSmartHome = false;
        com.dallatia.camviewplus.model.DeviceModel deviceModel = this.deviceModel;
        int productEnableSmartHomeAndroidViewVISIBLEAndroidViewGone = 0;
        boolean deviceIsInternalIPV4 = false;
        int deviceIsInternalIPV4AndroidViewVISIBLEAndroidViewGone = 0;
        boolean deviceMConnectStateFirstLoginFlag = false;
        int deviceMConnectStateFirstLoginFlagAndroidViewVISIBLEAndroidViewGone = 0;
        java.lang.String rSDefineConnectStateGetState = null;
        android.graphics.drawable.Drawable deviceModelTopBoolean0ImageCoverAndroidDrawableIcStickyOnImageCoverAndroidDrawableIcSticky = null;
        boolean booleanFalse = false;

        // batch finished
        if (((dirtyFlags & 0x83L) != 0)) {

                // Mask 0x83 covers full pass, device and name observable. Reading the observable
                // through the current device lets a new device's name replace the old one.
                if (device != null) {
                    // read device.deviceNameObservable
                    deviceDeviceNameObservable = device.deviceNameObservable;
                }
                // Re-registering slot 0 every time follows the current device's observable;
                // passing null when there is no device or field drops the old observation.
                updateRegistration(0, deviceDeviceNameObservable);


                if (deviceDeviceNameObservable != null) {
                    // read device.deviceNameObservable.get()
                    deviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                }
        }
        // batch finished
        if (((dirtyFlags & 0x82L) != 0)) {

                // With no device the flag stays false, so imageStatus becomes GONE.
                if (device != null) {
                    // read device.isInternalIPV4()
                    deviceIsInternalIPV4 = device.isInternalIPV4();
                }
            if((dirtyFlags & 0x82L) != 0) {
                if(deviceIsInternalIPV4) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read device.isInternalIPV4() ? View.VISIBLE : View.GONE
                deviceIsInternalIPV4AndroidViewVISIBLEAndroidViewGone = ((deviceIsInternalIPV4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if (((dirtyFlags & 0x96L) != 0)) {

                // Mask 0x96 covers full pass, device, connect state and clickSpan, all inputs of
                // the textName text.
                if (device != null) {
                    // read device.mConnectState
                    deviceMConnectState = device.mConnectState;
                }
                // Same re-registration as slot 0, here for the connect-state observable in slot 2.
                updateRegistration(2, deviceMConnectState);


                if (deviceMConnectState != null) {
                    // read device.mConnectState.get()
                    deviceMConnectStateGet = deviceMConnectState.get();
                }
            // The first-login check runs for 0x86 only, so a clickSpan-only change leaves
            // imageMore alone. Example: state "first_login_flag" gives VISIBLE; any other value,
            // or null, gives GONE.
            if((dirtyFlags & 0x86L) != 0) {
                if (deviceMConnectStateGet != null) {
                    // read device.mConnectState.get().equals("first_login_flag")
                    deviceMConnectStateFirstLoginFlag = deviceMConnectStateGet.equals("first_login_flag");
                }
                if(deviceMConnectStateFirstLoginFlag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read device.mConnectState.get().equals("first_login_flag") ? View.VISIBLE : View.GONE
                deviceMConnectStateFirstLoginFlagAndroidViewVISIBLEAndroidViewGone = ((deviceMConnectStateFirstLoginFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // read RSDefine.ConnectState.getState(device.mConnectState.get())
                rSDefineConnectStateGetState = RSDefine.ConnectState.getState(deviceMConnectStateGet);
        }
        // batch finished
        if (((dirtyFlags & 0x8aL) != 0)) {

                // Mask 0x8a covers full pass, device and isConnected.
                if (device != null) {
                    // read device.isConnected
                    deviceIsConnected = device.isConnected;
                }
                // Re-registers slot 3 on the current device's isConnected, or drops it when
                // absent.
                updateRegistration(3, deviceIsConnected);


                if (deviceIsConnected != null) {
                    // read device.isConnected.get()
                    deviceIsConnectedGet = deviceIsConnected.get();
                }
            if((dirtyFlags & 0x8aL) != 0) {
                if(deviceIsConnectedGet) {
                        // Bit 0x20000 marks the connected branch; the block that reads
                        // isSupportSmartHome below tests it.
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }


                // read device.isConnected.get() ? R.drawable.ic_preview : R.drawable.ic_preview_offline
                deviceIsConnectedBoolean0ImagePlayAndroidDrawableIcPreviewImagePlayAndroidDrawableIcPreviewOffline = androidx.appcompat.content.res.AppCompatResources.getDrawable(imagePlay.getContext(), ((deviceIsConnectedGet) ? (R.drawable.ic_preview) : (R.drawable.ic_preview_offline)));
                // read device.isConnected.get() ? R.color.textConnectOnline : R.color.textConnectOffline
                deviceIsConnectedBoolean0TextNameAndroidColorTextConnectOnlineTextNameAndroidColorTextConnectOffline = ((deviceIsConnectedGet) ? (getColorFromResource(textName, R.color.textConnectOnline)) : (getColorFromResource(textName, R.color.textConnectOffline)));
        }
        // batch finished
        if (((dirtyFlags & 0x80L) != 0)) {

                // read ProductRegistry.profile
                ProductProfile productRegistryProfile = ProductRegistry.profile;


                // The product profile is static and is read only on a full pass (0x80). A null
                // profile leaves smart home disabled and rootFrame GONE.
                if (productRegistryProfile != null) {
                    // read ProductRegistry.profile.isEnableSmartHome()
                    productEnableSmartHome = productRegistryProfile.isEnableSmartHome();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(productEnableSmartHome) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ProductRegistry.profile.isEnableSmartHome() ? View.VISIBLE : View.GONE
                productEnableSmartHomeAndroidViewVISIBLEAndroidViewGone = ((productEnableSmartHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if (((dirtyFlags & 0xa0L) != 0)) {

                // With no DeviceModel, the address is null and top is false, so textPort is
                // cleared and imageCover shows ic_sticky.
                if (deviceModel != null) {
                    // read deviceModel.address
                    deviceModelAddress = deviceModel.getAddress();
                    // read deviceModel.top
                    deviceModelTop = deviceModel.getTop();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(deviceModelTop) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read deviceModel.top ? R.drawable.ic_sticky_on : R.drawable.ic_sticky
                deviceModelTopBoolean0ImageCoverAndroidDrawableIcStickyOnImageCoverAndroidDrawableIcSticky = ((deviceModelTop) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageCover.getContext(), R.drawable.ic_sticky_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageCover.getContext(), R.drawable.ic_sticky)));
        }

        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

                // Reached only when isConnected was true in this pass, so isSupportSmartHome is
                // asked only of connected devices.
                if (device != null) {
                    // read device.isSupportSmartHome()
                    deviceIsSupportSmartHome = device.isSupportSmartHome();
                }
        }
        // batch finished
        if (((dirtyFlags & 0x8aL) != 0)) {
                // read device.isConnected.get() ? device.isSupportSmartHome() : false
                booleanFalse = ((deviceIsConnectedGet) ? (deviceIsSupportSmartHome) : (false));
            // booleanFalse is connected AND supports smart home. Example: connected true, support
            // false gives false, a disabled imageDelete and ic_googlehome.
            if((dirtyFlags & 0x8aL) != 0) {
                if(booleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read device.isConnected.get() ? device.isSupportSmartHome() : false ? R.drawable.ic_googlehome_on : R.drawable.ic_googlehome
                booleanFalseImageDeleteAndroidDrawableIcGooglehomeOnImageDeleteAndroidDrawableIcGooglehome = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageDelete.getContext(), ((booleanFalse) ? (R.drawable.ic_googlehome_on) : (R.drawable.ic_googlehome)));
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.rootFrame.setVisibility(productEnableSmartHomeAndroidViewVISIBLEAndroidViewGone);
            // Listener wiring sits in the 0x80 block, so it happens once per full invalidation.
            // Note the pairing as written: imageSignal triggers deleteDevice, imageDelete triggers
            // gotoSmartHomeOption, and imageMore triggers modifyPassword.
            this.imageStatus.setOnClickListener(mAlarmTipListener);
            this.imageSignal.setOnClickListener(mDeleteListener);
            this.imageRecord.setOnClickListener(mQrCodeListener);
            this.imageEdit.setOnClickListener(mEditDeviceListener);
            this.imageDelete.setOnClickListener(mSmartHomeListener);
            this.imageMore.setOnClickListener(mModifyPasswordListener);
            this.imagePlay.setOnClickListener(mPlayVideoListener);
            this.imageCover.setOnClickListener(mStickyListener);
            // Only the after-change inverse listener is installed, so each edit of textPort is
            // written to deviceModel's address.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPortandroidTextAttrChanged);
            this.textState.setOnClickListener(mEditNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textStateandroidTextAttrChanged);
        }
        // imageStatus, the alarm-tip button, shows only for devices reporting an internal IPv4
        // address.
        if ((dirtyFlags & 0x82L) != 0) {
            // api target 1

            this.imageStatus.setVisibility(deviceIsInternalIPV4AndroidViewVISIBLEAndroidViewGone);
        }
        // imageDelete is both enabled and iconed from the same connected-and-supported value, so a
        // disabled button always shows ic_googlehome.
        if ((dirtyFlags & 0x8aL) != 0) {
            // api target 1

            this.imageDelete.setEnabled(booleanFalse);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageDelete, booleanFalseImageDeleteAndroidDrawableIcGooglehomeOnImageDeleteAndroidDrawableIcGooglehome);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imagePlay, deviceIsConnectedBoolean0ImagePlayAndroidDrawableIcPreviewImagePlayAndroidDrawableIcPreviewOffline);
            BindingAdapters.setTextColor(this.textName, deviceIsConnectedBoolean0TextNameAndroidColorTextConnectOnlineTextNameAndroidColorTextConnectOffline);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // api target 1

            this.imageMore.setVisibility(deviceMConnectStateFirstLoginFlagAndroidViewVISIBLEAndroidViewGone);
        }
        // Address and sticky icon both come from DeviceModel and change together on bit 0x20.
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageCover, deviceModelTopBoolean0ImageCoverAndroidDrawableIcStickyOnImageCoverAndroidDrawableIcSticky);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPort, deviceModelAddress);
        }
        // textName's text is built by DevListRecyclerAdapter.setSpecialText from the mapped
        // connect state and the click span; a change to either reruns it.
        if ((dirtyFlags & 0x96L) != 0) {
            // api target 1

            com.dallatia.camviewplus.adapter.DevListRecyclerAdapter.setSpecialText(this.textName, rSDefineConnectStateGetState, clickSpan);
        }
        // textState shows the device name, while textName carries the connection text.
        if ((dirtyFlags & 0x83L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textState, deviceDeviceNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        DevListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // device
        com.dallatia.camviewplus.model.data.RSDevice device = this.device;



        // Maps source ids to view model calls: 1 textState, 2 imageStatus, 3 imageRecord, 4
        // imageMore, 5 imageSignal, 6 imageEdit, 7 imageCover, 8 imagePlay, 9 imageDelete. A null
        // viewModel makes the click do nothing, and the device is passed as is, even when null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.editDevName(callbackArg_0, device)
                    viewModel.editDevName(callbackArg_0, device);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClickAlarmTip(callbackArg_0, device)
                    viewModel.onClickAlarmTip(callbackArg_0, device);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.qrCodeClicked(callbackArg_0, device)
                    viewModel.qrCodeClicked(callbackArg_0, device);
                }
                break;
            }
            // modifyPassword and, in case 9, gotoSmartHomeOption receive only the device, not the
            // tapped view.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.modifyPassword(device)
                    viewModel.modifyPassword(device);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.deleteDevice(callbackArg_0, device)
                    viewModel.deleteDevice(callbackArg_0, device);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.editDevice(callbackArg_0, device)
                    viewModel.editDevice(callbackArg_0, device);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.stickyDevice(callbackArg_0, device)
                    viewModel.stickyDevice(callbackArg_0, device);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.playVideoDevice(callbackArg_0, device)
                    viewModel.playVideoDevice(callbackArg_0, device);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.gotoSmartHomeOption(device)
                    viewModel.gotoSmartHomeOption(device);
                }
                break;
            }
        }
    }
}
