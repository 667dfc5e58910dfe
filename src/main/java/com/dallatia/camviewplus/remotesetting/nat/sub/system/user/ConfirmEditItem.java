package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.text.InputType;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;

/** The row that repeats the new password: hidden input. */
public class ConfirmEditItem extends EditItem {
    public ConfirmEditItem(int id, String label) {
        super(id, label);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
