/*
 * Holds the observable state of one schedule tab: a display label derived from a schedule type key
 * through ScheduleUtils.getScheduleSubTypeStr, a background color resource id and a selected flag.
 * Each constructor sets all three once, and views read them through the LiveData getters.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import androidx.annotation.ColorRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallatia.camviewplus.R;

public class ScheduleTabViewModel extends ViewModel {

    public MutableLiveData<String> subType;
    public MutableLiveData<Integer> tabBackGroundColor = new MutableLiveData<>();
    public MutableLiveData<Boolean> isTabSelected = new MutableLiveData<>(false);

    /**
     * Leaves subType as the empty string, for tabs that show no schedule type label.
     */
    public ScheduleTabViewModel(@ColorRes int color, boolean isTabSelected) {
        subType = new MutableLiveData<>("");
        tabBackGroundColor.setValue(color);
        this.isTabSelected.setValue(isTabSelected);
    }

    public ScheduleTabViewModel(String type, @ColorRes int color, boolean isTabSelected) {
        subType = new MutableLiveData<>("");
        tabBackGroundColor.setValue(color);
        subType.setValue(ScheduleUtils.getScheduleSubTypeStr(type));
        this.isTabSelected.setValue(isTabSelected);
    }

    /**
     * On a schedule tab only the selected state shows the given color: isScheduleTab true with
     * isTabSelected false gives R.color.color_white_bg. Other tabs always use color.
     */
    public ScheduleTabViewModel(String type, boolean isScheduleTab, @ColorRes int color, boolean isTabSelected) {
        subType = new MutableLiveData<>("");
        subType.setValue(ScheduleUtils.getScheduleSubTypeStr(type));
        this.isTabSelected.setValue(isTabSelected);
        if (isScheduleTab) {
            int colorId = isTabSelected ? color : R.color.color_white_bg;
            tabBackGroundColor.setValue(colorId);
        } else {
            tabBackGroundColor.setValue(color);
        }
    }

    public MutableLiveData<Boolean> getIsTabSelected() {
        return isTabSelected;
    }

    public MutableLiveData<String> getSubType() {
        return subType;
    }

    public MutableLiveData<Integer> getTabBackGroundColor() {
        return tabBackGroundColor;
    }
}
