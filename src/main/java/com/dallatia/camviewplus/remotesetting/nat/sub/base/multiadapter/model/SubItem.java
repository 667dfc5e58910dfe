/*
 * A row with a label and a second text stored as leftText; it supplies the sub-item layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;

public class SubItem extends BaseSettingItem<String> {

    private String leftText;

    public SubItem(int id, String labelText, String subText) {
        super(id, labelText);
        // The subText argument is stored under the name leftText and read back with getLeftText.
        this.leftText = subText;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_sub_item;
    }

    public String getLeftText() {
        return leftText;
    }

}
