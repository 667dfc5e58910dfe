/*
 * A text-entry row with a String value and a hint string. It supplies the edit-item layout id, and
 * its constructors take the label as text alone, with a label id, or with the caller's LiveData.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class EditItem extends BaseSettingItem<String> {

    /**
     * Starts empty rather than null, so a binding can read it before setHintStr is called.
     */
    private String hintStr = "";

    public EditItem(int id, String string) {
        super(id, string);
    }
    /**
     * Keeps labelId as well as the label text, for callers that look rows up by label id.
     */
    public EditItem(int id, int labelId, String labelText) {

        super(id,labelId,labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_item;
    }

    public EditItem(int id, String labelText, MutableLiveData<String> string) {
        super(id, labelText, string);
    }

    public EditItem(int id) {
        super(id);
    }

    public String getHintStr() {
        return hintStr;
    }

    public void setHintStr(String hintStr) {
        this.hintStr = hintStr;
    }

}
