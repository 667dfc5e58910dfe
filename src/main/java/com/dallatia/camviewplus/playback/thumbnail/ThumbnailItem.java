package com.dallatia.camviewplus.playback.thumbnail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/** One thumbnail of the day: where it starts, how long its record lasts, its hour group and picture. */
public class ThumbnailItem {
    public final ObservableField<String> groupName = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableField<String> timeSize = new ObservableField<>("");
    public final ObservableField<ThumbnailImage> image = new ObservableField<>();
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    private final long timeInMillis;

    public ThumbnailItem(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public long getTimeInMillis() {
        return timeInMillis;
    }

    /** The picture file the device wrote for this thumbnail. */
    public static class ThumbnailImage {
        private final String path;

        public ThumbnailImage(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
