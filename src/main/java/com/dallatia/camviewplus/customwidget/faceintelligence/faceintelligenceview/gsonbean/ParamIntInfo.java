/*
 * Holds three int settings per channel as a BaseBean payload. DataBean carries the list, and each
 * Channel entry carries its channel number, CloudVideoIsUsed and FunSwitchDisplay, with field
 * names matching the sample keys exactly.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import java.util.List;

public class ParamIntInfo extends BaseBean<ParamIntInfo.DataBean>{

    public static class DataBean{
        private List<Channel> Channel;

        public List<Channel> getChannel() {
            return Channel;
        }

        public void setChannel(List<Channel> Channel) {
            this.Channel = Channel;
        }
    }

    /**
     * FunSwitchDisplay is stored as one int (15 in the sample) and is not decoded here; any
     * meaning of its value is left to callers.
     */
    public static class Channel {
        /**
         * Channel : 1
         * CloudVideoIsUsed : 0
         * FunSwitchDisplay : 15
         *
         */

        private int Channel;
        private int CloudVideoIsUsed;
        private int FunSwitchDisplay;

        public int getChannel() {
            return Channel;
        }

        public void setChannel(int Channel) {
            this.Channel = Channel;
        }

        public int getCloudVideoIsUsed() {
            return CloudVideoIsUsed;
        }

        public void setCloudVideoIsUsed(int CloudVideoIsUsed) {
            this.CloudVideoIsUsed = CloudVideoIsUsed;
        }

        public int getFunSwitchDisplay() {
            return FunSwitchDisplay;
        }

        public void setFunSwitchDisplay(int FunSwitchDisplay) {
            this.FunSwitchDisplay = FunSwitchDisplay;
        }
    }
}
