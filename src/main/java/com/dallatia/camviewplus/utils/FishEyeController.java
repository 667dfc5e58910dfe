/*
 * Fisheye control of the session shown in the selected cell: display method (0-18, picked by
 * FishEyeViewModel from install and display mode) and auto cruise on/off.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.FishEyeInterface;
import com.dallatia.camviewplus.functions.MediaConstants;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

public class FishEyeController {
    private static final String TAG = "FishEyeController";
    private FishEyeInterface mFishEyeInterface;

    public void setFishEyeInterface(FishEyeInterface fishEyeInterface) {
        mFishEyeInterface = fishEyeInterface;
    }

    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        if (mFishEyeInterface == null) return RSDefine.RSErrorCode.rs_fail;
        RSDefine.RSErrorCode code = mFishEyeInterface.setFishEyeMode(mode);
        LogUtils2.i(TAG, "setFishEyeMode " + mode + " -> " + code);
        return code;
    }

    /**
     * 自动巡航开关
     */
    public RSDefine.RSErrorCode fishEyePtzControl(boolean autoCruise) throws JSONException {
        if (mFishEyeInterface == null) return RSDefine.RSErrorCode.rs_fail;
        JSONObject action = new JSONObject();
        action.put(MediaConstants.OPERATION_TYPE, autoCruise ? "auto cruise start" : "auto cruise stop");
        return mFishEyeInterface.fisheyePtzControl(action.toString());
    }
}
