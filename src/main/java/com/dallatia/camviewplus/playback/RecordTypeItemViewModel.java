/*
 * One selectable record-type row for data binding: selected and title are observable for the
 * layout, recordType is the value the row stands for, and a click is forwarded with that value to
 * the DeviceItemInterface set on it.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class RecordTypeItemViewModel extends BaseObservable {

    private static final String TAG = "RecordTypeItemViewModel";

    private DeviceItemInterface itemListener;

    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();

    private int                      recordType;

    public int getRecordType() {
        return recordType;
    }

    /**
     * With no listener set, a click is ignored.
     */
    public void onItemClicked() {
        if (itemListener != null) {
            itemListener.recordTypeItemClick(recordType);
        }
    }

    public void setDeviceItemInterface(DeviceItemInterface itemInterface) {
        this.itemListener = itemInterface;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }
}
