/*
 * Adapts the channel-talk wrapper from the functions package to TalkFunction, turning each
 * RSErrorCode into a boolean that is true only for rs_success. The wrapper is built on first use
 * and then reused, so stop reaches the same instance that start used.
 */
package com.dallatia.camviewplus.customwidget.talk;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.TalkCallback;

public class ChannelTalk implements TalkFunction {

    private com.dallatia.camviewplus.functions.ChannelTalk mRSChannelTalk;

    private com.dallatia.camviewplus.functions.ChannelTalk getRSChannelTalk() {
        if (mRSChannelTalk == null) {
            mRSChannelTalk = new com.dallatia.camviewplus.functions.ChannelTalk();
        }
        return mRSChannelTalk;
    }

    /**
     * Swapping the wrapper between start and stop sends stop to the new instance.
     */
    public void setRSChannelTalk(com.dallatia.camviewplus.functions.ChannelTalk RSChannelTalk) {
        mRSChannelTalk = RSChannelTalk;
    }

    @Override public boolean start(RSChannel rsChannel, TalkCallback callback) {
        RSDefine.RSErrorCode rsErrorCode = getRSChannelTalk().startToChannelTalk(rsChannel, callback);

        return RSDefine.RSErrorCode.rs_success == rsErrorCode;
    }

    @Override public boolean stop() {
        RSDefine.RSErrorCode rsErrorCode = getRSChannelTalk().stopTalk();

        return RSDefine.RSErrorCode.rs_success == rsErrorCode;
    }
}
