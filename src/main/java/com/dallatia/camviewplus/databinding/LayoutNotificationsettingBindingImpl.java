/*
 * Binds one notification-setting row to a DeviceNotificationViewModel: the device name, an
 * online/offline icon, a push switch, an alarm-type icon and a schedule icon. Setters and
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. Each watched
 * observable sits in a numbered slot (0 name, 1 connected, 2 push on, 3 alarm support, 4 device),
 * and onFieldChange maps that slot back to its dirty bit. The four listener classes pass view
 * events on to whichever view model was bound last.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.DeviceNotificationViewModel;
import com.dallatia.camviewplus.utils.brand.ProductProfile;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no extra id-only views, so every
        // view comes from the bindings array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl scheduleClickListener;
    /**
     * The listener objects are created on first use in executeBindings and then kept; each rebind
     * only swaps the view model they forward to.
     */
    private OnClickListenerImpl1 alarmTypeClickListener;
    private OnCheckedChangeListenerImpl switchCheckedListener;
    private OnTouchListenerImpl switchTouchListener;
    /**
     * Bits: 0x1 device name, 0x2 connection state, 0x4 push state, 0x8 alarm-setting support, 0x10
     * device object, 0x40 data variable, 0x80 full rebind. It starts as -1 (every bit set) until
     * the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public LayoutNotificationsettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views (the root plus five bound children) into an array whose
        // indexes the private constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (local ids 0 to 4) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's layout tag is cleared once the view is held in its field.
        this.notificationSwitch.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // The first executeBindings runs every block, because 0x80 is part of every mask tested
        // there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 on its own already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x80L;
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
        // Ids 7 and 22 are the data and product variables. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (7 == variableId) {
            setData((com.dallatia.camviewplus.notification.DeviceNotificationViewModel) variable);
        }
        else if (22 == variableId) {
            setProduct((com.dallatia.camviewplus.utils.brand.ProductRegistry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.DeviceNotificationViewModel Data) {
        // The field is set before the dirty bit, so any rebind that picks up 0x40 already sees the
        // new model.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.dallatia.camviewplus.utils.brand.ProductRegistry Product) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.product = Product;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change. localFieldId is the slot passed to
        // updateRegistration, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRsDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataRsDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataRsDevicePushOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDataIsSupportAlarmSetting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRsDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> DataRsDeviceDeviceNameObservable, int fieldId) {
        // fieldId 0 is what an ObservableField or ObservableBoolean reports on set(), meaning the
        // whole value changed; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceIsConnected(androidx.databinding.ObservableBoolean DataRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevicePushOnObservable(androidx.databinding.ObservableBoolean DataRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSupportAlarmSetting(androidx.databinding.ObservableBoolean DataIsSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevice(com.dallatia.camviewplus.model.data.RSDevice DataRsDevice, int fieldId) {
        // On the device object only a whole-object notification (id 0) counts. Notifications for
        // single properties return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataIsSupportAlarmSetting = null;
        boolean dataIsSupportAlarmSettingGet = false;
        int dataIsSupportAlarmSettingViewVISIBLEViewGONE = 0;
        ObservableField<String> dataRsDeviceDeviceNameObservable = null;
        String dataRsDeviceDeviceNameObservableGet = null;
        RSDevice dataRsDevice = null;
        ProductProfile productProfile = null;
        boolean productShowPushScheduleSetting = false;
        ObservableBoolean dataRsDevicePushOnObservable = null;
        boolean dataRsDevicePushOnObservableGet = false;
        Drawable deviceStatusAndroidDrawableDeviceOnlineAndroidDrawableDeviceOffline = null;
        ObservableBoolean dataRsDeviceIsConnected = null;
        boolean dataRsDeviceIsConnectedGet = false;
        // mData is read once, so every block below works on the same model even if setData runs in
        // the meantime.
        DeviceNotificationViewModel data = this.data;
        OnClickListenerImpl dataGotoScheduleSettingAndroidViewViewDataGotoScheduleSettingAndroidViewViewNull = null;
        OnClickListenerImpl1 dataAlarmTypeSettingAndroidViewViewDataAlarmTypeSettingAndroidViewViewNull = null;
        OnTouchListenerImpl dataDataOnSwitchTouchNotificationSwitchAndroidViewViewAndroidViewMotionEventNull = null;
        OnCheckedChangeListenerImpl dataDataOnSwitchChangeNotificationSwitchBooleanNull = null;

        if ((dirtyFlags & 0x80L) != 0) {
                // the schedule entry follows the static product profile, not the bound product
                productProfile = ProductRegistry.profile;
                // With no profile the flag stays false, and the schedule icon is bound with false.
                if (productProfile != null) {
                    // read product.isShowPushScheduleSetting()
                    productShowPushScheduleSetting = productProfile.isShowPushScheduleSetting();
                }
        }
        // 0xd2 means a full rebind, new data, a new device or a connection change. With null data
        // both listeners stay null, and the icons are later given no listener.
        if ((dirtyFlags & 0xd2L) != 0) {

                if (data != null) {
                    // read data::gotoScheduleSetting
                    if (scheduleClickListener == null) {
                        scheduleClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null model; otherwise it returns the reused
                    // listener.
                    dataGotoScheduleSettingAndroidViewViewDataGotoScheduleSettingAndroidViewViewNull = scheduleClickListener.setValue(data);
                    // read data::alarmTypeSetting
                    if (alarmTypeClickListener == null) {
                        alarmTypeClickListener = new OnClickListenerImpl1();
                    }
                    dataAlarmTypeSettingAndroidViewViewDataAlarmTypeSettingAndroidViewViewNull = alarmTypeClickListener.setValue(data);
                }
        }
        // 0xc0 is only a full rebind or a new data object. The switch listeners depend on no
        // observable.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (data != null) {
                    // read data::onSwitchChange
                    if (switchCheckedListener == null) {
                        switchCheckedListener = new OnCheckedChangeListenerImpl();
                    }
                    dataDataOnSwitchChangeNotificationSwitchBooleanNull = switchCheckedListener.setValue(data);
                    // read data::onSwitchTouch
                    if (switchTouchListener == null) {
                        switchTouchListener = new OnTouchListenerImpl();
                    }
                    dataDataOnSwitchTouchNotificationSwitchAndroidViewViewAndroidViewMotionEventNull = switchTouchListener.setValue(data);
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (data != null) {
                    // read data.isSupportAlarmSetting
                    dataIsSupportAlarmSetting = data.isSupportAlarmSetting;
                }
                // Re-registering slot 3 with the current model's field drops any watch on the
                // previous model's field. A null unregisters the slot.
                updateRegistration(3, dataIsSupportAlarmSetting);

                if (dataIsSupportAlarmSetting != null) {
                    // read data.isSupportAlarmSetting.get()
                    dataIsSupportAlarmSettingGet = dataIsSupportAlarmSetting.get();
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if(dataIsSupportAlarmSettingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Example: isSupportAlarmSetting holds false, or is missing, so the value read is
                // false; this gives View.GONE and hides firstIcon further down.
                dataIsSupportAlarmSettingViewVISIBLEViewGONE = dataIsSupportAlarmSettingGet ? View.VISIBLE : View.GONE;
        }
        // 0xd7 covers everything below it: a full rebind, new data, the device object, name,
        // connection and push bits. Re-reading data.rsDevice and re-registering slot 4 keeps the
        // watch on the current device.
        if ((dirtyFlags & 0xd7L) != 0) {

                if (data != null) {
                    // read data.rsDevice
                    dataRsDevice = data.rsDevice;
                }
                updateRegistration(4, dataRsDevice);

                // 0xd1: the name is re-read only when the name itself, the device or the model
                // changed, not on connection or push changes.
                if ((dirtyFlags & 0xd1L) != 0) {

                        if (dataRsDevice != null) {
                            // read data.rsDevice.deviceNameObservable
                            dataRsDeviceDeviceNameObservable = dataRsDevice.deviceNameObservable;
                        }
                        updateRegistration(0, dataRsDeviceDeviceNameObservable);

                        if (dataRsDeviceDeviceNameObservable != null) {
                            // read data.rsDevice.deviceNameObservable.get()
                            dataRsDeviceDeviceNameObservableGet = dataRsDeviceDeviceNameObservable.get();
                        }
                }
                // Example: isConnected is set to true, slot 1 fires, bit 0x2 is set, and this
                // block loads ic_device_online through secondIcon's context. A null device or null
                // isConnected reads as false and loads the offline drawable.
                if ((dirtyFlags & 0xd2L) != 0) {

                        if (dataRsDevice != null) {
                            // read data.rsDevice.isConnected
                            dataRsDeviceIsConnected = dataRsDevice.isConnected;
                        }
                        updateRegistration(1, dataRsDeviceIsConnected);

                        if (dataRsDeviceIsConnected != null) {
                            // read data.rsDevice.isConnected.get()
                            dataRsDeviceIsConnectedGet = dataRsDeviceIsConnected.get();
                        }
                        if ((dirtyFlags & 0xd2L) != 0) {
                            if(dataRsDeviceIsConnectedGet) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                        deviceStatusAndroidDrawableDeviceOnlineAndroidDrawableDeviceOffline = AppCompatResources.getDrawable(this.secondIcon.getContext(),
                                dataRsDeviceIsConnectedGet ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                }
                // 0xd4: push state. A null device or observable reads as false, so the switch ends
                // up unchecked.
                if ((dirtyFlags & 0xd4L) != 0) {

                        if (dataRsDevice != null) {
                            // read data.rsDevice.pushOnObservable
                            dataRsDevicePushOnObservable = dataRsDevice.pushOnObservable;
                        }
                        updateRegistration(2, dataRsDevicePushOnObservable);

                        if (dataRsDevicePushOnObservable != null) {
                            // read data.rsDevice.pushOnObservable.get()
                            dataRsDevicePushOnObservableGet = dataRsDevicePushOnObservable.get();
                        }
                }
        }
        if ((dirtyFlags & 0xd4L) != 0) {

                // CompoundButtonBindingAdapter.setChecked skips the call when the switch already
                // has that state, so an unchanged value does not fire the checked listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, dataRsDevicePushOnObservableGet);
        }
        // When the device is offline, the switch and both setting icons become unclickable.
        // setOnClick applies the listener first and the clickable flag after it, because setting a
        // click listener alone would make the icon clickable again.
        if ((dirtyFlags & 0xd2L) != 0) {

                this.notificationSwitch.setClickable(dataRsDeviceIsConnectedGet);
                ViewBindingAdapter.setOnClick(this.firstIcon, dataAlarmTypeSettingAndroidViewViewDataAlarmTypeSettingAndroidViewViewNull, dataRsDeviceIsConnectedGet);
                com.dallatia.camviewplus.base.binding.BindingAdapters.setSrc(this.secondIcon, deviceStatusAndroidDrawableDeviceOnlineAndroidDrawableDeviceOffline);
                ViewBindingAdapter.setOnClick(this.thirdIcon, dataGotoScheduleSettingAndroidViewViewDataGotoScheduleSettingAndroidViewViewNull, dataRsDeviceIsConnectedGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                this.notificationSwitch.setOnTouchListener(dataDataOnSwitchTouchNotificationSwitchAndroidViewViewAndroidViewMotionEventNull);
                // The inverse listener is null, so the switch state flows one way. User changes
                // reach the model only through onSwitchChange.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)dataDataOnSwitchChangeNotificationSwitchBooleanNull, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // Alarm-type icon is shown only while the model reports alarm-setting support.
                this.firstIcon.setVisibility(dataIsSupportAlarmSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // The schedule icon's visibility depends only on the product profile, so only a
                // full rebind refreshes it.
                com.dallatia.camviewplus.base.binding.BindingAdapters.bindVisibility(this.thirdIcon, productShowPushScheduleSetting);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

                // Runs on a name, device, data or full change; a missing device or name passes
                // null.
                com.dallatia.camviewplus.base.binding.BindingAdapters.setText(this.titleText, dataRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model this listener forwards to; replaced on each bind through setValue.
         */
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            // Returning null for a null model means the view is left without a listener rather
            // than given one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's gotoScheduleSetting.
            this.value.gotoScheduleSetting(arg0); 
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        public OnClickListenerImpl1 setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's alarmTypeSetting.
            this.value.alarmTypeSetting(arg0); 
        }
    }

    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the switch and its new checked state to onSwitchChange, both for user toggles
            // and for setChecked changes made by the binding.
            this.value.onSwitchChange(arg0, arg1); 
        }
    }

    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.DeviceNotificationViewModel value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.DeviceNotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The model's return value decides whether the touch is consumed; true keeps the
            // switch from handling the touch itself.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
}
