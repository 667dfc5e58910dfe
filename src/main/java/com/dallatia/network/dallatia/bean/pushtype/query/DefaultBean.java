/*
 * Maps a JSON object of per-event settings. Each event key, such as Motion or StorageFull, reads
 * as a plain string, whereas FilterBean uses a per-event bean for the same keys. AiFaceDetection
 * is the exception, because it nests FaceAlarmBean, a list of face groups that each have a Name
 * and an AutoSubscribe string. The three notification interval values are boxed Integers, so a key
 * missing from the JSON leaves null rather than 0.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultBean {

    @SerializedName("AiFaceDetection")
    public FaceAlarmBean aiFaceDetection;
    @SerializedName("AD")
    public String ad;
    @SerializedName("CC")
    public String cc;
    @SerializedName("CD")
    public String cd;
    @SerializedName("FD")
    public String fd;
    @SerializedName("LCD")
    public String lcd;
    @SerializedName("LPD")
    public String lpd;
    @SerializedName("PD")
    public String pd;
    @SerializedName("PID")
    public String pid;
    @SerializedName("QD")
    public String qd;
    @SerializedName("RSD")
    public String rsd;
    @SerializedName("SOD")
    public String sod;
    @SerializedName("Intellect")
    public String intellect;
    @SerializedName("Person")
    public String person;
    @SerializedName("AiHuman")
    public String aiHuman;
    @SerializedName("AiVehicle")
    public String aiVehicle;
    @SerializedName("AiFace")
    public String aiFace;
    @SerializedName("IOAlarm")
    public String ioAlarm;
    @SerializedName("LowBattery")
    public String lowBattery;
    @SerializedName("Motion")
    public String motion;
    @SerializedName("VideoLoss")
    public String videoLoss;
    @SerializedName("PIRAlarm")
    public String pirAlarm;
    @SerializedName("StorageError")
    public String storageError;
    @SerializedName("StorageFull")
    public String storageFull;
    @SerializedName("StorageNull")
    public String storageNull;
    @SerializedName("StorageReadOnly")
    public String storageReadOnly;
    @SerializedName("StorageUnformatted")
    public String storageUnformatted;

    /**
     * These four fields carry no annotation, so Gson reads them under the keys TF, TL, TM and TP,
     * exactly as named.
     */
    public String TF;
    public String TL;
    public String TM;
    public String TP;

    /**
     * The current interval sits beside its min and max, but nothing here checks that it falls
     * within that range.
     */
    @SerializedName("notification_interval")
    public Integer notificationInterval;
    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;


    public static class FaceAlarmBean {

        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        /**
         * AutoSubscribe is kept as a string rather than a boolean, so whatever text the JSON holds
         * passes through unchanged.
         */
        public static class GroupBean {

            @SerializedName("Name")
            private String name;
            @SerializedName("AutoSubscribe")
            private String autoSubscribe;
            public String getAutoSubscribe() {
                return autoSubscribe;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                this.autoSubscribe = autoSubscribe;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
