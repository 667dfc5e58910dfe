/*
 * Channel-keyed schedule storage: lists channel keys, reads a channel's schedules and writes them
 * back.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.List;

public interface ScheduleDataSource {
    List<String> getAllScheduleChannelKey();

    List<ScheduleBean> getChannelScheduleData( String channelKey );

    void setChannelScheduleData( String channelKey, List<ScheduleBean> data );
}
