/*
 * Row model for the group selection list, exposing observable values that a data-bound layout
 * reads. Every optional part of the row starts hidden, and each setter both sets its value and
 * makes that part visible. The data field carries the item the row stands for. When the model has
 * a Context, the center text gets search-key highlighting.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ColorUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SearchHighlightUtils;

public class FaceGroupSelectionItemViewModel<T> {
    /**
     * Stays null when built with the no-argument constructor, which turns off highlighting in
     * setTvCenterContent.
     */
    private Context mContext = null;

    /**
     * Visibility state for each part of the row; all values start as View.GONE and the checkbox
     * starts unchecked.
     */
    public static class ViewStatus {
        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE);
        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.GONE);
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);

    }

    public final ViewStatus viewStatus;

    public ObservableInt obserIvLeftIconRes = new ObservableInt(0);
    public ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>();
    public ObservableInt obserIvRightIconRes = new ObservableInt(0);

    /**
     * data of item.
     */
    public T data;

    public FaceGroupSelectionItemViewModel() {
        this(null);
    }

    public FaceGroupSelectionItemViewModel(Context context) {
        mContext = context;

        viewStatus = new ViewStatus();
    }

    public T getData() {
        return data;
    }

    /**
     * Showing the checkbox is tied to setting its state, so a row shows a checkbox only after this
     * is called.
     */
    public void setCheckboxRightIconRes(boolean checked) {
        viewStatus.obserCheckboxRightChecked.set(checked);
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setIvLeftIconRes(@DrawableRes int res) {
        obserIvLeftIconRes.set(res);
        viewStatus.obserIvLeftIconVisiblity.set(View.VISIBLE);
    }

    public void setIvRightIconRes(@DrawableRes int res) {
        obserIvRightIconRes.set(res);
        viewStatus.obserIvRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * rightRes is written directly as the checkbox visibility and swipDelete as the swipe-delete
     * visibility, so callers should pass View visibility constants. The text is then set with an
     * empty key.
     */
    public void setTvCenterContent(String content, int rightRes, int swipDelete) {
        viewStatus.obserCheckboxRightIconVisiblity.set(rightRes);
        viewStatus.obserVisiblitySwipDeleted.set(swipDelete);
        setTvCenterContent(content, "");
    }

    /**
     * With a Context, the text goes through SearchHighlightUtils to mark matches of key in red;
     * without one, the plain text is used.
     */
    public void setTvCenterContent(String text, String key) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(mContext != null
            ? SearchHighlightUtils.matcherSearchTitle(ColorUtils.getColor(R.color.red), text, key)
            : text);
        // A new builder is set each time, so the bound view always gets a new value and refreshes.
        obserTvCenterContent.set(builder);
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

}
