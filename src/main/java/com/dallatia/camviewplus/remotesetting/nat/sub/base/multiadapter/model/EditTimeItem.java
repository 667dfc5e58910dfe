/*
 * A time-entry row that keeps the hour and the minute as separate String LiveData, plus a flag for
 * hiding the label. The inherited labelValue is a third value, and nothing here joins it with the
 * hour and minute. The owner must read both parts and combine them itself.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class EditTimeItem extends BaseSettingItem<String> {

    /**
     * Final, so the hour and minute holders bound to the view are never swapped out; only their
     * values change.
     */
    private final MutableLiveData<String> editHourValue = new MutableLiveData<>() ;
    private final MutableLiveData<String> editMinuteValue = new MutableLiveData<>() ;

    public MutableLiveData<String> getEditHourValue() {
        return editHourValue;
    }

    /**
     * Starts false; isHideLabelText returns the field itself, so callers change it with set()
     * because there is no setter.
     */
    private ObservableField<Boolean> hideLabelText = new ObservableField<>(false);

    public MutableLiveData<String> getEditMinuteValue() {
        return editMinuteValue;
    }

    public ObservableField<Boolean> isHideLabelText() {
        return hideLabelText;
    }

    public EditTimeItem(int id, String string) {
        super(id, string);
    }
    public EditTimeItem(int id, int labelId, String labelText) {

        super(id,labelId,labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_time_item;
    }

    public EditTimeItem(int id, String labelText, MutableLiveData<String> string) {
        super(id, labelText, string);
    }

    public EditTimeItem(int id) {
        super(id);
    }


}
