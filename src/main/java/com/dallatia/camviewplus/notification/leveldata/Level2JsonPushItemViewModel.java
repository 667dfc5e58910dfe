/*
 * Holds a leaf row of an expandable push list: an observable name and selected flag for data
 * binding, plus a position and request type set by the caller. Level1JsonPushItemViewModel reads
 * this selected flag to decide whether its row counts as selected.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level2JsonPushItemViewModel implements MultiItemEntity {

    private static final String TAG = Level2JsonPushItemViewModel.class.getSimpleName();

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(false);

    private int position;
    private int requestType ;

    @Override
    public int getItemType() {
        return 2;
    }
    public void setRequestType(int requestType) {
           this.requestType = requestType;
       }
    public int getRequestType() {
        return requestType;
    }
    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
