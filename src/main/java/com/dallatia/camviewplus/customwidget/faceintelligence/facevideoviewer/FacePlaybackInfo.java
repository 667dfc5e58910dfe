/*
 * Playback details with an end time: the constructor passes channel, start time, stream type,
 * search result and option type to the parent, then sets the end time.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.PlaybackInfo2;

/**
 * 回放的详细信息，都在这里
 */
public class FacePlaybackInfo extends PlaybackInfo2 {
    public FacePlaybackInfo(RSChannel mChannel, String startTime, String mEndTime, RSDefine.StreamType streamType, int searchResult, String optionType) {
        super(mChannel, startTime, streamType, searchResult, optionType);
        // The parent constructor called here takes no end time, so it is set afterwards through
        // the inherited setter.
        setmEndTime(mEndTime);
    }
}
