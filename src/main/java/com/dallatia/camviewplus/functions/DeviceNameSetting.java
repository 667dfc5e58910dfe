/*
 * Renames a device by reading its current settings block, setting DeviceName in it and writing the
 * whole block back. The read uses RSRemoteSetting.getParameter with message 502 and type 900. The
 * write uses setParameter with the same message and type 2000. A read that returns "err" ends the
 * change with rs_fail before anything is written.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceNameSetting {


    public static RSDefine.RSErrorCode changeDeviceName(RSDevice device, String name) {
        int cmd = 502;
        int cmdSub = 900;

        JSONObject sendData = new JSONObject();
        JSONObject cmdData = new JSONObject();
        try {
            cmdData.put("bQuerySecondParam", false);
            sendData.put("message", cmd);
            sendData.put("type", cmdSub);
            sendData.put("data", cmdData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String ret = RSRemoteSetting.getParameter(device, cmd, cmdSub, cmdData);

        JSONObject rs_device_setting = null;
        if (!"err".equals(ret)) {
            try {
                rs_device_setting = new JSONObject(ret);
                // Only DeviceName changes; every other field read from the device is sent back as
                // it was.
                rs_device_setting.put("DeviceName", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            return RSDefine.RSErrorCode.rs_fail;
        }

        JSONObject sendDataSet = new JSONObject();
        int cmdSubNum = 2000;

        try {
            sendDataSet.put("message", cmd);
            sendDataSet.put("type", cmdSubNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RSRemoteSetting.setParameter(device, cmd, cmdSubNum, rs_device_setting.toString());
    }
}
