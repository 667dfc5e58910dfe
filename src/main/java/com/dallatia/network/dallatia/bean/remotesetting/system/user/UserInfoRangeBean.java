package com.dallatia.network.dallatia.bean.remotesetting.system.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * /API/SystemConfig/User/Range: per user key (ADMIN, USER1, ...) the limits of its fields, among them the
 * password length and the channels each permission can name.
 */
public class UserInfoRangeBean {
    @SerializedName("user_info")
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {
        @SerializedName("items")
        private Map<String, UserDetailItem> items;

        public Map<String, UserDetailItem> getItems() {
            return items;
        }

        public void setItems(Map<String, UserDetailItem> items) {
            this.items = items;
        }

        public static class UserDetailItem {
            @SerializedName("items")
            private Items items;

            public Items getItems() {
                return items;
            }

            public void setItems(Items items) {
                this.items = items;
            }

            public static class Items {
                @SerializedName("username")
                private StringRange username;
                @SerializedName("password")
                private StringRange password;
                @SerializedName("permission")
                private Permission permission;

                public StringRange getUsername() {
                    return username;
                }

                public StringRange getPassword() {
                    return password;
                }

                public Permission getPermission() {
                    return permission;
                }

                public static class StringRange {
                    @SerializedName("min_len")
                    private int minLen;
                    @SerializedName("max_len")
                    private int maxLen;

                    public int getMinLen() {
                        return minLen;
                    }

                    public int getMaxLen() {
                        return maxLen;
                    }
                }

                public static class Permission {
                    @SerializedName("items")
                    private PermissionItems items;

                    public PermissionItems getItems() {
                        return items;
                    }

                    /** Present keys are the permissions the device offers for this user. */
                    public static class PermissionItems {
                        @SerializedName("log_search")
                        private Object logSearch;
                        @SerializedName("parameter")
                        private Object parameter;
                        @SerializedName("auto_reboot")
                        private Object autoReboot;
                        @SerializedName("manual_record")
                        private Object manualRecord;
                        @SerializedName("disk")
                        private Object disk;
                        @SerializedName("remote_login")
                        private Object remoteLogin;
                        @SerializedName("seq_control")
                        private Object seqControl;
                        @SerializedName("manual_capture")
                        private Object manualCapture;
                        @SerializedName("audio")
                        private Object audio;
                        @SerializedName("rtsp_right")
                        private Object rtspRight;
                        @SerializedName("face_search")
                        private Object faceSearch;
                        @SerializedName("license_plate")
                        private Object licensePlate;
                        @SerializedName("change_password")
                        private Object changePassword;
                        @SerializedName("backup_channel")
                        private ChannelRange backupChannel;
                        @SerializedName("live_channel")
                        private ChannelRange liveChannel;
                        @SerializedName("playback_channel")
                        private ChannelRange playbackChannel;
                        @SerializedName("ptz_channel")
                        private ChannelRange ptzChannel;

                        public Object getLogSearch() {
                            return logSearch;
                        }

                        public Object getParameter() {
                            return parameter;
                        }

                        public Object getAutoReboot() {
                            return autoReboot;
                        }

                        public Object getManualRecord() {
                            return manualRecord;
                        }

                        public Object getDisk() {
                            return disk;
                        }

                        public Object getRemoteLogin() {
                            return remoteLogin;
                        }

                        public Object getSeqControl() {
                            return seqControl;
                        }

                        public Object getManualCapture() {
                            return manualCapture;
                        }

                        public Object getAudio() {
                            return audio;
                        }

                        public Object getRtspRight() {
                            return rtspRight;
                        }

                        public Object getFaceSearch() {
                            return faceSearch;
                        }

                        public Object getLicensePlate() {
                            return licensePlate;
                        }

                        public Object getChangePassword() {
                            return changePassword;
                        }

                        public ChannelRange getBackupChannel() {
                            return backupChannel;
                        }

                        public ChannelRange getLiveChannel() {
                            return liveChannel;
                        }

                        public ChannelRange getPlaybackChannel() {
                            return playbackChannel;
                        }

                        public ChannelRange getPtzChannel() {
                            return ptzChannel;
                        }

                        /** {"items":{"items":["CH1",...]}}: the channels a permission can name. */
                        public static class ChannelRange {
                            @SerializedName("items")
                            private ChannelItems items;

                            public ChannelItems getItems() {
                                return items;
                            }

                            public static class ChannelItems {
                                @SerializedName("items")
                                private List<String> items;

                                public List<String> getItems() {
                                    return items;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
