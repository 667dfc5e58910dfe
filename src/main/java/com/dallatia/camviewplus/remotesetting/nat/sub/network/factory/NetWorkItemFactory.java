package com.dallatia.camviewplus.remotesetting.nat.sub.network.factory;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditDoubleItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

/**
 * Rows of the network General and PPPoE pages. {@code key} is the range key the row stands for;
 * {@code maxLen} limits the input length and {@code regexType} picks the check of
 * RemoteSettingEditTipsItem.checkTextRegex (0 = none).
 */
public class NetWorkItemFactory {

    private NetWorkItemFactory() {
    }

    public static BaseSettingItem buildMultiTipsItem(String key, int id, String label, String value, boolean disable,
                                                     int maxLen, int inputType, int regexType) {
        RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(id, label);
        item.getLabelValue().setValue(value);
        item.getDisable().setValue(disable);
        item.setInputLength(maxLen);
        item.setInputType(inputType);
        item.setRegexType(regexType);
        return item;
    }

    public static BaseSettingItem buildMultiSwitchItem(String key, int id, String label, boolean value) {
        SwitchItem item = new SwitchItem(id, label);
        item.getLabelValue().setValue(value);
        return item;
    }

    /** IPv6 address and prefix length in one row: first edit the address, second the length. */
    public static EditDoubleItem buildMultiDoubleItem(String key, int id, String label, String first, String second,
                                                      boolean disable, int maxLen, int inputType, int regexType) {
        EditDoubleItem item = new EditDoubleItem(id, label);
        item.getEditValueFirst().setValue(first);
        item.getEditValueSecond().setValue(second);
        item.getLabelValue().setValue(first);
        item.getDisable().setValue(disable);
        item.setInputLength(maxLen);
        item.setInputType(inputType);
        item.setRegexType(regexType);
        return item;
    }
}
