package com.dallatia.camviewplus.playback.thumbnail;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.PlaybackThumbnailController;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.PlaybackInfo2;
import com.dallatia.camviewplus.playback.PlaybackTime;
import com.dallatia.sdkwrapper.callback.JniCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The thumbnails of a playback cell's day: one per record found by the day search, grouped by hour,
 * the one holding the current play time marked. The device writes the pictures and reports each
 * ("file name", "time"); the matching thumbnail then shows it.
 */
public class ThumbnailListViewModel implements JniCallback {
    private final List<ThumbnailItem> items = new ArrayList<>();
    private final PlaybackThumbnailController controller = new PlaybackThumbnailController();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Builds the thumbnails of the info's day; currentTime marks the playing one. */
    public List<ThumbnailItem> loadItems(PlaybackInfo2 info, long currentTime) {
        items.clear();
        if (info == null) return items;
        List<VideoHourOfDayInfo> hours = new ArrayList<>(info.getmDaySearchResult().getVideoHourOfDayInfoList());
        Collections.sort(hours, (a, b) -> Long.compare(a.getStartTimeInMillisecond(), b.getStartTimeInMillisecond()));
        for (VideoHourOfDayInfo hour : hours) {
            long start = hour.getStartTimeInMillisecond();
            long seconds = (hour.getEndTimeInMillisecond() - start) / 1000;
            ThumbnailItem item = new ThumbnailItem(start);
            item.groupName.set(TimeUtils.millis2String(start, "HH:00"));
            item.time.set(TimeUtils.millis2String(start, "HH:mm:ss"));
            item.timeSize.set(String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            item.isPlaying.set(currentTime >= start && currentTime < hour.getEndTimeInMillisecond());
            items.add(item);
        }
        return items;
    }

    public List<ThumbnailItem> getItems() {
        return items;
    }

    /** Asks for the thumbnails of the records listed: the whole day the records were searched for, not from a seek's begin time. */
    public RSDefine.RSErrorCode startThumbnails(PlaybackInfo2 info) {
        PlaybackInfo2 day = new PlaybackInfo2(info.getmChannel(), info.getmStreamType(), info.getRecordType(),
                PlaybackTime.beginTimeStringFromDateTimeString(info.getmBeginTime()));
        return controller.startPlayBackThumbnails(day, this, false);
    }

    public void stopThumbnails() {
        controller.stopPlayBackThumbnails();
    }

    @Override
    public void setParam(String jsonBuff) {
        String fileName;
        long time;
        try {
            JSONObject object = new JSONObject(jsonBuff);
            fileName = object.optString("file name");
            time = TimeUtils.string2Millis(object.optString("time"));
        } catch (JSONException e) {
            return;
        }
        if (fileName.isEmpty() || time <= 0) return;
        handler.post(() -> {
            for (ThumbnailItem item : items) {
                if (item.getTimeInMillis() == time) {
                    item.image.set(new ThumbnailItem.ThumbnailImage(fileName));
                    return;
                }
            }
        });
    }

    @Override
    public void setParam(int eventId, String jsonBuff) {
    }

    @Override
    public void setParam(byte[] data) {
    }
}
