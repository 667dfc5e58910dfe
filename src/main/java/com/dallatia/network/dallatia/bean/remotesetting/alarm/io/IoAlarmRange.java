/*
 * Describes the allowed shape and choices for the IO alarm settings, read by Gson from JSON whose
 * keys mirror IoAlarmBean's. The levels run from channel_info, to the per-channel entries, to one
 * descriptor per setting such as buzzer or alarm_out. Each level pairs a "type" string with an
 * "items" payload, so readers walk down: channelInfo, then ChannelInfo's map, then
 * ChannelDetail.items, then the class for one setting. A setting class holds a string list,
 * min_size and max_size with a nested list, or only a type. The classes carry no logic; values
 * stay as parsed, or null where a key is absent.
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.io;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Not Serializable and with no equals or hashCode, unlike IoAlarmBean, so two instances are equal
 * only when they are the same object.
 */
@SuppressWarnings("unused")
public class IoAlarmRange {

    /**
     * Boxed, so it is null when the JSON omits channel_max; unboxing it into an int then throws
     * NullPointerException. Nothing here compares it with the size of the channel map.
     */
    @SerializedName("channel_max")
    private Integer channelMax;
    /**
     * Unlike IoAlarmBean, whose channel_info is the map itself, the JSON here nests the
     * per-channel map one level deeper under items, so this wrapper object sits in between.
     */
    @SerializedName("channel_info")
    private ChannelInfo channelInfo;

    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Wrapper level whose "items" key carries the per-channel map.
     */
    public static class ChannelInfo {

        @SerializedName("type")
        private String type;

        /**
         * LinkedHashMap keeps the channels in JSON order. Lookups go by the exact key strings of
         * the JSON object, and get returns null for a key that is not present.
         */
        @SerializedName("items")
        private LinkedHashMap<String, ChannelDetail> channelDetailMap;

        public LinkedHashMap<String, ChannelDetail> getChannelDetailMap() {
            return channelDetailMap;
        }

        /**
         * Replaces the whole map reference rather than merging entries into the existing map.
         */
        public void setChannelDetailMap(LinkedHashMap<String, ChannelDetail> channelDetailMap) {
            this.channelDetailMap = channelDetailMap;
        }
    }

    /**
     * Descriptor for one channel: a type string plus an Items object. It is a different class from
     * IoAlarmBean.ChannelDetail despite the same simple name, so code that uses both must qualify
     * at least one of them.
     */
    public static class ChannelDetail {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private Items items;

        /**
         * Chained reads such as
         * getChannelInfo().getChannelDetailMap().get(key).getItems().getBuzzer().getItems() can
         * return null at any step, so each step needs a null check before the next call.
         */
        public Items getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(Items items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One descriptor field per setting key, each null when its key is absent from the JSON.
         */
        public static class Items {

            @SerializedName("alarm_type")
            private AlarmType alarmType;
            @SerializedName("buzzer")
            private Buzzer buzzer;
            @SerializedName("latch_time")
            private LatchTime latchTime;
            @SerializedName("post_recording")
            private PostRecording postRecording;
            @SerializedName("alarm_out")
            private AlarmOut alarmOut;
            @SerializedName("channel")
            private Channel channel;
            /**
             * The three voice-prompt descriptors share one shape: min_size, max_size, a type and a
             * flat Integer list.
             */
            @SerializedName("voice_prompts_index")
            private VoicePromptsIndex voicePromptsIndex;
            @SerializedName("voice_prompts_select")
            private VoicePromptsSelect voicePromptsSelect;
            @SerializedName("voice_prompts_time")
            private VoicePromptsTime voicePromptsTime;
            /**
             * send_email, full_screen, both FTP keys, both cloud keys and show_message map to
             * classes that hold only a type string.
             */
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
            @SerializedName("show_message")
            private ShowMessage showMessage;

            /**
             * Getters return the stored descriptor objects themselves, so changes made through
             * them alter this Items.
             */
            public AlarmOut getAlarmOut() {
                return alarmOut;
            }

            public AlarmType getAlarmType() {
                return alarmType;
            }

            public Buzzer getBuzzer() {
                return buzzer;
            }

            public Channel getChannel() {
                return channel;
            }

            public FtpPictureUpload getFtpPictureUpload() {
                return ftpPictureUpload;
            }

            public FtpVideoUpload getFtpVideoUpload() {
                return ftpVideoUpload;
            }

            public FullScreen getFullScreen() {
                return fullScreen;
            }

            public LatchTime getLatchTime() {
                return latchTime;
            }

            public PictureToCloud getPictureToCloud() {
                return pictureToCloud;
            }

            public PostRecording getPostRecording() {
                return postRecording;
            }

            public SendEmail getSendEmail() {
                return sendEmail;
            }

            public ShowMessage getShowMessage() {
                return showMessage;
            }

            public VideoToCloud getVideoToCloud() {
                return videoToCloud;
            }

            public VoicePromptsIndex getVoicePromptsIndex() {
                return voicePromptsIndex;
            }

            public VoicePromptsSelect getVoicePromptsSelect() {
                return voicePromptsSelect;
            }

            public VoicePromptsTime getVoicePromptsTime() {
                return voicePromptsTime;
            }

            public void setAlarmOut(AlarmOut alarmOut) {
                this.alarmOut = alarmOut;
            }

            public void setAlarmType(AlarmType alarmType) {
                this.alarmType = alarmType;
            }

            public void setBuzzer(Buzzer buzzer) {
                this.buzzer = buzzer;
            }

            public void setChannel(Channel channel) {
                this.channel = channel;
            }

            public void setFtpPictureUpload(FtpPictureUpload ftpPictureUpload) {
                this.ftpPictureUpload = ftpPictureUpload;
            }

            public void setFtpVideoUpload(FtpVideoUpload ftpVideoUpload) {
                this.ftpVideoUpload = ftpVideoUpload;
            }

            public void setFullScreen(FullScreen fullScreen) {
                this.fullScreen = fullScreen;
            }

            public void setLatchTime(LatchTime latchTime) {
                this.latchTime = latchTime;
            }

            public void setPictureToCloud(PictureToCloud pictureToCloud) {
                this.pictureToCloud = pictureToCloud;
            }

            public void setPostRecording(PostRecording postRecording) {
                this.postRecording = postRecording;
            }

            public void setSendEmail(SendEmail sendEmail) {
                this.sendEmail = sendEmail;
            }

            public void setShowMessage(ShowMessage showMessage) {
                this.showMessage = showMessage;
            }

            public void setVideoToCloud(VideoToCloud videoToCloud) {
                this.videoToCloud = videoToCloud;
            }

            public void setVoicePromptsIndex(VoicePromptsIndex index) {
                this.voicePromptsIndex = index;
            }

            public void setVoicePromptsSelect(VoicePromptsSelect select) {
                this.voicePromptsSelect = select;
            }

            public void setVoicePromptsTime(VoicePromptsTime time) {
                this.voicePromptsTime = time;
            }

            /**
             * Pairs min_size and max_size with a nested ChannelItems under "items". AlarmOut has
             * the same shape.
             */
            public static class Channel {

                @SerializedName("max_size")
                private Integer maxSize;

                @SerializedName("min_size")
                private Integer minSize;

                @SerializedName("items")
                private ChannelItems channelItems;

                @SerializedName("type")
                private String type;

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                /**
                 * The accessor is named after the JSON key, not the field.
                 */
                public ChannelItems getItems() {
                    return channelItems;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Setters store values as given; nothing here checks that minSize does not exceed
                 * maxSize.
                 */
                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setItems(ChannelItems channelItems) {
                    this.channelItems = channelItems;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Innermost level: its own type string plus a plain list of strings, null when
                 * items is absent and empty for an empty JSON array.
                 */
                public static class ChannelItems {

                    @SerializedName("type")
                    private String type;

                    @SerializedName("items")
                    private List<String> items;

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

            /**
             * Shares its simple name with the VoicePromptsTime type that IoAlarmBean imports, but
             * it is a separate nested class; inside Items the simple name resolves to this one.
             */
            public static class VoicePromptsTime {

                @SerializedName("max_size")
                private Integer maxSize;

                @SerializedName("min_size")
                private Integer minSize;

                /**
                 * A flat Integer list with no nested type wrapper, unlike the string lists inside
                 * Channel and AlarmOut.
                 */
                @SerializedName("items")
                private List<Integer> items;

                @SerializedName("type")
                private String type;

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                public List<Integer> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setItems(List<Integer> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Its items are Integer, while IoAlarmBean stores voice_prompts_select as Long.
             * Integer.valueOf(3).equals(3L) is false, so comparing entries across the two needs a
             * numeric conversion first.
             */
            public static class VoicePromptsSelect {

                @SerializedName("max_size")
                private Integer maxSize;

                @SerializedName("min_size")
                private Integer minSize;

                @SerializedName("items")
                private List<Integer> items;

                @SerializedName("type")
                private String type;

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                public List<Integer> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setItems(List<Integer> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Has the same fields as VoicePromptsTime and VoicePromptsSelect but is a distinct
             * class, so an instance of one cannot be assigned to another's field.
             */
            public static class VoicePromptsIndex {

                @SerializedName("max_size")
                private Integer maxSize;

                @SerializedName("min_size")
                private Integer minSize;

                @SerializedName("items")
                private List<Integer> items;

                @SerializedName("type")
                private String type;

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                public List<Integer> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setItems(List<Integer> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * A descriptor with only a type: the JSON gives a type string and no choices or
             * bounds. All seven such classes, this one through ShowMessage, share this
             * single-field shape.
             */
            public static class VideoToCloud {
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only descriptor for picture_to_cloud, shaped like VideoToCloud.
             */
            public static class PictureToCloud {
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only descriptor for ftp_video_upload.
             */
            public static class FtpVideoUpload {
                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

            }

            /**
             * Type-only descriptor for ftp_picture_upload.
             */
            public static class FtpPictureUpload {

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only descriptor for full_screen.
             */
            public static class FullScreen {

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only descriptor for send_email.
             */
            public static class SendEmail {

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only descriptor for show_message.
             */
            public static class ShowMessage {

                @SerializedName("type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * A type plus a flat string list. LatchTime, Buzzer and AlarmType share this shape,
             * and all four match settings that IoAlarmBean.ChannelDetail stores as a single
             * String.
             */
            public static class PostRecording {

                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> items;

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

            /**
             * Same type-plus-string-list shape as PostRecording, for latch_time.
             */
            public static class LatchTime {

                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> items;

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

            /**
             * Same min_size, max_size and nested string-list shape as Channel, with its own
             * AlarmItems wrapper; IoAlarmBean stores alarm_out as a List<String>.
             */
            public static class AlarmOut {

                @SerializedName("max_size")
                private Integer maxSize;

                @SerializedName("min_size")
                private Integer minSize;

                /**
                 * Named alarmItems in Java but read from the JSON key "items".
                 */
                @SerializedName("items")
                private AlarmItems alarmItems;

                @SerializedName("type")
                private String type;

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                /**
                 * The accessor is named after the JSON key, not the field.
                 */
                public AlarmItems getItems() {
                    return alarmItems;
                }

                public String getType() {
                    return type;
                }

                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setItems(AlarmItems alarmItems) {
                    this.alarmItems = alarmItems;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Innermost level under alarm_out: a type string plus the string list.
                 */
                public static class AlarmItems {

                    @SerializedName("type")
                    private String type;

                    @SerializedName("items")
                    private List<String> items;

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

            /**
             * Type-plus-string-list descriptor for buzzer, shaped like PostRecording.
             */
            public static class Buzzer {

                @SerializedName("type")
                private String type;
                @SerializedName("items")
                private List<String> items;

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

            /**
             * Type-plus-string-list descriptor for alarm_type.
             */
            public static class AlarmType {

                @SerializedName("type")
                private String type;

                /**
                 * Null when the JSON omits items; an empty JSON array gives an empty list instead.
                 */
                @SerializedName("items")
                private List<String> items;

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
    }
}
