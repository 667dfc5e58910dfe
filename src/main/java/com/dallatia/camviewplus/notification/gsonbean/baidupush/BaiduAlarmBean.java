/*
 * Holds one push alarm message as Gson reads it from JSON. The outer object carries a description,
 * two notification style strings, a custom_content object and a title object. The custom_content
 * object's single key object holds the alarm details, and the title object holds a localization
 * key with its arguments. Every leaf value is a String, and Gson fills the private fields by
 * reflection, so the getters and setters only serve code that reads or builds the message after
 * parsing. Any key absent from the JSON leaves its field null.
 */
package com.dallatia.camviewplus.notification.gsonbean.baidupush;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaiduAlarmBean {

        /**
         * Maps a snake-case JSON key onto a camel-case field; without the annotation Gson would
         * look for a key named customContent and leave this null.
         */
        @SerializedName("custom_content")
        private CustomContentBean customContent;
        /**
         * An unannotated field uses its Java name as its JSON key, matched case-sensitively, so a
         * key spelled "Description" would not fill this.
         */
        private String description;
        /**
         * Stays a String even when the JSON carries a number, because Gson's String reading turns
         * 1 into "1"; callers parse it themselves if they need a number.
         */
        @SerializedName("notification_basic_style")
        private String notificationBasicStyle;
        @SerializedName("notification_builder_id")
        private String notificationBuilderId;
        /**
         * A nested object, not a plain string; a JSON string in this position makes Gson throw
         * JsonSyntaxException for the whole message.
         */
        private TitleBean title;

        public CustomContentBean getCustomContent() {
            return customContent;
        }

        public void setCustomContent(CustomContentBean customContent) {
            this.customContent = customContent;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getNotificationBasicStyle() {
            return notificationBasicStyle;
        }

        public void setNotificationBasicStyle(String notificationBasicStyle) {
            this.notificationBasicStyle = notificationBasicStyle;
        }

        public String getNotificationBuilderId() {
            return notificationBuilderId;
        }

        public void setNotificationBuilderId(String notificationBuilderId) {
            this.notificationBuilderId = notificationBuilderId;
        }

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        /**
         * Only wraps the key object, so alarm fields are reached as getCustomContent().getKey()
         * followed by a getter, and each step is null if the JSON omits that level.
         */
        public static class CustomContentBean {
            private KeyBean key;

            public KeyBean getKey() {
                return key;
            }

            public void setKey(KeyBean key) {
                this.key = key;
            }

            /**
             * Alarm details, all as Strings; any key the JSON lacks stays null rather than empty,
             * so readers null-check each getter.
             */
            public static class KeyBean {
                private String alarmTime;
                private String alarmType;
                /**
                 * The key is "channelID" with a capital ID; a JSON key "channelId" would not match
                 * and would leave this null.
                 */
                private String channelID;
                private String channelName;
                private String faceId;
                private String faceName;
                private String groupId;
                private String groupName;

                /**
                 * Maps the upper-case JSON keys HDDModel, HDDState and HDDSN to lower camel-case
                 * fields, and the accessors take their names from these fields.
                 */
                @SerializedName("HDDModel")
                private String hddModel;
                @SerializedName("HDDState")
                private String hddState;
                @SerializedName("HDDSN")
                private String hddsn;

                private String ioName;
                private String objType;
                private String pushID;
                /**
                 * Kept as a String here, while TutkMessageBean reads the same-named key into an
                 * int.
                 */
                private String timeDiff;

                public String getAlarmTime() {
                    return alarmTime;
                }

                public void setAlarmTime(String alarmTime) {
                    this.alarmTime = alarmTime;
                }

                public String getAlarmType() {
                    return alarmType;
                }

                public void setAlarmType(String alarmType) {
                    this.alarmType = alarmType;
                }

                public String getChannelID() {
                    return channelID;
                }

                public void setChannelID(String channelID) {
                    this.channelID = channelID;
                }

                public String getChannelName() {
                    return channelName;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public String getFaceId() {
                    return faceId;
                }

                public void setFaceId(String faceId) {
                    this.faceId = faceId;
                }

                public String getFaceName() {
                    return faceName;
                }

                public void setFaceName(String faceName) {
                    this.faceName = faceName;
                }

                public String getGroupId() {
                    return groupId;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public String getHddModel() {
                    return hddModel;
                }

                public void setHddModel(String hddModel) {
                    this.hddModel = hddModel;
                }

                public String getHddState() {
                    return hddState;
                }

                public void setHddState(String hddState) {
                    this.hddState = hddState;
                }

                public String getHddsn() {
                    return hddsn;
                }

                public void setHddsn(String hddsn) {
                    this.hddsn = hddsn;
                }

                public String getIoName() {
                    return ioName;
                }

                public void setIoName(String ioName) {
                    this.ioName = ioName;
                }

                public String getObjType() {
                    return objType;
                }

                public void setObjType(String objType) {
                    this.objType = objType;
                }

                public String getPushID() {
                    return pushID;
                }

                public void setPushID(String pushID) {
                    this.pushID = pushID;
                }

                public String getTimeDiff() {
                    return timeDiff;
                }

                public void setTimeDiff(String timeDiff) {
                    this.timeDiff = timeDiff;
                }
            }
        }

        /**
         * The keys loc-key and loc-args contain hyphens, which cannot appear in Java identifiers,
         * so the annotations bind them to lockey and locargs.
         */
        public static class TitleBean {
            @SerializedName("loc-key")
            private String lockey;
            /**
             * Read from a JSON array of strings; an absent key leaves null rather than an empty
             * list, while an empty array [] gives an empty list.
             */
            @SerializedName("loc-args")
            private List<String> locargs;

            public String getLockey() {
                return lockey;
            }

            public void setLockey(String lockey) {
                this.lockey = lockey;
            }

            public List<String> getLocargs() {
                return locargs;
            }

            public void setLocargs(List<String> locargs) {
                this.locargs = locargs;
            }
        }
    }
