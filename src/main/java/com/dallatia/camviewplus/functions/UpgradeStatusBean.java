/*
 * Gson model for an upgrade status reply, where BaseBean supplies the envelope and
 * UpgradeStatusData the payload read from the process and status keys.
 */
package com.dallatia.camviewplus.functions;

import com.google.gson.annotations.SerializedName;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.BaseBean;

public class UpgradeStatusBean extends BaseBean<UpgradeStatusBean.UpgradeStatusData> {

    public static class UpgradeStatusData {
        /**
         * The fields are boxed Integers, so they stay null when a key is missing from the reply
         * and must be checked before unboxing.
         */
        @SerializedName("process")
        private Integer process;
        @SerializedName("status")
        private Integer status;

        public Integer getProcess() {
            return process;
        }

        public Integer getStatus() {
            return status;
        }

        public void setProcess(Integer process) {
            this.process = process;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }
}
