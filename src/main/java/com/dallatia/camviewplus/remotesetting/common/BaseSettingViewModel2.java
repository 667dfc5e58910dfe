/*
 * Holds the observable flags and title resource that a remote-setting screen binds to; subclasses
 * supply the title and back handling and may override save and refresh, which do nothing here.
 */
package com.dallatia.camviewplus.remotesetting.common;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseSettingViewModel2 {
    public final ObservableBoolean saveEnabled = new ObservableBoolean(true);
    public final ObservableBoolean backEnabled = new ObservableBoolean(true);
    /**
     * Runs during field initialisation, before any subclass constructor or field initialiser, so a
     * subclass's getTitleName() must not depend on its own instance fields.
     */
    public final ObservableInt titleRes = new ObservableInt(getTitleName());
    /** the title bar (layout_remote_title) reads the title under this name, and whether it shows save/refresh */
    public final ObservableInt titleName = titleRes;
    public final ObservableBoolean showSaveBtn = new ObservableBoolean(true);
    public final ObservableBoolean showRefreshBtn = new ObservableBoolean(true);

    public abstract void onBack();

    public void onSave() {
    }

    public void onRefresh() {

    }

    @StringRes
    public abstract int getTitleName();

    public LiveData<Boolean> getSaveEnable() {
        // Hands back a new LiveData already holding true on each call, and nothing here ever
        // changes it.
        return new MutableLiveData<>(true);
    }
}
