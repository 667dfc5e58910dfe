/*
 * Serializable holder that links a channel label to its list of
 * DeterrenceResponseBean.ChannelBean.TimeScheduleBean entries, so that a list of holders can
 * travel in a Bundle to the deterrence schedule screen. That screen edits the beans in this list
 * in place and returns the same holders as its result.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import java.io.Serializable;
import java.util.List;

public class DeterrenceChannelSchedule implements Serializable {
    private static final long serialVersionUID = 342029492088405451L;

    private String channel;
    private List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList;

    public DeterrenceChannelSchedule(String channel, List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.channel = channel;
        this.timeScheduleBeanList = timeScheduleBeanList;
    }

    public String getChannel() {
        return channel;
    }

    public List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> getTimeScheduleBeanList() {
        return timeScheduleBeanList;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTimeScheduleBeanList(List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.timeScheduleBeanList = timeScheduleBeanList;
    }
}
