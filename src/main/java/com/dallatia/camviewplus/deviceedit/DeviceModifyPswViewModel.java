package com.dallatia.camviewplus.deviceedit;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Changes the password of a device's login user (device_modify_psw): the current password must be
 * the stored one, the new one must be filled in, differ from the user name, be shorter than 32
 * characters and be typed twice alike. The device gets it through the SDK (parameter 505), then
 * the app stores it and logs in again.
 */
public class DeviceModifyPswViewModel {
    public static final int MAX_PASSWORD_LENGTH = 32;

    public final ObservableField<String> errorTip = new ObservableField<>("");
    public final ObservableBoolean isSaving = new ObservableBoolean(false);

    private final Activity activity;
    private final RSDevice device;
    private String oldPassword = "";
    private String newPassword = "";
    private String confirmPassword = "";

    public DeviceModifyPswViewModel(Activity activity, RSDevice device) {
        this.activity = activity;
        this.device = device;
    }

    public RSDevice getDevice() {
        return device;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword == null ? "" : oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword == null ? "" : newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword == null ? "" : confirmPassword;
    }

    /** The first rule the entered passwords break (a string id), or 0 when they may be saved. */
    public int checkPasswords() {
        if (TextUtils.isEmpty(oldPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP;
        }
        if (!oldPassword.equals(device.getPassword())) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP;
        }
        if (TextUtils.isEmpty(newPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP;
        }
        if (newPassword.equals(device.getModel().getUserName())) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_USERNAME_PASSWORD_SAME_TIP;
        }
        if (newPassword.length() >= MAX_PASSWORD_LENGTH) {
            return R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR;
        }
        if (!newPassword.equals(confirmPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP;
        }
        return 0;
    }

    public void savePassword() {
        int error = checkPasswords();
        errorTip.set(error == 0 ? "" : activity.getString(error));
        if (error != 0 || isSaving.get()) {
            return;
        }
        isSaving.set(true);
        String password = newPassword;
        Observable.fromCallable(() -> RSRemoteSetting.setParameter(device, 505, 800, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    isSaving.set(false);
                    if (result == RSDefine.RSErrorCode.rs_success) {
                        device.getModel().setPassword(password);
                        DeviceRepostiory.INSTANCE.updateDevice(device);
                        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                    }
                }, throwable -> {
                    isSaving.set(false);
                    ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                });
    }
}
