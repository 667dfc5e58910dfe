/*
 * Holds one captured object record that Gson decodes from JSON, matching each @SerializedName key
 * to its field, with the getters and setters giving direct access. Unlike the other fields, chn
 * and type are primitive ints, so a missing key leaves them 0 and they can never be null.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

    public class SnapedObjInfoBean {

        @SerializedName("Background")
        private String background;
        /**
         * Primitive int, so an absent "Chn" key reads as 0 and looks the same as a real value of
         * 0.
         */
        @SerializedName("Chn")
        private int chn;
        @SerializedName("EndTime")
        private Long endTime;
        @SerializedName("ObjectImage")
        private String objectImage;
        @SerializedName("SUUId")
        private String sUuid;
        @SerializedName("SnapId")
        private Long snapId;
        @SerializedName("StartTime")
        private Long startTime;
        /**
         * Filled from its own "StrChn" key and never derived from chn, so the two can differ if
         * the JSON gives different values.
         */
        @SerializedName("StrChn")
        private String strChn;
        @SerializedName("Type")
        private int type;
        /**
         * Starts at -1 and keeps that value when "UUId" is absent, because Gson builds the bean
         * through its implicit no-argument constructor.
         */
        @SerializedName("UUId")
        private Long uuid = -1L;

        public String getBackground() {
            return background;
        }

        public int getChn() {
            return chn;
        }

        public Long getEndTime() {
            return endTime;
        }

        public String getObjectImage() {
            return objectImage;
        }

        public Long getSnapId() {
            return snapId;
        }

        public Long getStartTime() {
            return startTime;
        }

        public String getStrChn() {
            return strChn;
        }

        public int getType() {
            return type;
        }

        public Long getUuid() {
            return uuid;
        }

        public String getsUuid() {
            return sUuid;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setObjectImage(String objectImage) {
            this.objectImage = objectImage;
        }

        public void setSnapId(Long snapId) {
            this.snapId = snapId;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setStrChn(String strChn) {
            this.strChn = strChn;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUuid(Long uuid) {
            this.uuid = uuid;
        }

        public void setsUuid(String sUuid) {
            this.sUuid = sUuid;
        }
    }
