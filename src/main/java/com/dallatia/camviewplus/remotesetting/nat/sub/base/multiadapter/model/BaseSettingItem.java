/*
 * Holds the shared state of one row in a multi-type settings list: an integer id, a label given as
 * text or as a string resource, a typed value kept both as LiveData and as a data-binding
 * ObservableField, a disabled flag, and input hints for text entry. Subclasses choose the row
 * layout by returning a resource id from getItemType, which the list adapter reads through
 * MultiItemEntity. Every constructor first sets labelValue to a new SingleLiveEvent and disable to
 * false, then copies its arguments, so a LiveData passed by the caller replaces that default.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.text.InputType;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.base.SingleLiveEvent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseSettingItem<T> implements MultiItemEntity {
    private int id;
    /**
     * Defaults read by text-entry rows through getInputType and getInputLength; they stay at these
     * values until a setter changes them.
     */
    private int inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
    private int inputLength = 32;

    /**
     * SOURCE retention means the annotation is dropped at compile time, so it only marks members
     * for readers and tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface BindingHint {
    }

    private int labelId;
    private String labelText = "";
    /**
     * Each item gets its own SingleLiveEvent unless a constructor is given a LiveData to use
     * instead.
     */
    private MutableLiveData<T> labelValue;
    private MutableLiveData<Boolean> disable;
    /**
     * Separate from labelValue, and nothing in this class links the two, so setting one never
     * updates the other.
     */
    private ObservableField<T> observableLabelValue = new ObservableField<>();

    public BaseSettingItem(int id) {
        this.labelValue = new SingleLiveEvent<>();
        this.disable = new MutableLiveData<>(false);
        this.id = id;
    }

    public BaseSettingItem(int id, String labelText) {
        this.labelValue = new SingleLiveEvent<>();
        this.disable = new MutableLiveData<>(false);
        this.id = id;
        this.labelText = labelText;
    }

    public BaseSettingItem(int id, @StringRes int labelText) {
        this.labelValue = new SingleLiveEvent<>();
        this.disable = new MutableLiveData<>(false);
        this.id = id;
        // The resource is resolved once, here, and kept as a String, so labelText does not follow
        // a later change of the resource's text.
        this.labelText = StringUtils.getString(labelText);
    }

    public BaseSettingItem(int id, String labelText, MutableLiveData<T> labelValue) {
        this.labelValue = new SingleLiveEvent<>();
        this.disable = new MutableLiveData<>(false);
        this.id = id;
        this.labelText = labelText;
        // Replaces the SingleLiveEvent made just above with the caller's object, so writes through
        // getLabelValue reach the caller's LiveData.
        this.labelValue = labelValue;
    }

    public int getInputLength() {
        return inputLength;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }
    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getLabelText() {
        return labelText;
    }

    public MutableLiveData<T> getLabelValue() {
        return labelValue;
    }

    public MutableLiveData<Boolean> getDisable() {
        return disable;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getId() {
        return id;
    }

    public int getLabelId() {
        return labelId;
    }

    public BaseSettingItem(int id, int labelId, String labelText) {
        this.labelValue = new SingleLiveEvent<>();
        this.disable = new MutableLiveData<>(false);
        this.id = id;
        this.labelId = labelId;
        this.labelText = labelText;
    }

    public ObservableField<T> getObservableLabelValue() {
        return observableLabelValue;
    }

    public void setObservableLabelValue(ObservableField<T> observableLabelValue) {
        this.observableLabelValue = observableLabelValue;
    }

    /**
     * The given field replaces the default empty ObservableField, so the caller and this item
     * share one field.
     */
    public BaseSettingItem(int id, String string, ObservableField<T> observableField) {
        this.labelValue = new SingleLiveEvent<>();
        this.disable = new MutableLiveData<>(false);
        this.id = id;
        this.labelText = string;
        this.observableLabelValue = observableField;
    }
}
