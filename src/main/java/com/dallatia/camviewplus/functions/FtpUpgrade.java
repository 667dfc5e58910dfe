/*
 * Checks for and runs a device firmware upgrade over FTP and reports the outcome to an
 * FtpUpgradeCallback listener. checkDeviceFtpNewVersion sends remote test 626 when the login
 * response allows it, and the answer arrives in remoteTestCallback as a status. upgradeFtp
 * subscribes to the device's FTP upgrade alarm and then sends simple command 320. Each alarm
 * update is parsed into a status and a progress value. With the one-argument constructor, the
 * check also runs each time the device becomes connected.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class FtpUpgrade implements RemoteTestCallback {

    private static final String TAG = "FtpUpgrade";

    private RSDevice device;
    public FtpUpgradeCallback listener;

    /**
     * Fires on every change of isConnected but acts only when it turns true, so each reconnect
     * repeats the version check.
     */
    Observable.OnPropertyChangedCallback connectedCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (observable == device.isConnected && device.isConnected.get()) {
                checkDeviceFtpNewVersion();
            }
        }
    };

    Observable.OnPropertyChangedCallback ftpAlarmCallback = new Observable.OnPropertyChangedCallback() {

        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            if (device.mMsgFtpUpgradeAlarm == observable) {
                processFTPProgressCallback(device.mMsgFtpUpgradeAlarm.get());
            }
        }
    };

    public FtpUpgrade(RSDevice device) {
        super();
        this.device = device;
        device.isConnected.addOnPropertyChangedCallback(connectedCallback);
    }

    /**
     * This constructor sets the listener but does not subscribe to connection changes, so checks
     * run only when called directly.
     */
    public FtpUpgrade(RSDevice device, FtpUpgradeCallback callback) {
        super();
        this.device = device;
        this.listener = callback;
    }

    public RSDefine.RSErrorCode checkDeviceFtpNewVersion() {
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;

        // Returns rs_fail when there is no device, the device is offline, or it has no login
        // response yet.
        if (device == null || !device.isConnected.get() || device.getmLoginRsp() == null) return ret;
        JSONObject pageControlObj = device.getmLoginRsp();
        long pageControl2 = pageControlObj.optLong("PageControl2");
        // bit 24 of PageControl2 gates the FTP version check
        long pageControl2Int = (pageControl2 >> 24) & 0x0001;

        // For example, a PageControl2 of 0x01000000 shifts to 1 and the check is sent. A value of
        // 0x00FFFFFF gives 0, and the method returns rs_fail.
        if (pageControl2Int != 0) {
            String param = "{}";
            int result = RemoteTest.remoteTest(device.getmConnection().getDeviceId(), 626, param, this);
            LogUtils2.e(TAG, "native return ret==>>>" + result);
            RSDefine.RSErrorCode temp = RSDefine.RSErrorCode.valueOf(result);
            // Any native code other than rs_success is reported as rs_fail.
            if (RSDefine.RSErrorCode.rs_success == temp) {
                ret = temp;
            }
        }

        return ret;
    }


    public void processFTPProgressCallback(String msgData) {

        try {
            JSONObject alarmObj = new JSONObject(msgData);
            // optInt gives 0 for a missing field, so an alarm without "status" is treated as
            // status 0.
            int progress = alarmObj.optInt("pos");
            int status = alarmObj.optInt("status");
            LogUtils2.e(TAG, "ftp grade status==>>>" + status + "progress==>>>" + progress);
            // At status 0 the alarm subscription is removed, and later alarms are ignored until
            // upgradeFtp subscribes again. The listener still receives this last update.
            if (status == 0) {
                device.mMsgFtpUpgradeAlarm.removeOnPropertyChangedCallback(ftpAlarmCallback);
            }

            if (listener != null) {
                listener.ftpProgressCallback(status, progress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void remoteTestCallback(int msgid, String msgData) {
        if (msgid == 626) {
            try {
                JSONObject msgObj = new JSONObject(msgData);
                // getInt throws when status is missing; the exception is caught and the listener
                // is not called.
                int status = msgObj.getInt("status");
                if (listener != null) {
                    listener.ftpStatusCallback(status);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    public void upgradeFtp() {
        if (device != null && device.isConnected.get()) {
            // Subscribing before sending the command ensures alarms raised right after the command
            // are caught.
            device.mMsgFtpUpgradeAlarm.addOnPropertyChangedCallback(ftpAlarmCallback);
            SimpleCommand.sendSimpleCommand(device.getmConnection().getDeviceId(), 320, 0, "");
        }
    }


    public interface FtpUpgradeCallback {
        void ftpStatusCallback(int status);

        void ftpProgressCallback(int status, int progress);
    }
}
