package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import java.util.List;

/**
 * What a face video viewer reports to the page hosting it: the record pieces found for the
 * playback's time range, and the current play time while it plays.
 */
public interface FaceVideoViewerEventCallBack {

    interface SearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> list);
    }

    interface PlayTimeCallback {
        void currentPlayTimeCallback(FaceVideoViewerViewModel viewModel, String currentTime);
    }
}
