/*
 * Maps a push-subscription document to and from JSON with Gson: each top-level key names an alarm
 * section, alongside the "Notification" settings and a boxed support flag. Most sections share one
 * shape, a nested class holding an integer list under "ChnFlags". "FaceAlarm" instead holds a list
 * of named, numbered groups, each with its own "ChnFlags", and "HddAlarm" holds two ints. Every
 * accessor reads or writes one field directly, with no copying or checks, so lists passed in or
 * out stay shared with the caller. The key here is "ChnFlags", not the "Channel" key used by the
 * single-type beans in this package, so the two shapes do not parse the same JSON.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;

import java.util.List;

public class PushSubscribeBean {

    /**
     * Any section whose key is missing from the parsed JSON is left null, so callers must
     * null-check each getter result before reading its flags.
     */
    @SerializedName("ADAlarm")
    private ADAlarm adAlarm;
    @SerializedName("CCAlarm")
    private CCAlarm ccAlarm;
    @SerializedName("CDAlarm")
    private CDAlarm cdAlarm;
    /**
     * Unlike the flat sections, this one nests further: it holds a list of groups, each carrying
     * an id, a name and its own flag list.
     */
    @SerializedName("FaceAlarm")
    private FaceAlarm faceAlarm;
    @SerializedName("FDAlarm")
    private FDAlarm fdAlarm;
    /**
     * Holds two int fields rather than a flag list; see HddAlarm below.
     */
    @SerializedName("HddAlarm")
    private HddAlarm hddAlarm;
    /**
     * The Java name and the JSON key differ only in case here; Gson goes by the annotation, so
     * renaming the field does not change the JSON.
     */
    @SerializedName("HumanVehicle")
    private HumanVehicle humanVehicle;
    @SerializedName("IOAlarm")
    private IOAlarm ioAlarm;
    /**
     * Uses the same JSON key as the flag in the request bean. It is kept as a Boolean so that a
     * missing key reads as null, not false.
     */
    @SerializedName("app_support_ai_notification_subscribe")
    private Boolean isSupportAiNotificationSubscribe;
    @SerializedName("LCDAlarm")
    private LCDAlarm lcdAlarm;
    @SerializedName("LowPower")
    private LowPower lowPower;
    @SerializedName("LPDAlarm")
    private LPDAlarm lpdAlarm;
    @SerializedName("MotionAlarm")
    private MotionAlarm motionAlarm;
    /**
     * The "Notification" section is parsed into the interval/time-range bean from the query
     * package rather than into a nested class here.
     */
    @SerializedName("Notification")
    private NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean;
    @SerializedName("PDAlarm")
    private PDAlarm pdAlarm;
    /**
     * The key is "Person" with no Alarm suffix, unlike most sections, so take care to copy the
     * annotation string exactly when adding a similar field.
     */
    @SerializedName("Person")
    private Person person;
    @SerializedName("PIDAlarm")
    private PIDAlarm pidAlarm;
    @SerializedName("PIRAlarm")
    private PIRAlarm pirAlarm;
    @SerializedName("QDAlarm")
    private QDAlarm qdAlarm;
    @SerializedName("RSDAlarm")
    private RSDAlarm rsdAlarm;
    @SerializedName("SmartAlarm")
    private SmartAlarm smartAlarm;
    @SerializedName("SODAlarm")
    private SODAlarm sodAlarm;
    /**
     * Last section field; its getter and setter come last in each accessor block too.
     */
    @SerializedName("VideoLoss")
    private VideoLoss videoLoss;

    /**
     * Getters return the stored reference itself, so changing a returned list changes this bean. A
     * null result means the section was absent from the JSON or never set.
     */
    public ADAlarm getAdAlarm() {
        return this.adAlarm;
    }

    public CCAlarm getCcAlarm() {
        return this.ccAlarm;
    }

    public CDAlarm getCdAlarm() {
        return this.cdAlarm;
    }

    public FaceAlarm getFaceAlarm() {
        return this.faceAlarm;
    }

    public FDAlarm getFdAlarm() {
        return this.fdAlarm;
    }

    public HddAlarm getHddAlarm() {
        return this.hddAlarm;
    }

    public HumanVehicle getHumanVehicle() {
        return this.humanVehicle;
    }

    public IOAlarm getIoAlarm() {
        return this.ioAlarm;
    }

    public LCDAlarm getLcdAlarm() {
        return this.lcdAlarm;
    }

    public LowPower getLowPower() {
        return this.lowPower;
    }

    public LPDAlarm getLpdAlarm() {
        return this.lpdAlarm;
    }

    public MotionAlarm getMotionAlarm() {
        return this.motionAlarm;
    }

    /**
     * Returns the query bean as stored, with no default filled in when "Notification" was absent.
     */
    public NotificationIntervalTimeRangeBean getNotificationIntervalTimeRangeBean() {
        return this.notificationIntervalTimeRangeBean;
    }

    public PDAlarm getPdAlarm() {
        return this.pdAlarm;
    }

    public Person getPerson() {
        return this.person;
    }

    public PIDAlarm getPidAlarm() {
        return this.pidAlarm;
    }

    public PIRAlarm getPirAlarm() {
        return this.pirAlarm;
    }

    public QDAlarm getQdAlarm() {
        return this.qdAlarm;
    }

    public RSDAlarm getRsdAlarm() {
        return this.rsdAlarm;
    }

    public SmartAlarm getSmartAlarm() {
        return this.smartAlarm;
    }

    public SODAlarm getSodAlarm() {
        return this.sodAlarm;
    }

    /**
     * Returns the boxed value. Assigning it to a primitive boolean throws NullPointerException
     * when the key was absent.
     */
    public Boolean getSupportAiNotificationSubscribe() {
        return this.isSupportAiNotificationSubscribe;
    }

    public VideoLoss getVideoLoss() {
        return this.videoLoss;
    }

    /**
     * Setters store the given reference as is. Passing null clears the section, and with Gson's
     * default settings a null field is left out when the bean is serialized.
     */
    public void setAdAlarm(ADAlarm adAlarm) {
        this.adAlarm = adAlarm;
    }

    public void setCcAlarm(CCAlarm ccAlarm) {
        this.ccAlarm = ccAlarm;
    }

    public void setCdAlarm(CDAlarm cdAlarm) {
        this.cdAlarm = cdAlarm;
    }

    public void setFaceAlarm(FaceAlarm faceAlarm) {
        this.faceAlarm = faceAlarm;
    }

    public void setFdAlarm(FDAlarm fdAlarm) {
        this.fdAlarm = fdAlarm;
    }

    public void setHddAlarm(HddAlarm hddAlarm) {
        this.hddAlarm = hddAlarm;
    }

    public void setHumanVehicle(HumanVehicle humanVehicle) {
        this.humanVehicle = humanVehicle;
    }

    public void setIoAlarm(IOAlarm ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public void setLcdAlarm(LCDAlarm lcdAlarm) {
        this.lcdAlarm = lcdAlarm;
    }

    public void setLowPower(LowPower lowPower) {
        this.lowPower = lowPower;
    }

    public void setLpdAlarm(LPDAlarm lpdAlarm) {
        this.lpdAlarm = lpdAlarm;
    }

    public void setMotionAlarm(MotionAlarm motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public void setNotificationIntervalTimeRangeBean(NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean) {
        this.notificationIntervalTimeRangeBean = notificationIntervalTimeRangeBean;
    }

    public void setPdAlarm(PDAlarm pdAlarm) {
        this.pdAlarm = pdAlarm;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public void setPidAlarm(PIDAlarm pidAlarm) {
        this.pidAlarm = pidAlarm;
    }

    public void setPirAlarm(PIRAlarm pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public void setQdAlarm(QDAlarm qdAlarm) {
        this.qdAlarm = qdAlarm;
    }

    public void setRsdAlarm(RSDAlarm rsdAlarm) {
        this.rsdAlarm = rsdAlarm;
    }

    public void setSmartAlarm(SmartAlarm smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public void setSodAlarm(SODAlarm sodAlarm) {
        this.sodAlarm = sodAlarm;
    }

    /**
     * Accepts null, which clears the flag rather than setting it to false.
     */
    public void setSupportAiNotificationSubscribe(Boolean isSupportAiNotificationSubscribe) {
        this.isSupportAiNotificationSubscribe = isSupportAiNotificationSubscribe;
    }

    public void setVideoLoss(VideoLoss videoLoss) {
        this.videoLoss = videoLoss;
    }

    /**
     * Each flat section class like this one wraps a single list under "ChnFlags". A list absent
     * from the JSON stays null, while an empty JSON array gives an empty list, so callers can tell
     * the two apart.
     */
    public static class Person {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Same single-list shape as Person, bound to the "HumanVehicle" section.
     */
    public static class HumanVehicle {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Section whose key "Group" maps to a list of Group entries; the list is null when the key is
     * missing.
     */
    public static class FaceAlarm {
        @SerializedName("Group")
        private List<Group> group;

        public List<Group> getGroup() {
            return this.group;
        }

        /**
         * Replaces the whole group list by reference; there is no merge by id.
         */
        public void setGroup(List<Group> group) {
            this.group = group;
        }

        /**
         * One face group as the JSON carries it: an int "Id", a "Name" string and a "ChnFlags"
         * list, each read and written directly.
         */
        public static class Group {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;
            /**
             * Primitive int, so a group without an "Id" key reads as 0 rather than null, and two
             * such groups share the id 0.
             */
            @SerializedName("Id")
            private int id;
            @SerializedName("Name")
            private String name;

            /**
             * Same reference semantics as the top-level getters: the caller edits this group's
             * list in place.
             */
            public List<Integer> getChnFlags() {
                return this.chnFlags;
            }

            public int getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Flat section bound to "VideoLoss", with the same single-list shape as Person.
     */
    public static class VideoLoss {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * From here down to IOAlarm, each class repeats this list-only shape. A field added to one is
     * not shared by the others, and each must be edited separately.
     */
    public static class SmartAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to the "RSDAlarm" key; its flags are reached through getRsdAlarm().
     */
    public static class RSDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "LPDAlarm" and read through getLpdAlarm().
     */
    public static class LPDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "QDAlarm"; a missing key leaves getQdAlarm() returning null.
     */
    public static class QDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "CDAlarm" and reached through getCdAlarm().
     */
    public static class CDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "ADAlarm"; the getter and setter use the camel-case names getAdAlarm and
     * setAdAlarm.
     */
    public static class ADAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "CCAlarm" and reached through getCcAlarm().
     */
    public static class CCAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "FDAlarm" and reached through getFdAlarm().
     */
    public static class FDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "PDAlarm"; a null getPdAlarm() means the section was absent.
     */
    public static class PDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "SODAlarm" and reached through getSodAlarm().
     */
    public static class SODAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "PIDAlarm" and reached through getPidAlarm().
     */
    public static class PIDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "LCDAlarm" and reached through getLcdAlarm().
     */
    public static class LCDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "PIRAlarm" and reached through getPirAlarm().
     */
    public static class PIRAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "MotionAlarm" and reached through getMotionAlarm().
     */
    public static class MotionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to the "LowPower" key, which, unlike most sections, does not end in Alarm.
     */
    public static class LowPower {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * Bound to "IOAlarm"; it is the last of the list-only sections.
     */
    public static class IOAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        public List<Integer> getChnFlags() {
            return this.chnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }
    }

    /**
     * The one section without a flag list: two ints, "Enabled" and "Type", whose values pass
     * through without checks.
     */
    public static class HddAlarm {
        /**
         * An int rather than a boolean, so any integer the JSON holds is kept as is; a missing key
         * reads as 0.
         */
        @SerializedName("Enabled")
        private int enabled;
        /**
         * Also 0 when the key is absent, so a missing type and an explicit 0 look the same.
         */
        @SerializedName("Type")
        private int type;

        public int getEnabled() {
            return this.enabled;
        }

        public int getType() {
            return this.type;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
