package com.dallatia.camviewplus.remotesetting.nat.sub.network.factory;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RemoteSettingEditTipsItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;

/**
 * Rows of the network Port page. Unlike NetWorkItemFactory the number is the largest value the
 * field takes (checked by regex type 9, port), not an input length.
 */
public class MultiItemFactory {

    private MultiItemFactory() {
    }

    public static MultiItemEntity buildMultiTipsItem(String key, int id, String label, String value, boolean disable,
                                                     int max, int inputType, int regexType) {
        RemoteSettingEditTipsItem item = new RemoteSettingEditTipsItem(id, label);
        item.getLabelValue().setValue(value);
        item.getDisable().setValue(disable);
        item.setMax(max);
        item.setInputType(inputType);
        item.setRegexType(regexType);
        return item;
    }

    public static MultiItemEntity buildMultiSwitchItem(String key, int id, String label, Boolean value) {
        SwitchItem item = new SwitchItem(id, label);
        item.getLabelValue().setValue(value);
        return item;
    }
}
