package com.dallatia.network.dallatia.bean.remotesetting.alarm.motion;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class AlarmMotionConfigRange {

    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    @SerializedName("channel_max")
    private Integer channelMax;

    @SerializedName("support_copy")
    private Boolean supportCopy;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public Boolean isSupportCopy() {
        return supportCopy;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    public void setSupportCopy(Boolean supportCopy) {
        this.supportCopy = supportCopy;
    }

    public class ChannelInfo {

        @SerializedName("items")
        private LinkedHashMap<String, Info> infoMap;

        @SerializedName("type")
        private String type;

        public LinkedHashMap<String, Info> getInfoMap() {
            return infoMap;
        }

        public String getType() {
            return type;
        }

        public void setInfoMap(LinkedHashMap<String, Info> infoMap) {
            this.infoMap = infoMap;
        }

        public void setType(String type) {
            this.type = type;
        }

        public class Info {

            @SerializedName("items")
            private Item items;

            @SerializedName("type")
            private String type;

            public Item getItems() {
                return items;
            }

            public String getType() {
                return type;
            }

            public void setItems(Item items) {
                this.items = items;
            }

            public void setType(String type) {
                this.type = type;
            }

            public class Item {

                @SerializedName("status")
                private Status status;

                @SerializedName("buzzer")
                private Buzzer buzzer;

                @SerializedName("alarm_out")
                private AlarmOut alarmOut;

                @SerializedName("latch_time")
                private LatchTime latchTime;

                @SerializedName("record_enable")
                private RecordEnable recordEnable;

                @SerializedName("record_channel")
                private RecordChannel recordChannel;

                @SerializedName("post_recording")
                private PostRecording postRecording;

                @SerializedName("show_message")
                private ShowMessage showMessage;

                @SerializedName("send_email")
                private SendEmail sendEmail;

                @SerializedName("full_screen")
                private FullScreen fullScreen;

                @SerializedName("ftp_picture_upload")
                private FtpPictureUpload ftpPictureUpload;

                @SerializedName("ftp_video_upload")
                private FtpVideoUpload ftpVideoUpload;

                @SerializedName("picture_to_cloud")
                private PictureToCloud pictureToCloud;

                @SerializedName("video_to_cloud")
                private VideoToCloud videoToCloud;

                @SerializedName("light_linkage")
                private VideoToCloud lightLinkage;

                @SerializedName("enforcerlight_linkage")
                private VideoToCloud enforcerLightLinkage;

                public VideoToCloud getLightLinkage() {
                    return lightLinkage;
                }

                public VideoToCloud getEnforcerLightLinkage() {
                    return enforcerLightLinkage;
                }

                public Status getStatus() {
                    return status;
                }

                public Buzzer getBuzzer() {
                    return buzzer;
                }

                public AlarmOut getAlarmOut() {
                    return alarmOut;
                }

                public LatchTime getLatchTime() {
                    return latchTime;
                }

                public RecordEnable getRecordEnable() {
                    return recordEnable;
                }

                public RecordChannel getRecordChannel() {
                    return recordChannel;
                }

                public PostRecording getPostRecording() {
                    return postRecording;
                }

                public ShowMessage getShowMessage() {
                    return showMessage;
                }

                public SendEmail getSendEmail() {
                    return sendEmail;
                }

                public FullScreen getFullScreen() {
                    return fullScreen;
                }

                public FtpPictureUpload getFtpPictureUpload() {
                    return ftpPictureUpload;
                }

                public FtpVideoUpload getFtpVideoUpload() {
                    return ftpVideoUpload;
                }

                public PictureToCloud getPictureToCloud() {
                    return pictureToCloud;
                }

                public VideoToCloud getVideoToCloud() {
                    return videoToCloud;
                }

                public void setStatus(Status status) {
                    this.status = status;
                }

                public void setBuzzer(Buzzer buzzer) {
                    this.buzzer = buzzer;
                }

                public void setAlarmOut(AlarmOut alarmOut) {
                    this.alarmOut = alarmOut;
                }

                public void setLatchTime(LatchTime latchTime) {
                    this.latchTime = latchTime;
                }

                public void setRecordEnable(RecordEnable recordEnable) {
                    this.recordEnable = recordEnable;
                }

                public void setRecordChannel(RecordChannel recordChannel) {
                    this.recordChannel = recordChannel;
                }

                public void setPostRecording(PostRecording postRecording) {
                    this.postRecording = postRecording;
                }

                public void setShowMessage(ShowMessage showMessage) {
                    this.showMessage = showMessage;
                }

                public void setSendEmail(SendEmail sendEmail) {
                    this.sendEmail = sendEmail;
                }

                public void setFullScreen(FullScreen fullScreen) {
                    this.fullScreen = fullScreen;
                }

                public void setFtpPictureUpload(FtpPictureUpload ftpPictureUpload) {
                    this.ftpPictureUpload = ftpPictureUpload;
                }

                public void setFtpVideoUpload(FtpVideoUpload ftpVideoUpload) {
                    this.ftpVideoUpload = ftpVideoUpload;
                }

                public void setPictureToCloud(PictureToCloud pictureToCloud) {
                    this.pictureToCloud = pictureToCloud;
                }

                public void setVideoToCloud(VideoToCloud videoToCloud) {
                    this.videoToCloud = videoToCloud;
                }

                public class VideoToCloud {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class PictureToCloud {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class FtpVideoUpload {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class FtpPictureUpload {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class FullScreen {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class SendEmail {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class ShowMessage {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class PostRecording {

                    @SerializedName("items")
                    private List<String> items;

                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class RecordChannel {

                    @SerializedName("items")
                    private Items items;

                    @SerializedName("max_size")
                    private Integer maxSize;

                    @SerializedName("min_size")
                    private Integer minSize;

                    @SerializedName("type")
                    private String type;

                    public Items getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(Items items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public class Items {
                        @SerializedName("items")
                        private List<String> items;

                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                public class RecordEnable {

                    @SerializedName("type")
                    private String type;

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class LatchTime {

                    @SerializedName("items")
                    private List<String> items;

                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class AlarmOut {

                    @SerializedName("items")
                    private Items items;

                    @SerializedName("max_size")
                    private Integer maxSize;

                    @SerializedName("min_size")
                    private Integer minSize;

                    @SerializedName("type")
                    private String type;

                    public Items getItems() {
                        return items;
                    }

                    public Integer getMaxSize() {
                        return maxSize;
                    }

                    public Integer getMinSize() {
                        return minSize;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(Items items) {
                        this.items = items;
                    }

                    public void setMaxSize(Integer maxSize) {
                        this.maxSize = maxSize;
                    }

                    public void setMinSize(Integer minSize) {
                        this.minSize = minSize;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public class Items {

                        @SerializedName("items")
                        private List<String> items;

                        @SerializedName("type")
                        private String type;

                        public List<String> getItems() {
                            return items;
                        }

                        public String getType() {
                            return type;
                        }

                        public void setItems(List<String> items) {
                            this.items = items;
                        }

                        public void setType(String type) {
                            this.type = type;
                        }
                    }
                }

                public class Buzzer {

                    @SerializedName("items")
                    private List<String> items;

                    @SerializedName("type")
                    private String type;

                    public List<String> getItems() {
                        return items;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }

                public class Status {

                    @SerializedName("description")
                    private String description;

                    @SerializedName("items")
                    private List<String> items;

                    @SerializedName("mode")
                    private String mode;

                    @SerializedName("type")
                    private String type;

                    public String getDescription() {
                        return description;
                    }

                    public List<String> getItems() {
                        return items;
                    }

                    public String getMode() {
                        return mode;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setDescription(String description) {
                        this.description = description;
                    }

                    public void setItems(List<String> items) {
                        this.items = items;
                    }

                    public void setMode(String mode) {
                        this.mode = mode;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }

}
