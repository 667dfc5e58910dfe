/*
 * A port-mapping row with internal and external port strings, a disabled flag for each port, and a
 * checked flag. All five are separate LiveData that the view binds to. The class extends the raw
 * BaseSettingItem, so its inherited labelValue has no type.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;

public class PortItem extends BaseSettingItem {

    @Override
    public int getItemType() {
        return R.id.remote_setting_port_item;
    }

    /**
     * The port strings start with null values, while the three Boolean flags start false.
     */
    private MutableLiveData<String> internalPort = new MutableLiveData<>();

    public PortItem(int id, String string) {
        super(id, string);
    }

    public MutableLiveData<String> getInternalPort() {
        return internalPort;
    }

    public MutableLiveData<String> getExternalPort() {
        return externalPort;
    }

    public MutableLiveData<Boolean> getIsInternalPortDisable() {
        return isInternalPortDisable;
    }

    public MutableLiveData<Boolean> getIsExternalPortDisable() {
        return isExternalPortDisable;
    }

    public MutableLiveData<Boolean> getIsChecked() {
        return isChecked;
    }

    private MutableLiveData<Boolean> isInternalPortDisable = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> isExternalPortDisable = new MutableLiveData<>(false);

    private MutableLiveData<Boolean> isChecked = new MutableLiveData<>(false);
    private MutableLiveData<String> externalPort = new MutableLiveData<>();
}
