package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.alarm;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.alarm.schedule.AlarmScheduleResponseBean;

/**
 * 报警排程页面的 ViewModel: 读取/保存由 {@link AlarmScheduleRepository} 完成, 排程数据通过仓库的 ScheduleDataSource 接口读写.
 */
public class RemoteSettingAlarmScheduleViewModel extends BaseSettingViewModel<AlarmScheduleRangeBean, AlarmScheduleResponseBean> {
}
