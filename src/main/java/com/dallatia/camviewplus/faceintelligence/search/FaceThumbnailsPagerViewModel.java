package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One page of the snapped-picture pager (layout_pager_thumbnails): the picture, its snap time and a
 * play button; data is the snapped face/object the page shows. The play button hands data to the
 * page's play callback, which opens the recording around the snap.
 */
public class FaceThumbnailsPagerViewModel<T> {

    public static class ViewStatus {
        /** Play button and time label shown. */
        public final ObservableBoolean observeShowPlay = new ObservableBoolean(false);
    }

    public interface PlayCallback<T> {
        void onPlay(T data);
    }

    public final ViewStatus viewStatus = new ViewStatus();
    public final ObservableField<String> obserTime = new ObservableField<>();
    public final ObservableField<Bitmap> obserBitmap = new ObservableField<>();

    private T data;
    private PlayCallback<T> playCallback;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setPlayCallback(PlayCallback<T> playCallback) {
        this.playCallback = playCallback;
    }

    public void onPlay() {
        if (playCallback != null) {
            playCallback.onPlay(data);
        }
    }
}
