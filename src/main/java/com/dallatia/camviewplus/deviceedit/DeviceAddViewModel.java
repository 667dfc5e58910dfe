package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.DialogBuilder;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.camviewplus.serverlist.stationdevice.StationDeviceActivity;
import com.dallatia.camviewplus.utils.AddressUtils;
import com.dallatia.camviewplus.utils.brand.ProductRegistry;

/**
 * The add / edit device form (device_add_act): address (IP, domain or device ID), port, user
 * name and password. Save is enabled while the address and user name are filled in and the port
 * is a number from 1 to 65535; a bad port shows a tip under the field. A private-network address
 * shows the alarm tip icon. Saving stores the device and logs in to it (DeviceRepostiory), then
 * closes the form with RESULT_OK. For a stored device, the form also offers the password change
 * and, for a station device, the Wi-Fi reset.
 */
public class DeviceAddViewModel {
    public static final int MAX_PORT = 65535;

    public final ObservableField<String> observePort = new ObservableField<>("");
    public final ObservableField<String> observePortTip = new ObservableField<>("");
    public final ObservableBoolean showAlarmTips = new ObservableBoolean(false);
    public final ObservableBoolean isSaveEnable = new ObservableBoolean(false);
    public final ObservableBoolean isModifyPswEnable = new ObservableBoolean(false);
    public final ObservableBoolean isResetWIFIEnable = new ObservableBoolean(false);
    // the Bascon brand hides the port tip; no profile of this build is that brand
    public final ObservableBoolean isBasconApp = new ObservableBoolean(false);

    private final Activity activity;
    private final RSDevice rsDevice;
    private String address = "";
    private String port = "";
    private String userName = "";
    private String password = "";

    /**
     * @param device the stored device to edit, or null to add one
     * @param scannedAddress for a new device, an address to start with (from a QR code), or null
     */
    public DeviceAddViewModel(Activity activity, RSDevice device, String scannedAddress) {
        this.activity = activity;
        this.rsDevice = device;
        if (device != null) {
            DeviceModel model = device.getModel();
            address = model.getAddress();
            port = String.valueOf(model.getPort());
            userName = model.getUserName();
            password = device.getPassword();
            isModifyPswEnable.set(device.isConnected.get());
            isResetWIFIEnable.set(device.isStationDevice());
        } else {
            address = scannedAddress == null ? "" : scannedAddress.trim();
            port = String.valueOf(ProductRegistry.product.getDefaultClientPort());
            userName = new DeviceModel().getUserName();
        }
        observePort.set(port);
        updateState();
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address.trim();
        updateState();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName.trim();
        updateState();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void afterPortTextChanged(Editable s) {
        port = s == null ? "" : s.toString().trim();
        observePortTip.set(isValidPort(port) ? "" : activity.getString(R.string.SERVERLIST_PORT_RANGE_TIP, MAX_PORT));
        updateState();
    }

    /** A port is a whole number from 1 to 65535. */
    public static boolean isValidPort(String port) {
        if (TextUtils.isEmpty(port) || port.length() > 5 || !TextUtils.isDigitsOnly(port)) {
            return false;
        }
        int value = Integer.parseInt(port);
        return value >= 1 && value <= MAX_PORT;
    }

    /** Save needs an address, a user name and a valid port. */
    public boolean canSave() {
        return !TextUtils.isEmpty(address) && !TextUtils.isEmpty(userName) && isValidPort(port);
    }

    private void updateState() {
        isSaveEnable.set(canSave());
        showAlarmTips.set(AddressUtils.validateInternalIpV4(address));
    }

    public void onClickAlarmTip() {
        showNotice(R.string.ALERT_INTERNAL_IP);
    }

    public void onClickPortTip() {
        showNotice(R.string.SERVERLIST_PORT_TIP);
    }

    private void showNotice(int messageRes) {
        new CustomDialog.MessageDialogBuilder(activity, 1)
                .setMessage(messageRes)
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .addAction(0, R.string.NOTIFICATIONS_DELETE_CONFORM, DialogBuilder.ACTION_PROP_POSITIVE, (dialog, index) -> dialog.dismiss())
                .show();
    }

    /**
     * Stores the form: a new device is added (refused when one with the same address, port and
     * user exists, or when the list is full), a stored one is changed and logs in again.
     */
    public boolean saveDeviceInfo() {
        if (!canSave()) {
            return false;
        }
        DeviceRepostiory repository = DeviceRepostiory.INSTANCE;
        DeviceModel form = new DeviceModel();
        form.setAddress(address);
        form.setPort(Integer.parseInt(port));
        form.setUserName(userName);
        if (rsDevice == null) {
            int limit = ProductRegistry.product.getMaxDeviceCountLimit();
            if (repository.getList().size() >= limit) {
                ToastUtils.showShort(String.format(activity.getString(R.string.SERVERLIST_MAX_DEVICE_NUMBER_LIMIT), limit));
                return false;
            }
            form.setDevName(address);
            form.setPassword(password);
            form.setDeviceIndex(repository.getNextDeviceIndex());
            if (!repository.insertDevice(new RSDevice(form))) {
                ToastUtils.showShort(R.string.SERVERLIST_DEVICE_EXIST);
                return false;
            }
        } else {
            DeviceModel model = rsDevice.getModel();
            boolean sameKey = model.getAddress().equals(address) && model.getPort() == form.getPort()
                    && model.getUserName().equals(userName);
            if (!sameKey && repository.checkExist(form)) {
                ToastUtils.showShort(R.string.SERVERLIST_DEVICE_EXIST);
                return false;
            }
            model.setAddress(address);
            model.setPort(form.getPort());
            model.setUserName(userName);
            model.setPassword(password);
            repository.updateDevice(rsDevice);
        }
        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        return true;
    }

    public void modifyDevicePsw() {
        if (rsDevice == null) {
            return;
        }
        Intent intent = new Intent(activity, DeviceModifyPswActivity.class);
        intent.putExtra(DevListViewModel.EXTRA_PRIMARY_KEY, rsDevice.getModel().getPrimaryKey().longValue());
        activity.startActivity(intent);
    }

    /** A station device joins another Wi-Fi through the station device wizard. */
    public void resetWIFI() {
        if (rsDevice == null) {
            return;
        }
        Intent intent = new Intent(activity, StationDeviceActivity.class);
        intent.putExtra("deviceId", rsDevice.getModel().getAddress());
        activity.startActivity(intent);
    }
}
