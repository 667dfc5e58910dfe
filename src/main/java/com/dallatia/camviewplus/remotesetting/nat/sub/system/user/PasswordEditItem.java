package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.text.InputType;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;

/** The new-password row: hidden input, with the allowed length shown below it. */
public class PasswordEditItem extends RemoteSettingEditTipsItem {
    public PasswordEditItem(int id, String label) {
        super(id, label);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
