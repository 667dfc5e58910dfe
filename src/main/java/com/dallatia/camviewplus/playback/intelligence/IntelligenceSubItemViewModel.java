package com.dallatia.camviewplus.playback.intelligence;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.MultiItemAdapter;

/** One AI kind (face, human/vehicle, SOD, PID, ...) of the AI record type dialog. */
public class IntelligenceSubItemViewModel implements MultiItemEntity {
    private final int type;
    /** The row's label. */
    public final ObservableField<String> recordType = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private IntelligenceItemViewModel intelligence0ItemViewModel;

    public IntelligenceSubItemViewModel(int recordType, String name) {
        this.type = recordType;
        this.recordType.set(name);
    }

    /** The record type mask of the row. */
    public int getRecordType() {
        return type;
    }

    public void setIntelligence0ItemViewModel(IntelligenceItemViewModel parent) {
        this.intelligence0ItemViewModel = parent;
    }

    @Override
    public int getItemType() {
        return MultiItemAdapter.ITEM_TYPE_SECONDARY;
    }

    public void onCheckBoxClick(View view) {
        selected.set(!selected.get());
        if (intelligence0ItemViewModel != null) {
            intelligence0ItemViewModel.onSubItemChanged();
        }
    }
}
