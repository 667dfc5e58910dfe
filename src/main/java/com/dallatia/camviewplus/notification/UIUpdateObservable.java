/*
 * A bindable holder for an Intent that carries UI events; setting it notifies listeners under a
 * fixed property id, and they read the Intent back through getUpdateUI.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dallatia.camviewplus.BR;

public class UIUpdateObservable extends BaseObservable {
    public Intent updateUI;

    @Bindable
    public Intent getUpdateUI() {
        return updateUI;
    }

    @Bindable
    public void setUpdateUI(Intent updateUI) {
        this.updateUI = updateUI;
        notifyPropertyChanged(BR.updateUI);
    }
}
