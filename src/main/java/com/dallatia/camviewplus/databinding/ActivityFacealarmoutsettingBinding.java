/*
 * Data-binding base for activity_facealarmoutsetting: the container the alarm-out fragment is put in.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFacealarmoutsettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout alarmoutsettingContent;

    protected ActivityFacealarmoutsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout alarmoutsettingContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmoutsettingContent = alarmoutsettingContent;
    }
}
