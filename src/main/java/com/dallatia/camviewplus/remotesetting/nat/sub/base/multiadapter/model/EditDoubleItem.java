/*
 * An edit-tips row with two extra String values, first and second, next to the value and
 * validation it inherits from RemoteSettingEditTipsItem. The inherited text-change listener only
 * checks labelValue, so editValueFirst and editValueSecond are never validated by that path.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class EditDoubleItem extends RemoteSettingEditTipsItem {

    private MutableLiveData<String> editValueFirst = new MutableLiveData<>();

    public MutableLiveData<String> getEditValueFirst() {
        return editValueFirst;
    }

    public MutableLiveData<String> getEditValueSecond() {
        return editValueSecond;
    }

    private MutableLiveData<String> editValueSecond = new MutableLiveData<>();

    public EditDoubleItem(int id, String string) {
        super(id, string);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_edit_double_item;
    }

}
