/*
 * A plain text row with a String value and a selected marker; it supplies the text layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class TextItem extends BaseSettingItem<String> {

    @Override
    public int getItemType() {
        return R.id.remote_setting_text;
    }

    public TextItem(int id, String string) {
        super(id, string);
    }

    public TextItem(int id) {
        super(id);
    }

    /**
     * A public, non-observable field, so changing it does not by itself update a bound view.
     */
    public boolean selected = false;

    public TextItem(int id, String labelText, MutableLiveData<String> string) {
        super(id, labelText, string);
    }
}
