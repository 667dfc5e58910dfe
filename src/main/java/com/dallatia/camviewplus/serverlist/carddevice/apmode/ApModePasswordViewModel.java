/*
 * Password change of a card (station) device in AP mode (activity_card_modify_psw): the original
 * password must be the stored one, the new one filled in twice alike and shorter than 32
 * characters. The device gets it through the SDK (parameter 505, as SetStationDevicePasswordActivity
 * does), then the app stores it.
 */
package com.dallatia.camviewplus.serverlist.carddevice.apmode;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApModePasswordViewModel {
    public static final int MAX_PASSWORD_LENGTH = 32;

    private final Activity activity;
    private final RSDevice device;
    private String originalPassword = "";
    private String newPassword = "";
    private String verifyPassword = "";

    public ApModePasswordViewModel(Activity activity, RSDevice device) {
        this.activity = activity;
        this.device = device;
    }

    public String getOriginalPassword() {
        return originalPassword;
    }

    public void setOriginalPassword(String originalPassword) {
        this.originalPassword = originalPassword == null ? "" : originalPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword == null ? "" : newPassword;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword == null ? "" : verifyPassword;
    }

    /** The first rule the entered passwords break (a string id), or 0 when they may be saved. */
    public int checkPasswords() {
        if (TextUtils.isEmpty(originalPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_ORIGINAL_PSW__NO_NULL_TIP;
        }
        if (!originalPassword.equals(device.getPassword())) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_ORIGINAL_PASSWORD_ERROR_TIP;
        }
        if (TextUtils.isEmpty(newPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_NEW_PSW_NULL_TIP;
        }
        if (TextUtils.isEmpty(verifyPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_PSW_NULL_TIP;
        }
        if (newPassword.length() >= MAX_PASSWORD_LENGTH) {
            return R.string.SERVERLIST_CARD_DEVICE_SET_PASSWORD_TOAST_PASSWORD_LENGTH_ERROR;
        }
        if (!newPassword.equals(verifyPassword)) {
            return R.string.SERVERLIST_MODIFY_DEVICE_VERIFY_NEW_PASSWORD_ERROR_TIP;
        }
        return 0;
    }

    public void modifyDevicePassword() {
        int error = checkPasswords();
        if (error != 0) {
            ToastUtils.showShort(error);
            return;
        }
        String password = newPassword;
        Observable.fromCallable(() -> RSRemoteSetting.setParameter(device, 505, 800, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == RSDefine.RSErrorCode.rs_success) {
                        device.getModel().setPassword(password);
                        DeviceRepostiory.INSTANCE.updateDevice(device);
                        ToastUtils.showShort(R.string.LIVE_SAVE_SUCCESS);
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    } else {
                        ToastUtils.showShort(R.string.LIVE_SAVE_FAILED);
                    }
                }, throwable -> ToastUtils.showShort(R.string.LIVE_SAVE_FAILED));
    }
}
