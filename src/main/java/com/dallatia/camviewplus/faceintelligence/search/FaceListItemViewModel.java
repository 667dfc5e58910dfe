/*
 * Holds the state of one face-list row (a bitmap, a check flag, a label and the visibility of its
 * checkbox and text) and forwards clicks with the row's inherited position to the inherited item
 * click callback. setPosition rewrites the label as the 1-based position followed by the stored
 * text.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.BaseMultiItemEntity;

public class FaceListItemViewModel<T> extends BaseMultiItemEntity<T> {

    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();

    public ObservableBoolean obserCheck = new ObservableBoolean(false);

    public ObservableField<String> obserText = new ObservableField<>("");

    @NonNull
    public ViewStatus viewStatus;

    @NonNull
    private final Context mContext;

    /**
     * The raw label is kept apart from obserText so setPosition can rebuild the numbered label
     * from it.
     */
    private String text;

    public FaceListItemViewModel(@NonNull Context context) {
        this(context, null);
    }

    public FaceListItemViewModel(@NonNull Context context, String text) {
        mContext = context;
        this.text = text;
        viewStatus = new ViewStatus();
    }

    public void setCheckBox(int visible) {
        viewStatus.obserVisiblityCheckBox.set(visible);
    }

    /**
     * Stores the text as well as showing it, so a later setPosition puts the row number in front
     * of this text.
     */
    public void setTextView(String text, int visible) {
        this.text = text;
        obserText.set(text);
        viewStatus.obserVisiblityTextView.set(visible);
    }

    /**
     * Does nothing when no callback is set; otherwise reports the row's inherited position.
     */
    public void onCheckBoxClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onCheckBoxClick(position);
        }
    }

    @Override
    public void onItemClick() {
        if (mItemClickCallback != null) {
            mItemClickCallback.onItemClick(position);
        }
    }

    @Override
    public void setPosition(int position) {
        super.setPosition(position);

        // Position 2 with text "Office" gives "3 Office"; with empty text, "3 " is trimmed to "3".
        obserText.set((position + 1 + " " + text).trim());
    }

    /**
     * Both controls start GONE until setCheckBox or setTextView changes them.
     */
    public static class ViewStatus {
        // CheckBox控件的visibility
        public ObservableInt obserVisiblityCheckBox = new ObservableInt(View.GONE);
        public ObservableInt obserVisiblityTextView = new ObservableInt(View.GONE);
    }

}
