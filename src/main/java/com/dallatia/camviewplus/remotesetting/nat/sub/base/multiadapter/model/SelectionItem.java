/*
 * A row whose value is a list of SelectionAdapter.SelectionItem entries, plus an overall checked
 * state; it supplies the selection layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.databinding.ObservableBoolean;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.SelectionAdapter;

import java.util.List;

public class SelectionItem extends BaseSettingItem<List<SelectionAdapter.SelectionItem>> {

    /**
     * Public and final, starting false; it is separate from the inherited value and the disable
     * flag.
     */
    public final ObservableBoolean checkedState = new ObservableBoolean(false);

    @Override
    public int getItemType() {
        return R.id.remote_setting_selection;
    }

    public SelectionItem(int id, String string) {
        super(id, string);
    }

}
