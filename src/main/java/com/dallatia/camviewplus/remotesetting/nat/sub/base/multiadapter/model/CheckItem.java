/*
 * A check row whose value is a Boolean; it supplies the check-item layout id to the adapter.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class CheckItem extends BaseSettingItem<Boolean> {
    public CheckItem(int id) {
        super(id);
    }

    public CheckItem(int id, String string) {
        super(id, string);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_check_item;
    }

}
