package com.dallatia.camviewplus.file;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.functions.Capturable;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.SnapShotUtil;

import org.json.JSONException;

import java.io.File;

/**
 * Local playback of one recording (filePath): play/pause, stop, speed (faster/slower, single
 * frame), seeking by the progress bar, sound and snapshots. Filled by the RecordPlayComponent
 * (FileModule): videoViewModel, filePath and mSnapShotUtil.
 */
public class RecordPlayViewModel {
    /** Speeds in the order faster/slower step through them. */
    static final String[] PLAY_MODES = {"16 times slower", "8 times slower", "4 times slower", "2 times slower",
            "normal", "2 times faster", "4 times faster", "8 times faster", "16 times faster"};
    private static final int NORMAL_INDEX = 4;
    /** Separator of the media file name parts (see FileItemData). */
    private static final String NAME_SEPARATOR = "%^%";

    public RecordPlayVideoViewModel videoViewModel;
    public String filePath;
    public SnapShotUtil mSnapShotUtil;

    public final ObservableBoolean soundOn = new ObservableBoolean(false);
    public final ObservableInt progress = new ObservableInt(0);
    public final ObservableField<String> timeText = new ObservableField<>("");

    private int modeIndex = NORMAL_INDEX;
    private boolean paused;
    private long beginTime;
    private long endTime;

    public void startPlay() {
        modeIndex = NORMAL_INDEX;
        paused = false;
        videoViewModel.startPlay(filePath);
        long[] fileTime = videoViewModel.getFileTime(filePath);
        beginTime = fileTime[0];
        endTime = fileTime[1];
        if (soundOn.get()) {
            videoViewModel.openSound();
        }
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
        paused = false;
        progress.set(0);
    }

    public boolean isPlaying() {
        return videoViewModel.playing.get();
    }

    public boolean isPaused() {
        return paused;
    }

    /** Starts the file when stopped, else toggles pause / normal speed. */
    public void onPlayOrPause() {
        if (!isPlaying()) {
            startPlay();
            return;
        }
        paused = !paused;
        if (paused) {
            videoViewModel.switchPlayMode("pause");
        } else {
            modeIndex = NORMAL_INDEX;
            videoViewModel.switchPlayMode("normal");
        }
    }

    public void onFast() {
        if (!isPlaying()) return;
        paused = false;
        modeIndex = Math.min(modeIndex + 1, PLAY_MODES.length - 1);
        videoViewModel.switchPlayMode(PLAY_MODES[modeIndex]);
    }

    public void onSlow() {
        if (!isPlaying()) return;
        paused = false;
        modeIndex = Math.max(modeIndex - 1, 0);
        videoViewModel.switchPlayMode(PLAY_MODES[modeIndex]);
    }

    public void onSingleFrame() {
        if (!isPlaying()) return;
        paused = true;
        videoViewModel.switchPlayMode("single frame");
    }

    public String getPlayMode() {
        return paused ? "pause" : PLAY_MODES[modeIndex];
    }

    public void onSound() {
        soundOn.set(!soundOn.get());
        if (soundOn.get()) {
            videoViewModel.openSound();
        } else {
            videoViewModel.closeSound();
        }
    }

    /** Seeks to the given per-mille of the file's length. */
    public void seekTo(int perMille) {
        if (!isPlaying() || endTime <= beginTime) return;
        long time = beginTime + (endTime - beginTime) * perMille / 1000;
        videoViewModel.dragSeekByTime(TimeUtils.millis2String(time));
    }

    /** Reads the current time into timeText and progress (per mille); called by the activity's timer. */
    public void refreshProgress() {
        if (!isPlaying()) return;
        long current = videoViewModel.getCurrentTimeMillisecond();
        if (current <= 0) return;
        timeText.set(TimeUtils.millis2String(current));
        if (endTime > beginTime) {
            long value = (current - beginTime) * 1000 / (endTime - beginTime);
            progress.set((int) Math.max(0, Math.min(1000, value)));
        }
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Captures the shown frame into the pictures folder, named like the recording
     * (device/channel of the file, current time), so the file page lists it with the same device.
     *
     * @return the picture path, or null when nothing was captured
     */
    public String snapShot() {
        if (!isPlaying()) return null;
        Capturable capturable = fileName -> videoViewModel.capture(fileName) != null
                ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
        FileItemData itemData = new FileItemData(filePath);
        try {
            if (itemData.channel.get() != null && mSnapShotUtil != null) {
                return mSnapShotUtil.snapShot(itemData.channel.get(), capturable);
            }
            String name = new File(filePath).getName();
            String prefix = name.substring(0, name.lastIndexOf(NAME_SEPARATOR) + NAME_SEPARATOR.length());
            FileUtils.createOrExistsDir(LanguageUtils.imagePath);
            String path = LanguageUtils.imagePath + prefix + System.currentTimeMillis() + ".jpg";
            return capturable.capture(path) == RSDefine.RSErrorCode.rs_success ? path : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
