/*
 * A divider row whose only data is its label text; it supplies the divider layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class DividerItem extends BaseSettingItem<String> {

    public DividerItem(int id, String string) {
        super(id, string);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_divider;
    }

}
