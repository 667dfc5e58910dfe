/*
 * Holds a middle-level row of an expandable push list, with an observable name and selected flag
 * for data binding plus a request type and a position. The position starts at -1 until setPosition
 * is called. The row's flag is derived from its Level2JsonPushItemViewModel children by
 * updateObserSelected.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level1JsonPushItemViewModel extends AbstractExpandableItem<Level2JsonPushItemViewModel> implements MultiItemEntity {

    private static final String TAG = Level1JsonPushItemViewModel.class.getSimpleName();

    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(false);

    private int position = -1;
    private int requestType ;


    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * Marks the row selected when at least one non-null child is selected. For example, 1 of 4
     * checked gives true, while none checked or a null child list gives false.
     */
    public void updateObserSelected() {
        List<Level2JsonPushItemViewModel> subItems = getSubItems();
        if (null == subItems) {
            obserSelected.set(false);
            return;
        }

        int selectedCount = 0;

        for (Level2JsonPushItemViewModel subItem : subItems) {
            if (null != subItem && subItem.obserSelected.get()) {
                selectedCount++;
            }
        }

        boolean isSelected = selectedCount != 0;

        obserSelected.set(isSelected);

    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
