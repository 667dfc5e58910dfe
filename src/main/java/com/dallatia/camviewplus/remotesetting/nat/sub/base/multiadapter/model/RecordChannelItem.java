/*
 * A row whose value is a list of RecordChannelBean; it supplies the record-channel layout id.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel.RecordChannelBean;

import java.util.List;

public class RecordChannelItem extends BaseSettingItem<List<RecordChannelBean>> {

    public RecordChannelItem(int id, String string) {
        super(id, string);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_record_channel;
    }

}
