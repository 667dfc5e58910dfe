package com.dallatia.camviewplus.remotesetting.common;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseSettingViewModel2 {
    public final ObservableBoolean saveEnabled = new ObservableBoolean(true);
    public final ObservableBoolean backEnabled = new ObservableBoolean(true);
    public final ObservableInt titleRes = new ObservableInt(getTitleName());

    public abstract void onBack();

    public void onSave() {
    }

    public void onRefresh() {

    }

    @StringRes
    public abstract int getTitleName();

    public LiveData<Boolean> getSaveEnable() {
        return new MutableLiveData<>(true);
    }
}
