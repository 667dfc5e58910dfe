/*
 * Data-binding base for activity_event_list: the toolbar and the list of history events.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public abstract class ActivityEventListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView eventRecycler;

    @NonNull
    public final RSToolbar eventToolbar;

    protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView eventRecycler, RSToolbar eventToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventRecycler = eventRecycler;
        this.eventToolbar = eventToolbar;
    }
}
