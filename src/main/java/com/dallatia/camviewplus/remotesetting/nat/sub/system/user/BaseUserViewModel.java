/*
 * Holds a loading flag that starts false; subclasses raise and lower it around slow work so that
 * an observing screen can show or hide progress.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;

public class BaseUserViewModel extends LifecycleViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    protected void dismissLoading() {
        loading.setValue(false);
    }

    protected void showLoading() {
        loading.setValue(true);
    }
}
