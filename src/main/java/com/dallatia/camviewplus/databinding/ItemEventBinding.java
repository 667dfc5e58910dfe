/*
 * Data-binding base for item_event, one row of the history event list: day-and-time and the
 * event kind's label, read from an EventItemViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.faceintelligence.search.EventItemViewModel;

public abstract class ItemEventBinding extends ViewDataBinding {
    @NonNull
    public final TextView eventDate;

    @NonNull
    public final TextView eventChannel;

    @Bindable
    protected EventItemViewModel mData;

    protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView eventDate, TextView eventChannel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventDate = eventDate;
        this.eventChannel = eventChannel;
    }

    public abstract void setData(@Nullable EventItemViewModel data);

    @Nullable
    public EventItemViewModel getData() {
        return mData;
    }
}
