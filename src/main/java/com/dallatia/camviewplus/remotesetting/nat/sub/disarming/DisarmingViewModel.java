/*
 * Activity-scoped view model for the disarming screen, typed on DisarmingRange and DisarmingData,
 * plus the event key that opens schedules.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.disarming;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.network.dallatia.bean.DisarmingData;
import com.dallatia.network.dallatia.bean.DisarmingRange;

public class DisarmingViewModel extends BaseSettingViewModel<DisarmingRange, DisarmingData> {
    public static final String SCHEDULE_FRAGMENT_EVENT = "to_schedule_fragment";
}
