package com.dallatia.camviewplus.remotesetting.nat.sub.record.setting;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordSettingResponseBean;

/** Record > Record page state; the work is done by {@link RecordSettingRepository}. */
public class RemoteSettingRecordSettingViewModel extends BaseSettingViewModel<RecordSettingRangeBean, RecordSettingResponseBean> {

    public RecordSettingRepository getRecordRepository() {
        return (RecordSettingRepository) getRepository();
    }
}
