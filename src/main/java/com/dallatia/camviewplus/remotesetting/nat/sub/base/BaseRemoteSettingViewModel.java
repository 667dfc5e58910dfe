/*
 * Base Android view model for remote-setting pages. It holds the target device and an application
 * context, and exposes the LiveData that the fragment observes for loading, refresh results, save
 * enablement, back-dialog saving and query errors. Subclasses implement initData, which the
 * fragment calls after setRsDevice.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.SingleLiveEvent;
import com.dallatia.camviewplus.model.data.RSDevice;

public abstract class BaseRemoteSettingViewModel<T> extends AndroidViewModel {
    public static final String RESULT_SUCCESS = "success";
    public static final String STATE_OFFLINE = "Offline";
    public static final String STATE_NOT_CONFIGURED = "Not configured";
    public static final String STATE_DATA_SAVING_BUSY = "data_saving_busy";

    public RSDevice device;
    // UI
    public MutableLiveData<Boolean> loadingEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> refreshEvent = new SingleLiveEvent<>();
    /**
     * Unlike the event fields, saveEnable is a plain MutableLiveData that starts at TRUE, so
     * saving stays enabled until a subclass sets it to false.
     */
    public MutableLiveData<Boolean> saveEnable = new MutableLiveData<>(Boolean.TRUE);
    public MutableLiveData<Boolean> clickBackDialogSave = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> appearQueryException = new SingleLiveEvent<>();
    public Context appContext;
    protected T cachedValue;
    protected T pendingValue;

    public BaseRemoteSettingViewModel(@NonNull Application application) {
        super(application);
        // The application context is kept rather than an activity, so getString lookups do not
        // hold a reference to any screen.
        appContext = application.getApplicationContext();
    }

    public MutableLiveData<Boolean> getAppearQueryException() {
        return appearQueryException;
    }

    public MutableLiveData<Boolean> getClickBackDialogSave() {
        return clickBackDialogSave;
    }

    public MutableLiveData<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public MutableLiveData<Boolean> getRefreshEvent() {
        return refreshEvent;
    }

    public MutableLiveData<Boolean> getSaveEnable() {
        return saveEnable;
    }

    public String getString(int resId) {
        return appContext.getResources().getString(resId);
    }

    public abstract void initData();

    public boolean isRequestDataSuccess(String json) {
        // Only the exact, case-sensitive string "success" counts; null, empty, "Success" or any
        // other text returns false.
        if (TextUtils.isEmpty(json)) return false;
        return json.equals(RESULT_SUCCESS);
    }

    public void setRsDevice(RSDevice device) {
        this.device = device;
    }
}
