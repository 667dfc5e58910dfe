/*
 * Setting entry whose value is a String. Every instance reports the same item type,
 * setting_item_text_label, so adapters treat all of them as one row kind.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.entity;

import androidx.annotation.DrawableRes;

import com.dallatia.camviewplus.R;

public class TextSettingItem extends SettingItem<String> {

    public TextSettingItem(int id, @DrawableRes int icon, String label) {
        super(id, icon, label);
    }

    public TextSettingItem(int id, @DrawableRes int icon, String label, String value) {
        super(id, icon, label, value);
    }

    public TextSettingItem(int id, String label) {
        super(id, label);
    }

    @Override
    public int getItemType() {
        return R.id.setting_item_text_label;
    }
}
