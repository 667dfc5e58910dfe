/*
 * Holds the bindable state for one row of a selection list: an optional left icon, a center text
 * that can carry a highlighted search keyword, a right icon or checkbox, and a data payload of
 * type T. Each setter writes its value into an observable field and also sets the matching
 * ViewStatus visibility to VISIBLE. Every visibility starts as GONE, so a row element stays hidden
 * until its setter has run. The context is only checked for null, to decide whether keyword
 * highlighting is applied.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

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

public class SelectionItemViewModel<T> {

    /**
     * Created once in the constructor and final, so bindings to its observable fields stay valid
     * for the row's whole life.
     */
    public final ViewStatus viewStatus;
    /**
     * Starts at 0, which is not a valid drawable id, until setIvLeftIconRes assigns one.
     */
    public ObservableInt obserIvLeftIconRes = new ObservableInt(0);
    public ObservableField<SpannableStringBuilder> obserTvCenterContent = new ObservableField<>();
    public ObservableInt obserIvRightIconRes = new ObservableInt(0);

    public T data;
    /**
     * Only tested for null in setTvCenterContent; the no-argument constructor leaves it null,
     * which turns keyword highlighting off.
     */
    private Context mContext=null;
    /**
     * Instantiates a new selection item view model.
     *
     * @param context the context
     */
    public SelectionItemViewModel(Context context) {
        this.mContext=context;
        viewStatus = new ViewStatus();
    }

    public SelectionItemViewModel() {
        this(null);
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public T getData() {
        return data;
    }

    /**
     * Sets checkbox right icon res.
     *
     * @param check the check
     */
    public void setCheckboxRightIconRes(boolean check) {
        // Shows the checkbox whatever check is, so passing false shows an unchecked box rather
        // than hiding it.
        viewStatus.obserCheckboxRightChecked.set(check);
        viewStatus.obserCheckboxRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Sets iv left icon res.
     *
     * @param resId the res id
     */
    public void setIvLeftIconRes(@DrawableRes int resId) {
        this.obserIvLeftIconRes.set(resId);
        viewStatus.obserIvLeftIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Sets iv right icon res.
     *
     * @param resId the res id
     */
    public void setIvRightIconRes(@DrawableRes int resId) {
        this.obserIvRightIconRes.set(resId);
        viewStatus.obserIvRightIconVisiblity.set(View.VISIBLE);
    }

    /**
     * Sets tv center content.
     *
     * @param description the description
     * @param swipDeleted the visibility of the swipe delete view
     */
    public void setTvCenterContent(String description, int swipDeleted) {
        // Stores the swipe-delete visibility first, then delegates with an empty keyword, so the
        // text is set with no keyword passed to the highlighter.
        viewStatus.obserVisiblitySwipDeleted.set(swipDeleted);
        this.setTvCenterContent(description, "");
    }

    /**
     * Sets tv center content.
     *
     * @param description the description
     * @param keyword     the keyword
     */
    public void setTvCenterContent(String description, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With a context, SearchHighlightUtils.matcherSearchTitle colors the keyword inside
        // description using R.color.red; without one, the plain description is appended. The color
        // itself comes from ColorUtils, not from mContext.
        builder.append(mContext != null
                ? SearchHighlightUtils.matcherSearchTitle(ColorUtils.getColor(R.color.red), description, keyword)
                : description);
        // A new builder is made on every call, and ObservableField.set only notifies on a
        // different reference, so observers are told of the change even when the same text is set
        // again.
        obserTvCenterContent.set(builder);
        viewStatus.obserTvCenterContentVisiblity.set(View.VISIBLE);
    }

    /**
     * The type View status.
     */
    public static class ViewStatus {
        /**
         * The Obser visiblity swip deleted.
         */
        public final ObservableInt obserVisiblitySwipDeleted = new ObservableInt(View.GONE);
        /**
         * The Obser can left swip.
         */
        public final ObservableBoolean obserCanLeftSwip = new ObservableBoolean(true);
        /**
         * The Obser iv left icon visiblity.
         */
        public final ObservableInt obserIvLeftIconVisiblity = new ObservableInt(View.GONE);
        /**
         * The Obser tv center content visiblity.
         */
        public final ObservableInt obserTvCenterContentVisiblity = new ObservableInt(View.GONE);
        /**
         * The Obser iv right icon visiblity.
         */
        public final ObservableInt obserIvRightIconVisiblity = new ObservableInt(View.GONE);
        /**
         * The Obser checkbox right icon visiblity.
         */
        public final ObservableInt obserCheckboxRightIconVisiblity = new ObservableInt(View.GONE);
        /**
         * The Obser checkbox right checked.
         */
        public final ObservableBoolean obserCheckboxRightChecked = new ObservableBoolean(false);
    }
}
