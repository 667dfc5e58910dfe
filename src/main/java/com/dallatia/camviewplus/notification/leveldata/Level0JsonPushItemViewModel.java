/*
 * Top-level node (level 0, item type 0) of an expandable list with Level1JsonPushItemViewModel
 * children. It carries a display name, a request type and a selected flag. updateObserSelected
 * derives that flag from the children's own flags.
 */
package com.dallatia.camviewplus.notification.leveldata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class Level0JsonPushItemViewModel extends AbstractExpandableItem<Level1JsonPushItemViewModel> implements MultiItemEntity {
    private final static String TAG = Level0JsonPushItemViewModel.class.getSimpleName();
    public ObservableField<String> obserLevelName = new ObservableField<>("");
    public ObservableBoolean obserSelected = new ObservableBoolean(false);

    private int requestType;


    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void updateObserSelected() {
        List<Level1JsonPushItemViewModel> models = getSubItems();
        if (models == null) {
            obserSelected.set(false);
        } else {
            // An empty child list leaves obserSelected as it was, whereas a null list forces it to
            // false.
            if (models.size() > 0) {
                int selectNum = 0;
                for (Level1JsonPushItemViewModel model : models) {
                    if (model != null) {
                        if (model.obserSelected.get()) {
                            selectNum++;
                        }
                    }
                }
                // True once any non-null child is selected, for example one of four. This is an
                // "any selected" flag, not an "all selected" one.
                obserSelected.set(selectNum == 0 ? false : true);
            }
        }
    }
}
