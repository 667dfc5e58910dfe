package com.dallatia.camviewplus.playback.intelligence;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.MultiItemAdapter;

import java.util.List;

/**
 * The "all" row of the AI record type dialog; its sub items are the single AI kinds. Checking it
 * checks every kind.
 */
public class IntelligenceItemViewModel extends AbstractExpandableItem<IntelligenceSubItemViewModel> implements MultiItemEntity {
    private final int type;
    /** The row's label. */
    public final ObservableField<String> recordType = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public IntelligenceItemViewModel(int recordType, String name) {
        this.type = recordType;
        this.recordType.set(name);
    }

    /** The record type mask of the row. */
    public int getRecordType() {
        return type;
    }

    @Override
    public int getItemType() {
        return MultiItemAdapter.ITEM_TYPE_PRIMARY;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public void onCheckBoxClick(View view) {
        boolean checked = !selected.get();
        selected.set(checked);
        List<IntelligenceSubItemViewModel> subItems = getSubItems();
        if (subItems != null) {
            for (IntelligenceSubItemViewModel subItem : subItems) {
                subItem.selected.set(checked);
            }
        }
    }

    /** Checked again when every sub item is checked, unchecked as soon as one is not. */
    void onSubItemChanged() {
        boolean all = true;
        List<IntelligenceSubItemViewModel> subItems = getSubItems();
        if (subItems != null) {
            for (IntelligenceSubItemViewModel subItem : subItems) {
                if (!subItem.selected.get()) {
                    all = false;
                    break;
                }
            }
        }
        selected.set(all);
    }
}
