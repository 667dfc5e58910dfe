package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

/**
 * A row with a label and a text kept in an ObservableField (a time that the page keeps up to date,
 * such as the system time or a DST date); a click on it lets the user pick a new one.
 */
public class FieldTextItem extends BaseSettingItem<String> {

    public FieldTextItem(int id, String labelText, ObservableField<String> observableField) {
        super(id, labelText, observableField);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_text;
    }
}
