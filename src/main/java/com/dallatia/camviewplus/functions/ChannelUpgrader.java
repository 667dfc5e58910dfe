/*
 * Sends FTP-upgrade JSON messages for a device's channels through RSRemoteSetting.asyncSetJson,
 * each one a msgType plus a data object. The two-argument constructor also stores a progress
 * listener and subscribes connectionListener to the device's isConnected observable field. The
 * one-argument constructor does neither.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUpgrader {
    private RSDevice device;
    public FtpProgressListener ftpCallback;

    Observable.OnPropertyChangedCallback connectionListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Identity check, so only changes raised by isConnected itself are handled.
            if (sender == device.isConnected) {
                device.isConnected.get();
            }
        }
    };

    public ChannelUpgrader(RSDevice curDevice) {
        this.device = curDevice;
    }

    public ChannelUpgrader(RSDevice curDevice, FtpProgressListener ftpListener) {
        this.device = curDevice;
        this.ftpCallback = ftpListener;
        curDevice.isConnected.addOnPropertyChangedCallback(connectionListener);
    }


    /**
     * Requests upgrade info for the given camera type; the reply goes to callback.
     */
    public void checkChannelUpgradeData(int cameratype, AsyncJsonCallback callback) throws JSONException {
        JSONObject getParam = new JSONObject();
        JSONObject pam = new JSONObject();
        pam.put("cameraType", cameratype);
        getParam.put("msgType", "getFtpUpgradeCameraInfo");
        getParam.put("data", pam);
        RSRemoteSetting.asyncSetJson(device, getParam.toString(), callback);
    }

    public void upgradeChannel(int chn) throws JSONException {
        JSONObject getParam = new JSONObject();
        JSONObject pam = new JSONObject();
        // The channel number is sent as both cameraType and channel.
        pam.put("cameraType", chn);
        pam.put("channel", chn);
        getParam.put("msgType", "setChannelFTPUpgrade");
        getParam.put("data", pam);

        // No callback is passed, so the reply is not observed here.
        RSRemoteSetting.asyncSetJson(device, getParam.toString(), null);
    }


    public interface FtpProgressListener {
        void ftpProgressCallback(int total, int cur);
        void ftpStatusCallback(String status);
    }
}
