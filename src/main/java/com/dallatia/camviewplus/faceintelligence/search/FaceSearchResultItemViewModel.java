/*
 * Holds the observable texts, snapshot bitmap and detail-visibility flag for one face-search
 * result row, plus the generic data item behind it. Each setter writes straight into its
 * observable field so bound views update; name and group start as "--" and the other texts start
 * empty.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

//数据层
public class FaceSearchResultItemViewModel<T> {

    @NonNull
    public final ViewStatus viewStatus;

    @NonNull
    private final Context mContext;

    public ObservableField<String> observeTvChannel = new ObservableField<>("");
    public ObservableField<String> observeTvTime = new ObservableField<>("");
    public ObservableField<String> observeTvSimilarity = new ObservableField<>("");
    public ObservableField<String> observeTvName = new ObservableField<>("--");
    public ObservableField<String> observeTvAge = new ObservableField<>("");

    public ObservableField<String> observeTvGroup = new ObservableField<>("--");

    public ObservableField<Bitmap> observeBitmap = new ObservableField<>();

    // 数据Data
    private T data;

    /**
     * Delegates to the context constructor with a null context.
     */
    public FaceSearchResultItemViewModel() {
        this(null);
    }

    public FaceSearchResultItemViewModel(@NonNull Context context) {
        mContext = context;
        viewStatus = new ViewStatus();
    }

    public T getData() {
        return data;
    }

    /**
     * The item is stored as given, and getData returns that same reference.
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Turns the number into its decimal text, so 34 becomes "34"; the value is not range-checked.
     */
    public void setObserveTvAge(int age) {
        observeTvAge.set("" + age);
    }

    public void setObserveTvChannel(String channel) {
        observeTvChannel.set(channel);
    }

    public void setObserveTvName(String name) {
        observeTvName.set(name);
    }

    public void setObserveTvSimilarity(String percent) {
        observeTvSimilarity.set(percent);
    }

    public void setObserveTvTime(String time) {
        observeTvTime.set(time);
    }

    public void setShowSnapDetail(boolean show) {
        viewStatus.observeSnapDetailShow.set(show);
    }

    /**
     * The snapshot detail starts hidden until setShowSnapDetail(true) is called.
     */
    public static class ViewStatus {

        @NonNull
        public final ObservableBoolean observeSnapDetailShow = new ObservableBoolean(false);
    }

}
