/*
 * Holds what a play request needs: the channel, the stream type and whether sound should be
 * opened. The fields stay null or false until they are set.
 */
package com.dallatia.camviewplus.functions.playback;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

public class PlayInfo {
    private RSChannel               rsChannel;
    /**
     * DaySearchManager overwrites this with MainStream when it retries a search that found
     * nothing.
     */
    private RSDefine.StreamType streamType;
    private boolean                 openSound;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public RSDefine.StreamType getStreamType() {
        return streamType;
    }

    public boolean isOpenSound() {

        return openSound;
    }

    public void setOpenSound(boolean openSound) {
        this.openSound = openSound;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public void setStreamType(RSDefine.StreamType streamType) {
        this.streamType = streamType;
    }
}
