package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row with a label, a text (the hour, kept in the ObservableField) and three spinners, as the
 * DST start and end rows use: month, week of the month and weekday.
 */
public class ThreeSpinnerItem extends BaseSettingItem<String> {

    private List<String> firstItems = new ArrayList<>();
    private List<String> secondItems = new ArrayList<>();
    private List<String> thirdItems = new ArrayList<>();
    private final MutableLiveData<Integer> checkedFirstPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> checkedSecondPosition = new MutableLiveData<>();
    private final MutableLiveData<Integer> checkedThirdPosition = new MutableLiveData<>();
    private final MutableLiveData<String> checkedFirstItem = new MutableLiveData<>();
    private final MutableLiveData<String> checkedSecondItem = new MutableLiveData<>();
    private final MutableLiveData<String> checkedThirdItem = new MutableLiveData<>();

    public ThreeSpinnerItem(int id, String labelText, ObservableField<String> observableField) {
        super(id, labelText, observableField);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_three_spinner_item;
    }

    public List<String> getFirstItems() {
        return firstItems;
    }

    public void setFirstItems(List<String> firstItems) {
        this.firstItems = firstItems;
    }

    public List<String> getSecondItems() {
        return secondItems;
    }

    public void setSecondItems(List<String> secondItems) {
        this.secondItems = secondItems;
    }

    public List<String> getThirdItems() {
        return thirdItems;
    }

    public void setThirdItems(List<String> thirdItems) {
        this.thirdItems = thirdItems;
    }

    public MutableLiveData<Integer> getCheckedFirstPosition() {
        return checkedFirstPosition;
    }

    public MutableLiveData<Integer> getCheckedSecondPosition() {
        return checkedSecondPosition;
    }

    public MutableLiveData<Integer> getCheckedThirdPosition() {
        return checkedThirdPosition;
    }

    public MutableLiveData<String> getCheckedFirstItem() {
        return checkedFirstItem;
    }

    public MutableLiveData<String> getCheckedSecondItem() {
        return checkedSecondItem;
    }

    public MutableLiveData<String> getCheckedThirdItem() {
        return checkedThirdItem;
    }
}
