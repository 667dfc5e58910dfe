/*
 * Same adapter shape as the channel version, but over the device-talk wrapper: start calls
 * startToDeviceTalk, and both methods count as success only when the returned code equals
 * rs_success. The wrapper is made on first use unless set beforehand, then reused.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.TalkCallback;

public class DeviceTalk implements TalkFunction {
    private com.dallatia.camviewplus.functions.DeviceTalk mRSDeviceTalk;

    private com.dallatia.camviewplus.functions.DeviceTalk getRSDeviceTalk() {
        if (mRSDeviceTalk == null) {
            mRSDeviceTalk = new com.dallatia.camviewplus.functions.DeviceTalk();
        }
        return mRSDeviceTalk;
    }

    /**
     * Lets a caller supply the wrapper; set it before start so that stop reaches the same
     * instance.
     */
    public void setRSDeviceTalk(com.dallatia.camviewplus.functions.DeviceTalk RSDeviceTalk) {
        mRSDeviceTalk = RSDeviceTalk;
    }

    @Override
    public boolean start(RSChannel rsChannel, TalkCallback callback) {
        RSDefine.RSErrorCode rsErrorCode = getRSDeviceTalk().startToDeviceTalk(rsChannel, callback);

        return RSDefine.RSErrorCode.rs_success == rsErrorCode;
    }

    @Override
    public boolean stop() {
        RSDefine.RSErrorCode rsErrorCode = getRSDeviceTalk().stopTalk();

        return RSDefine.RSErrorCode.rs_success == rsErrorCode;
    }
}
