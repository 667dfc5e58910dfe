/*
 * Helpers for a device's storage disks: they query disk info and send disk settings through
 * RSRemoteSetting, start a disk format through JniHandler, and turn raw disk numbers into display
 * text. The enums hold integer codes, and getHDDState compares its input against HddStatus values.
 * The methods keep no state, and each device call uses the connection of the RSDevice it is given.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.storage.HddConfigMessage;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class HddUtils {

    /**
     * getHDDState gives text only for UNFORMATTED, OK, FULL and READONLY; NONE and BAD fall
     * through to an empty string.
     */
    public enum HddStatus {
        NONE(0),
        UNFORMATTED(1), //未格式化
        OK(2),          //正常使用
        FULL(3),
        READONLY(4),    //只读
        BAD(5);

        private final int value;

        HddStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum StorageType {
        SD(2),
        USB(3),
        HDD(1);

        private final int value;

        StorageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    public static HddConfigMessage queryHDDParam(RSDevice mRSDevice) throws JsonSyntaxException {
        // Sends a fixed getHddInfo request with the arguments 429 and 900 and parses the reply
        // into HddConfigMessage; a reply that is not valid JSON throws JsonSyntaxException to the
        // caller.
        String result = RSRemoteSetting.getParameter(mRSDevice, 429, 900, "{\"data\":{},\"msgType\":\"getHddInfo\"}");
        return GsonUtils.fromJson(result, HddConfigMessage.class);
    }


    public static String getFreeRecord(int minirecord) {
        String strReturn = "";
        // The input is taken as seconds: under one hour it gives whole minutes, otherwise whole
        // hours, both rounded down, e.g. 1800 gives "30Min" and 5400 gives "1Hour"; 99999 gives an
        // empty string.
        if (minirecord != 99999) {
            if (minirecord / 3600 < 1) {
                strReturn = minirecord * 1 / 60 + "Min";
            } else {
                strReturn = minirecord / 3600 + "Hour";
            }
        }
        return strReturn;
    }


    public static String getTotalFree(int freecap, int totalcap) {
        String strfreecap = "";
        String strtotalcap = "";
        // Values are taken as megabytes: 1024 or more is shown in whole G rounded down, otherwise
        // in M, e.g. (1536, 500) gives "1 G / 500 M".
        if (freecap / 1024 >= 1) {
            strfreecap = freecap / 1024 + " G";
        } else {
            strfreecap = freecap + " M";
        }
        if (totalcap / 1024 >= 1) {
            strtotalcap = totalcap / 1024 + " G";
        } else {
            strtotalcap = totalcap + " M";
        }

        return strfreecap + " / " + strtotalcap;
    }


    /**
     * Strings come from the application instance's resources; any code other than the four checked
     * returns an empty string.
     */
    public static String getHDDState(int state) {
        if (HddStatus.UNFORMATTED.getValue() == state) {
            return DallaTiaApplication.getInstance().getResources().getString(R.string.NOTIFICATIONS_PUSH_SETTING_HDD_UNFORMAT);
        } else if (HddStatus.OK.getValue() == state) {
            return DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_OK);
        } else if (HddStatus.FULL.getValue() == state) {
            return DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_FULL);
        } else if (HddStatus.READONLY.getValue() == state) {
            return DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_RONLR);
        } else {
            return "";
        }
    }

    public static RSDefine.RSErrorCode hddFormat(RSDevice mRSDevice, int hddBitmap, RemoteTestCallback remoteTestCallback) throws JSONException {
        JSONObject object = new JSONObject();
        // ChBitmap is fixed to 0 and hddBitmap selects the disks; the native call runs request 309
        // with remoteTestCallback, and its return code is mapped to RSErrorCode.
        object.put("ChBitmap", 0);
        object.put("HddBitmap", hddBitmap);
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_remote_test(mRSDevice.getmConnection().getDeviceId(), 309, object.toString(), remoteTestCallback));
    }

    /**
     * 发送设置参数
     */
    public static Integer sendHddParam(RSDevice mRSDevice, String jsonSend) {
        // Writes the caller's JSON with the arguments 503 and 2000 and returns the numeric value
        // of the resulting error code.
        return RSRemoteSetting.setParameter(mRSDevice, 503, 2000, jsonSend).getValue();
    }

}
