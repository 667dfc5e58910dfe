/*
 * Models a push-configuration JSON message as a tree mapped by Gson. The top-level object carries
 * a msgType string and a data object, and data holds one optional child per alarm key. Most
 * children wrap a single "ChnFlags" integer list; "FaceAlarm" instead holds a list of groups that
 * each add an Id and a Name, "HddAlarm" holds Type and Enabled ints, and "Notification" reuses the
 * network module's NotificationBean. Fields are filled by key during deserialization and read back
 * through plain getters and setters, with no validation.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

import java.util.List;

/**
 * Root of the message. Its two fields carry no annotation, so Gson matches them to the keys "data"
 * and "msgType" spelled exactly as the field names.
 */
public class AlarmTypeWithJsonPushBean {

    private DataBean data;
    /**
     * Kept as the raw string received; nothing in this class checks or interprets its value.
     */
    private String msgType;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Mapped from data's "Person" key. It is declared beside DataBean rather than inside it, so it
     * is referenced as AlarmTypeWithJsonPushBean.PersonBean, while its JSON shape matches the
     * other children that hold only ChnFlags.
     */
    public static class PersonBean{
        /**
         * Gson matches keys case-sensitively, so a payload spelling this "chnFlags" would leave
         * the list null.
         */
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;
        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Each field is annotated with its capitalized JSON key, so the Java names can change while
     * the wire keys stay fixed. Any key missing from the payload leaves its field null, so callers
     * must check a child before reading it.
     */
    public static class DataBean {

        @SerializedName("VideoLoss")
        private VideoLossBean videoLoss;

        @SerializedName("Person")
        private PersonBean person;

        @SerializedName("MotionAlarm")
        private MotionAlarmBean motionAlarm;

        @SerializedName("LowPower")
        private LowPowerBean lowPower;

        @SerializedName("IOAlarm")
        private IOAlarmBean ioAlarm;

        /**
         * The accessors are named notificationBean, not after the key "Notification"; Gson reads
         * the annotation on the field, so accessor names play no part in mapping.
         */
        @SerializedName("Notification")
        private NotificationBean notificationBean;

        @SerializedName("SmartAlarm")
        private SmartAlarmBean smartAlarm;

        /**
         * "PIRAlarm" and "PIDAlarm" are separate keys with separate, identically shaped classes; a
         * payload that sends one does not fill the other.
         */
        @SerializedName("PIRAlarm")
        private PIRAlarmBean pirAlarm;

        @SerializedName("PIDAlarm")
        private PIDAlarmBean pidAlarm;

        @SerializedName("LPDAlarm")
        private LPDAlarmBean lpdAlarm;

        @SerializedName("LCDAlarm")
        private LCDAlarmBean lcdAlarm;

        @SerializedName("CCAlarm")
        private CCAlarmBean ccAlarm;

        @SerializedName("CDAlarm")
        private CDAlarmBean cdAlarm;

        @SerializedName("FDAlarm")
        private FDAlarmBean fdAlarm;

        @SerializedName("PDAlarm")
        private PDAlarmBean pdAlarm;

        @SerializedName("QDAlarm")
        private QDAlarmBean qdAlarm;

        @SerializedName("RSDAlarm")
        private RSDAlarmBean rsdAlarm;

        @SerializedName("SODAlarm")
        private SODAlarmBean sodAlarm;

        @SerializedName("ADAlarm")
        private ADAlarmBean adAlarm;

        @SerializedName("FaceAlarm")
        private FaceAlarmBean faceAlarm;

        /**
         * Unlike the neighbouring alarm keys, this one maps to an object of two ints rather than a
         * ChnFlags list.
         */
        @SerializedName("HddAlarm")
        private HddAlarmBean hddAlarm;

        /**
         * Same ChnFlags-only shape as the Person child, but this one is declared inside DataBean.
         */
        @SerializedName("HumanVehicle")
        private HumanVehicleBean humanVehicle;

        public VideoLossBean getVideoLoss() {
            return videoLoss;
        }

        public void setVideoLoss(VideoLossBean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public PersonBean getPerson() {
            return person;
        }

        public void setPerson(PersonBean person) {
            this.person = person;
        }

        public MotionAlarmBean getMotionAlarm() {
            return motionAlarm;
        }

        public void setMotionAlarm(MotionAlarmBean motionAlarm) {
            this.motionAlarm = motionAlarm;
        }

        public LowPowerBean getLowPower() {
            return lowPower;
        }

        public void setLowPower(LowPowerBean lowPower) {
            this.lowPower = lowPower;
        }

        public IOAlarmBean getIoAlarm() {
            return ioAlarm;
        }

        public void setIoAlarm(IOAlarmBean ioAlarm) {
            this.ioAlarm = ioAlarm;
        }

        public NotificationBean getNotificationBean() {
            return notificationBean;
        }

        public void setNotificationBean(NotificationBean notificationBean) {
            this.notificationBean = notificationBean;
        }

        public SmartAlarmBean getSmartAlarm() {
            return smartAlarm;
        }

        public void setSmartAlarm(SmartAlarmBean smartAlarm) {
            this.smartAlarm = smartAlarm;
        }

        public PIRAlarmBean getPirAlarm() {
            return pirAlarm;
        }

        public void setPirAlarm(PIRAlarmBean pirAlarm) {
            this.pirAlarm = pirAlarm;
        }

        public PIDAlarmBean getPidAlarm() {
            return pidAlarm;
        }

        public void setPidAlarm(PIDAlarmBean pidAlarm) {
            this.pidAlarm = pidAlarm;
        }

        public LPDAlarmBean getLpdAlarm() {
            return lpdAlarm;
        }

        public void setLpdAlarm(LPDAlarmBean lpdAlarm) {
            this.lpdAlarm = lpdAlarm;
        }

        public LCDAlarmBean getLcdAlarm() {
            return lcdAlarm;
        }

        public void setLcdAlarm(LCDAlarmBean lcdAlarm) {
            this.lcdAlarm = lcdAlarm;
        }

        public CCAlarmBean getCcAlarm() {
            return ccAlarm;
        }

        public void setCcAlarm(CCAlarmBean ccAlarm) {
            this.ccAlarm = ccAlarm;
        }

        public CDAlarmBean getCdAlarm() {
            return cdAlarm;
        }

        public void setCdAlarm(CDAlarmBean cdAlarm) {
            this.cdAlarm = cdAlarm;
        }

        public FDAlarmBean getFdAlarm() {
            return fdAlarm;
        }

        public void setFdAlarm(FDAlarmBean fdAlarm) {
            this.fdAlarm = fdAlarm;
        }

        public PDAlarmBean getPdAlarm() {
            return pdAlarm;
        }

        public void setPdAlarm(PDAlarmBean pdAlarm) {
            this.pdAlarm = pdAlarm;
        }

        public QDAlarmBean getQdAlarm() {
            return qdAlarm;
        }

        public void setQdAlarm(QDAlarmBean qdAlarm) {
            this.qdAlarm = qdAlarm;
        }

        public RSDAlarmBean getRsdAlarm() {
            return rsdAlarm;
        }

        public void setRsdAlarm(RSDAlarmBean rsdAlarm) {
            this.rsdAlarm = rsdAlarm;
        }

        public SODAlarmBean getSodAlarm() {
            return sodAlarm;
        }

        public void setSodAlarm(SODAlarmBean sodAlarm) {
            this.sodAlarm = sodAlarm;
        }

        public ADAlarmBean getAdAlarm() {
            return adAlarm;
        }

        public void setAdAlarm(ADAlarmBean adAlarm) {
            this.adAlarm = adAlarm;
        }

        public FaceAlarmBean getFaceAlarm() {
            return faceAlarm;
        }

        public void setFaceAlarm(FaceAlarmBean faceAlarm) {
            this.faceAlarm = faceAlarm;
        }

        public HddAlarmBean getHddAlarm() {
            return hddAlarm;
        }

        public void setHddAlarm(HddAlarmBean hddAlarm) {
            this.hddAlarm = hddAlarm;
        }

        public HumanVehicleBean getHumanVehicle() {
            return humanVehicle;
        }

        public void setHumanVehicle(HumanVehicleBean humanVehicle) {
            this.humanVehicle = humanVehicle;
        }

        /**
         * An empty JSON array gives an empty list here, while a missing key gives null, so the two
         * cases can still be told apart.
         */
        public static class HumanVehicleBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Nests one level deeper than the other children: a "Group" array whose elements each
         * carry their own ChnFlags, so flags are read per group rather than per alarm.
         */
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
             * One element of the Group array. For example, {"ChnFlags":[1,0],"Id":3,"Name":"A"}
             * becomes chnFlags [1,0], id 3 and name "A".
             */
            public static class GroupBean {
                @SerializedName("ChnFlags")
                private List<Integer> chnFlags;
                /**
                 * An absent Id becomes 0, the same as an explicit 0, so this field alone cannot
                 * tell them apart.
                 */
                @SerializedName("Id")
                private int id;
                /**
                 * Null when the key is absent; the string is stored without trimming or checks.
                 */
                @SerializedName("Name")
                private String name;

                public List<Integer> getChnFlags() {
                    return chnFlags;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    this.chnFlags = chnFlags;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        /**
         * Maps "VideoLoss". The getter returns the stored list itself, so changes made to that
         * list also change this bean.
         */
        public static class VideoLossBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * A separate type from VideoLossBean despite the identical field, so adding a field here
         * affects only the "MotionAlarm" key.
         */
        public static class MotionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Filled from "LowPower". When the payload sends null for that key, the whole child stays
         * null rather than becoming an instance with a null list.
         */
        public static class LowPowerBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The Java field is named ioAlarm, so the annotation is what keeps the upper-case
         * "IOAlarm" key matching.
         */
        public static class IOAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "SmartAlarm". The element type is Integer, so a non-integral number such as 1.5 in
         * the array makes Gson fail the whole parse.
         */
        public static class SmartAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Filled only from "PIRAlarm"; see the note on the PIDAlarm field about the two look-alike
         * keys.
         */
        public static class PIRAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "PIDAlarm"; a default-constructed instance has a null list until Gson or the setter
         * fills it.
         */
        public static class PIDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "LPDAlarm". Only the ChnFlags member is read, so any other members inside that JSON
         * object are ignored by Gson.
         */
        public static class LPDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "LCDAlarm". List order follows the JSON array, e.g. [0,1,1] gives get(0) equal to 0
         * and get(2) equal to 1.
         */
        public static class LCDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "CCAlarm". The setter replaces the list wholesale, so merging two payloads means
         * combining the lists before calling it.
         */
        public static class CCAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "CDAlarm", using the ChnFlags-only shape shared by most children of DataBean.
         */
        public static class CDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "FDAlarm". Elements are boxed Integers, so a JSON null inside the array arrives as
         * a null element, and unboxing it throws.
         */
        public static class FDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "PDAlarm"; like its siblings, it stays null as a whole when the payload omits the
         * key.
         */
        public static class PDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "QDAlarm" with the same single-list shape and no checks on the values.
         */
        public static class QDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "RSDAlarm"; its list keeps the payload's length, so the element count is whatever
         * the sender supplied.
         */
        public static class RSDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "SODAlarm"; the setter accepts null, which clears the list.
         */
        public static class SODAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "ADAlarm", the last of the ChnFlags-only children declared in DataBean.
         */
        public static class ADAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Maps "HddAlarm". Both ints default to 0 when absent, so an omitted Enabled reads the
         * same as Enabled 0.
         */
        public static class HddAlarmBean {
            @SerializedName("Type")
            private int type;

            @SerializedName("Enabled")
            private int enabled;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }
        }
    }
}
