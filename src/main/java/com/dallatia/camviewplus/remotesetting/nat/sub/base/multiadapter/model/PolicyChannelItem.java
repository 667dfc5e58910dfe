/*
 * A channel row whose value is a list of RecordChannelBean, with a separate selected flag. It
 * supplies the policy-channel layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class PolicyChannelItem extends BaseSettingItem<List<RecordChannelBean>> {

    /**
     * Created with no initial value, so getValue returns null until the owner sets it.
     */
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>();

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_policy_channel_item;
    }

    public PolicyChannelItem(int id, String string) {
        super(id, string);
    }

    public PolicyChannelItem(int id) {
        super(id);
    }

}
