package com.dallatia.network.dallatia.bean.remotesetting.network.email.schedule;

import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 邮件排程(/API/Schedules/Email): 每个通道一组按事件类型(Motion, Io, PIR, Exception ...)分的周排程.
 */
public class EmailScheduleResponseBean implements Serializable {
    private static final long serialVersionUID = 2870433012361930512L;

    @SerializedName("channel_info")
    private Map<String, ChannelBean> channelInfo;

    public Map<String, ChannelBean> getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(Map<String, ChannelBean> channelInfo) {
        this.channelInfo = channelInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmailScheduleResponseBean)) return false;
        return Objects.equals(channelInfo, ((EmailScheduleResponseBean) o).channelInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    public static class ChannelBean implements Serializable {
        private static final long serialVersionUID = -3316460185712213580L;

        @SerializedName("category")
        private List<ScheduleBean> category;

        @SerializedName("copy_ch")
        private String copyCh;

        public List<ScheduleBean> getCategory() {
            return category;
        }

        public void setCategory(List<ScheduleBean> category) {
            this.category = category;
        }

        public String getCopyCh() {
            return copyCh;
        }

        public void setCopyCh(String copyCh) {
            this.copyCh = copyCh;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ChannelBean)) return false;
            ChannelBean that = (ChannelBean) o;
            return Objects.equals(category, that.category) && Objects.equals(copyCh, that.copyCh);
        }

        @Override
        public int hashCode() {
            return Objects.hash(category, copyCh);
        }
    }
}
