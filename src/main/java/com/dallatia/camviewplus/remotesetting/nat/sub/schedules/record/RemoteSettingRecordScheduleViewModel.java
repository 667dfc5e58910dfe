package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.record;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.record.record.RecordScheduleResponseBean;

/**
 * 录像排程页面的 ViewModel: 读取/保存由 {@link RecordScheduleRepository} 完成.
 */
public class RemoteSettingRecordScheduleViewModel extends BaseSettingViewModel<RecordScheduleRangeBean, RecordScheduleResponseBean> {
}
