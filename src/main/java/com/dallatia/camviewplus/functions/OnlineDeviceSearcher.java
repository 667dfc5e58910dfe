/*
 * Builds a JSON condition holding the OEM type and an IP range, then asks the native SDK to search
 * for devices, with results going to the passed-in object. The return code reports only whether
 * the search started.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDeviceSearcher {
    public RSDefine.RSErrorCode searchOnlineDevice(String oemType, String startIP, String endIP, Object objSearchOnlineDeviceImpl1){
        JSONObject searchConditionInfo = new JSONObject();
        try {
            searchConditionInfo.put("oem type", oemType);
            searchConditionInfo.put("start ip", startIP);
            searchConditionInfo.put("stop ip", endIP);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        int result = JniHandler.rs_search_device(searchConditionInfo.toString(), objSearchOnlineDeviceImpl1);
        // Any non-negative code counts as success; negative codes map to their matching
        // RSErrorCode.
        if(result>=0){
            return RSDefine.RSErrorCode.rs_success;
        }
        else {
            return RSDefine.RSErrorCode.valueOf(result);
        }
    }
}
