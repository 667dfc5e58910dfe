/*
 * Holds what the remote playback screen should play: the channel list, start time and play type,
 * which setPlayData sets together, plus an alarm type that stays -1 until setmAlarmType is called.
 */
package com.dallatia.camviewplus.playback;

import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

public class RemotePlayViewModel extends LifecycleViewModel {

    /**
     * Final and refilled in place, so a list obtained from getPlayChannels reflects later
     * setPlayData calls.
     */
    private final List<RSChannel> playChannels = new ArrayList<>();
    private PlaybackTime curTime;
    private int playType;
    private int alarmType = -1;

    public List<RSChannel> getPlayChannels() {
        return playChannels;
    }

    public PlaybackTime getCurTime() {
        return curTime;
    }

    public int getPlayType() {
        return playType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setPlayData(List<RSChannel> channels, int playType, PlaybackTime curTime) {
        this.playType = playType;
        this.curTime = curTime;
        playChannels.clear();
        // Channels are copied only when CollectionUtils.isNotEmpty accepts the list; otherwise the list stays empty after
        // the clear.
        if (CollectionUtils.isNotEmpty(channels)) {
            playChannels.addAll(channels);
        }
    }

    public void setmAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
