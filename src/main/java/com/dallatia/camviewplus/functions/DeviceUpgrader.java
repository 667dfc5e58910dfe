/*
 * Builds JSON messages for USB-disk firmware upgrades and sends them through
 * RSRemoteSetting.asyncSetJson. The check method asks for upgrade info with msgType
 * getUDiskUpgradeInfo. The two upgrade methods send setUDiskUpgradeInfo, and the DeviceType field
 * in the data object selects the NVR or IPC target. The calls are independent of each other, and
 * nothing here makes a caller check before upgrading.
 */
package com.dallatia.camviewplus.functions;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.adapter.item.ChannelItem;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceUpgrader {
    public FtpCallback ftpCallback;
    private RSDevice device;

    Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == device.isConnected) {
                device.isConnected.get();
            }
        }
    };

    public interface FtpCallback {
        void ftpProgressCallback(int max, int progress);

        void ftpStatusCallback(String status);
    }

    /**
     * Registers propertyCallback on device.isConnected, so this instance is notified of connection
     * changes on that device.
     */
    public DeviceUpgrader(RSDevice device, FtpCallback ftpCallback) {
        this.device = device;
        this.ftpCallback = ftpCallback;
        device.isConnected.addOnPropertyChangedCallback(propertyCallback);
    }

    /**
     * This constructor leaves ftpCallback null and registers no connection listener.
     */
    public DeviceUpgrader(RSDevice device) {
        this.device = device;
    }

    /**
     * Uses the device passed in rather than the field. cameraType is added only for an IPC check,
     * so an NVR check sends DeviceType alone.
     */
    public void checkUSBUpgradeData(RSDevice device, int cameratype, int iUpdateType, AsyncJsonCallback callback) throws JSONException {

        JSONObject msg = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", iUpdateType);
        if (iUpdateType == RSDefine.UpgradeType.UPGRADE_IPC.getValue()) {
            data.put("cameraType", cameratype);
        }

        msg.put("msgType", "getUDiskUpgradeInfo");
        msg.put("data", data);
        RSRemoteSetting.asyncSetJson(device, msg.toString(), callback);
    }

    /**
     * IPC升级
     */
    public void upgradeChannel(int upgrade_iCameraType, List<ChannelItem> waiting_upgrade_list) throws JSONException {

        JSONObject msg = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("DeviceType", RSDefine.UpgradeType.UPGRADE_IPC.getValue());
        JSONArray jsonArray = new JSONArray();
        // Collects each item's channel number in list order. An empty list still sends the request
        // with an empty channel array.
        for (ChannelItem item : waiting_upgrade_list) {
            jsonArray.put(item.getChannel().getModel().getChannelNO());
        }
        data.put("channel", jsonArray);
        data.put("cameraType", upgrade_iCameraType);
        msg.put("msgType", "setUDiskUpgradeInfo");
        msg.put("data", data);
        // No callback is passed, so this method gives its caller no result for the request.
        RSRemoteSetting.asyncSetJson(device, msg.toString(), null);
    }

    /**
     * 升级设备(NVR)
     */
    public void upgradeDevice(AsyncJsonCallback callback) throws JSONException {

        JSONObject msg = new JSONObject();
        JSONObject data = new JSONObject();
        // Only DeviceType is set, so an NVR upgrade carries no channel list or camera type.
        data.put("DeviceType", RSDefine.UpgradeType.UPGRADE_NVR.getValue());
        msg.put("msgType", "setUDiskUpgradeInfo");
        msg.put("data", data);
        RSRemoteSetting.asyncSetJson(device, msg.toString(), callback);
    }
}
