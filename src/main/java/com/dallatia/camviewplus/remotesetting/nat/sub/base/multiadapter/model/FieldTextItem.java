package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

/**
 * A row with a label and a text kept in an ObservableField (a time that the page keeps up to date,
 * such as the system time or a DST date); a click on it lets the user pick a new one.
 */
public class FieldTextItem extends BaseSettingItem<String> {

    public FieldTextItem(int id, String labelText, ObservableField<String> observableField) {
        super(id, labelText, observableField);
    }

    private final MutableLiveData<FieldTextItem> clickListener = new SingleLiveEvent<>();

    public MutableLiveData<FieldTextItem> getClickListener() {
        return clickListener;
    }

    public void onClick(View view) {
        clickListener.setValue(this);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text;
    }
}
