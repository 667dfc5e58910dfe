/*
 * Observable row state for one device in the picker: the id and name shown in the list, and a
 * selection flag, initially false, that next reads.
 */
package com.dallatia.camviewplus.about;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class FeedbackDeviceItemData extends BaseObservable {
    public final ObservableField<String> deviceId = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);

}
