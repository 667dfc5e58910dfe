/*
 * A toggle row with a Boolean value and an isNeedIncreased flag that starts false. Its
 * constructors take the label as text or as a string resource, and can take an existing LiveData,
 * which becomes the value holder so the toggle and the caller share one object.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

public class SwitchItem extends BaseSettingItem<Boolean> {

    private MutableLiveData<Boolean> isNeedIncreased = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getIsNeedIncreased() {
        return isNeedIncreased;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_switch_item;
    }

    public SwitchItem(int id, String string) {
        super(id, string);
    }

    /**
     * Resolves the resource here and passes the text to the base class, which gives the same label
     * as the base class's resource constructor.
     */
    public SwitchItem(int id, @StringRes int string) {
        super(id, StringUtils.getString(string));
    }

    public SwitchItem(int id, @StringRes int string,MutableLiveData<Boolean> liveData) {
        super(id, StringUtils.getString(string),liveData);
    }

    public SwitchItem(int id, String string, MutableLiveData<Boolean> liveData) {
        super(id, string,liveData);
    }

    public SwitchItem(int id) {
        super(id);
    }
}
