/*
 * Maps a large JSON object of device flags, counts, identifiers and string lists onto typed fields
 * through Gson @SerializedName keys. Counts and sizes are Integer, the device-type code is Long,
 * flags are Boolean, and identifiers and addresses are String. Two nested type/items objects
 * complete it. Nothing is computed or validated here; each getter returns exactly what was decoded
 * or last set. Every field is boxed, so a key left out of the JSON stays null, and each flag has
 * three states: true, false or absent.
 */
package com.dallatia.network.dallatia.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginDeviceResponseBean {

    /**
     * 通道数
     */
    @SerializedName("channel_num")
    private Integer channelNum;
    /**
     * 模拟通道数
     */
    @SerializedName("analog_channel_num")
    private Integer analogChannelNum;
    /**
     * 本地报警输入的数量
     */
    @SerializedName("local_alarmin_num")
    private Integer localAlarminNum;
    /**
     * 本地报警输出的数量
     */
    @SerializedName("local_alarmout_num")
    private Integer localAlarmoutNum;
    /**
     * 预览数量
     */
    @SerializedName("preview_num")
    private Integer previewNum;
    /**
     * 默认码流
     */
    @SerializedName("default_stream")
    private String defaultStream;
    /**
     * 是否启用码流加密
     */
    @SerializedName("enable_encryption")
    private Boolean enableEncryption;
    /**
     * 设备类型标识
     */
    @SerializedName("dev_type")
    private Long devType;
    /**
     * 设备预览能力
     */
    @SerializedName("device_preview_ability")
    private List<String> devicePreviewAbility;
    /**
     * 设备主菜单数组
     */
    @SerializedName("device_main_menu")
    private List<String> deviceMainMenu;
    /**
     * 设备预览AI项数组
     */
    @SerializedName("device_preview_AI_item")
    private List<String> devicePreviewAiItem;
    /**
     * 智能通道数组
     */
    @SerializedName("intelligent_chn_arr")
    private List<String> intelligentChnArr;

    /**
     * 设备类型
     */
    @SerializedName("device_type")
    private String deviceType;

    /**
     * With Gson's built-in Boolean handling, a JSON true/false is read directly, and a string is
     * passed to Boolean.parseBoolean. So "true" becomes true, while "yes" becomes false.
     */
    @SerializedName("sound")
    private Boolean sound;

    /**
     * Held as Integer. A JSON number above 2147483647, or one with a fraction such as 1.5, cannot
     * be read into it, and Gson then fails on the whole object instead of leaving only this field
     * null.
     */
    @SerializedName("upgrade_head_trans_size")
    private Integer upgradeHeadTransSize;

    /**
     * 升级文件最大大小
     */
    @SerializedName("upgrade_file_max_size")
    private Integer upgradeFileMaxSize;

    /**
     * 是否支持手动录制
     */
    @SerializedName("support_manual_record")
    private Boolean supportManualRecord;
    /**
     * 是否支持倒放
     */
    @SerializedName("support_backward_play")
    private Boolean supportBackwardPlay;

    /**
     * 是否支持同时播放多个通道
     */
    @SerializedName("support_more_chn_playback")
    private Boolean supportMoreChnPlayback;
    /**
     * 是否支持音量
     */
    @SerializedName("support_audio_volume")
    private Boolean supportAudioVolume;
    /**
     * 支持录像标签
     */
    @SerializedName("support_record_tag")
    private Boolean supportRecordTag;

    // 是否支持AI图片上报
    @SerializedName("support_ai_pic_report")
    private Boolean supportAiPicReport;

    /**
     * Like every flag here, it is null when its key is missing; nothing defaults it to false.
     */
    @SerializedName("support_ai_cc")
    private Boolean supportAiCc;

    /**
     * 是否支持人员事件
     */
    @SerializedName("support_person_event")
    private Boolean supportPersonEvent;

    /**
     * 是否支持IO录像
     */
    @SerializedName("support_io_record")
    private Boolean supportIoRecord;

    /*
    * 是否支持热度图*/
    @SerializedName("support_heat_map")
    private Boolean supportHeatMap;

    /**
     * 是否建议修改密码
     */
    @SerializedName("suggested_modify_pwd")
    private Boolean suggestedModifyPwd;
    /**
     * 是否支持云升级
     */
    @SerializedName("support_cloud_upgrade")
    private Boolean supportCloudUpgrade;

    /**
     * The key support_ie_down_snap is mapped as it stands, with no default, so a payload without
     * it yields null.
     */
    @SerializedName("support_ie_down_snap")
    private Boolean supportIeDownSnap;

    /**
     * Decoded on its own; no other flag in this class is derived from it or checked against it.
     */
    @SerializedName("support_video_cover_record")
    private Boolean supportVideoCoverRecord;

    /**
     * No range check: 0, negative values or values above 65535 are stored unchanged, so validate
     * this before using it as a port.
     */
    @SerializedName("media_port")
    private Integer mediaPort;

    /**
     * Independent of mediaPort. Nothing requires the two to differ or both to be present, so
     * either may be null alone.
     */
    @SerializedName("media_external_port")
    private Integer mediaExternalPort;

    /**
     * 本地IP
     */
    @SerializedName("local_ip")
    private String localIp;

    /**
     * P2P ID
     */
    @SerializedName("p2p_id")
    private String p2pId;

    /**
     * MAC地址
     */
    @SerializedName("mac_addr")
    private String macAddr;


    /**
     * 设备回放能力
     */
    @SerializedName("dev_play_backcap")
    private Integer devPlayBackcap;

    /**
     * 支持录像回放查看新的详情样式
     */
    @SerializedName("support_playback_new_rec_detail")
    private Boolean supportPlaybackNewRecDetail;
    /**
     * 支持回放录像新下载功能
     */
    @SerializedName("support_playback_new_rec_file_download")
    private Boolean supportPlaybackNewRecFileDownload;

    /**
     * 是否支持扬声器
     */
    @SerializedName("support_speaker")
    private Boolean supportSpeaker;

    /**
     * 是否支持AAC
     */
    @SerializedName("support_aac")
    private Boolean supportAac;

    /**
     * 推送类型
     */
    @SerializedName("push_type")
    private String pushType;
    /**
     * Decoded from a nested JSON object into PushinfoTypeBean. A JSON null or missing key leaves
     * it null, so getPushinfoType().getItems() needs a null check at both levels.
     */
    @SerializedName("pushinfo_type")
    private PushinfoTypeBean pushinfoType;

    /**
     * 是否支持声音录像
     */
    @SerializedName("support_sound_record")
    private Boolean supportSoundRecord;

    /**
     * 是否支持智能录像
     */
    @SerializedName("support_smart_record")
    private Boolean supportSmartRecord;


    /**
     * 码流配置
     */
    @SerializedName("stream_profile")
    private StreamProfileBean streamProfile;

    /**
     * 是否支持子码流回放
     */
    @SerializedName("support_substream_playback")
    private Boolean supportSubstreamPlayback;

    /**
     * Separate from support_ai_cc; the two flags are decoded independently, and nothing here keeps
     * them consistent.
     */
    @SerializedName("support_cc_scenario")
    private Boolean supportCcScenario;

    /**
     *  是否支持考勤场景
     */
    @SerializedName("support_attendance_scenario")
    private Boolean supportAttendanceScenario;
    /**
     * 支持人脸识别相关配置
     */
    @SerializedName("support_face_config")
    private Boolean supportFaceConfig;
    /**
     * 支持人脸考勤
     */
    @SerializedName("support_face_attendance")
    private Boolean supportFaceAttendance;

    /**
     * 支持人车搜索
     */
    @SerializedName("support_human_vehicle_search")
    private Boolean supportHumanVehicleSearch;


    /**
     * 支持人脸属性
     */
    @SerializedName("support_face_attribute")
    private Boolean supportFaceAttribute;


    /**
     * 支持重复访客
     */
    @SerializedName("support_repeat_visitor")
    private Boolean supportRepeatVisitor;

    /**
     * 支持PidLcd搜索
     */
    @SerializedName("support_PidLcd_search")
    private Boolean supportPidlcdSearch;

    /**
     *  支持AI PidLcd
     */
    @SerializedName("support_ai_pidlcd")
    private Boolean supportAiPidlcd;

    /**
     *  支持FTP升级
     */
    @SerializedName("support_ftp_upgrade")
    private Boolean supportFtpUpgrade;


    /**
     *  支持IPC的FTP升级
     */
    @SerializedName("support_ftp_ipc_upgrade")
    private Boolean supportFtpIpcUpgrade;


    /**
     *  支持PIR录像
     */
    @SerializedName("support_pir_record")
    private Boolean supportPirRecord;

    /**
     * 支持照明灯
     */
    @SerializedName("support_flood_light")
    private Boolean supportFloodLight;


    /**
     * Returns the decoded count with no link to analogChannelNum: nothing ensures the analog count
     * is at most the total. Unboxing a null result into an int throws NullPointerException.
     */
    public Integer getChannelNum() {
        return channelNum;
    }

    public void setChannelNum(Integer channelNum) {
        this.channelNum = channelNum;
    }

    public Integer getAnalogChannelNum() {
        return analogChannelNum;
    }

    public void setAnalogChannelNum(Integer analogChannelNum) {
        this.analogChannelNum = analogChannelNum;
    }

    public Integer getLocalAlarminNum() {
        return localAlarminNum;
    }

    public void setLocalAlarminNum(Integer localAlarminNum) {
        this.localAlarminNum = localAlarminNum;
    }

    public Integer getLocalAlarmoutNum() {
        return localAlarmoutNum;
    }

    public void setLocalAlarmoutNum(Integer localAlarmoutNum) {
        this.localAlarmoutNum = localAlarmoutNum;
    }

    public Integer getPreviewNum() {
        return previewNum;
    }

    public void setPreviewNum(Integer previewNum) {
        this.previewNum = previewNum;
    }

    public String getDefaultStream() {
        return defaultStream;
    }

    public void setDefaultStream(String defaultStream) {
        this.defaultStream = defaultStream;
    }

    /**
     * A null result is not the same as false; code branching on it must decide what an absent key
     * means.
     */
    public Boolean getEnableEncryption() {
        return enableEncryption;
    }

    public void setEnableEncryption(Boolean enableEncryption) {
        this.enableEncryption = enableEncryption;
    }

    /**
     * Long rather than Integer, so codes above 2147483647 fit. Compare with equals, because == on
     * two Long objects matches reliably only from -128 to 127, where boxes are cached.
     */
    public Long getDevType() {
        return devType;
    }

    public void setDevType(Long devType) {
        this.devType = devType;
    }

    /**
     * Returns the list the bean holds, not a copy, so adding to or clearing it changes this bean.
     * An empty JSON array gives an empty list; a missing key gives null.
     */
    public List<String> getDevicePreviewAbility() {
        return devicePreviewAbility;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setDevicePreviewAbility(List<String> devicePreviewAbility) {
        this.devicePreviewAbility = devicePreviewAbility;
    }

    /**
     * Gson fills the list element by element, so order follows the JSON array and duplicates are
     * kept.
     */
    public List<String> getDeviceMainMenu() {
        return deviceMainMenu;
    }

    public void setDeviceMainMenu(List<String> deviceMainMenu) {
        this.deviceMainMenu = deviceMainMenu;
    }

    public List<String> getDevicePreviewAiItem() {
        return devicePreviewAiItem;
    }

    public void setDevicePreviewAiItem(List<String> devicePreviewAiItem) {
        this.devicePreviewAiItem = devicePreviewAiItem;
    }

    /**
     * Entries are strings. A JSON array of numbers such as [1, 2] still decodes, giving "1" and
     * "2", because Gson reads number tokens as text for String elements.
     */
    public List<String> getIntelligentChnArr() {
        return intelligentChnArr;
    }

    public void setIntelligentChnArr(List<String> intelligentChnArr) {
        this.intelligentChnArr = intelligentChnArr;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getSound() {
        return sound;
    }

    public void setSound(Boolean sound) {
        this.sound = sound;
    }

    public Integer getUpgradeHeadTransSize() {
        return upgradeHeadTransSize;
    }

    public void setUpgradeHeadTransSize(Integer upgradeHeadTransSize) {
        this.upgradeHeadTransSize = upgradeHeadTransSize;
    }

    /**
     * Returned as decoded, with no unit conversion. As an Integer it cannot exceed 2147483647, and
     * null means the key was absent, not a limit of zero.
     */
    public Integer getUpgradeFileMaxSize() {
        return upgradeFileMaxSize;
    }

    public void setUpgradeFileMaxSize(Integer upgradeFileMaxSize) {
        this.upgradeFileMaxSize = upgradeFileMaxSize;
    }

    public Boolean getSupportManualRecord() {
        return supportManualRecord;
    }

    public void setSupportManualRecord(Boolean supportManualRecord) {
        this.supportManualRecord = supportManualRecord;
    }

    public Boolean getSupportBackwardPlay() {
        return supportBackwardPlay;
    }

    public void setSupportBackwardPlay(Boolean supportBackwardPlay) {
        this.supportBackwardPlay = supportBackwardPlay;
    }

    public Boolean getSupportMoreChnPlayback() {
        return supportMoreChnPlayback;
    }

    public void setSupportMoreChnPlayback(Boolean supportMoreChnPlayback) {
        this.supportMoreChnPlayback = supportMoreChnPlayback;
    }

    public Boolean getSupportAudioVolume() {
        return supportAudioVolume;
    }

    public void setSupportAudioVolume(Boolean supportAudioVolume) {
        this.supportAudioVolume = supportAudioVolume;
    }

    public Boolean getSupportRecordTag() {
        return supportRecordTag;
    }

    public void setSupportRecordTag(Boolean supportRecordTag) {
        this.supportRecordTag = supportRecordTag;
    }

    public Boolean getSupportAiPicReport() {
        return supportAiPicReport;
    }

    public void setSupportAiPicReport(Boolean supportAiPicReport) {
        this.supportAiPicReport = supportAiPicReport;
    }

    public Boolean getSupportAiCc() {
        return supportAiCc;
    }

    public void setSupportAiCc(Boolean supportAiCc) {
        this.supportAiCc = supportAiCc;
    }

    public Boolean getSupportPersonEvent() {
        return supportPersonEvent;
    }

    public void setSupportPersonEvent(Boolean supportPersonEvent) {
        this.supportPersonEvent = supportPersonEvent;
    }

    public Boolean getSupportIoRecord() {
        return supportIoRecord;
    }

    public void setSupportIoRecord(Boolean supportIoRecord) {
        this.supportIoRecord = supportIoRecord;
    }

    public Boolean getSupportHeatMap() {
        return supportHeatMap;
    }

    public void setSupportHeatMap(Boolean supportHeatMap) {
        this.supportHeatMap = supportHeatMap;
    }

    /**
     * Three-state like the other flags; only Boolean.TRUE.equals(getSuggestedModifyPwd()) reliably
     * separates true from both false and absent.
     */
    public Boolean getSuggestedModifyPwd() {
        return suggestedModifyPwd;
    }

    public void setSuggestedModifyPwd(Boolean suggestedModifyPwd) {
        this.suggestedModifyPwd = suggestedModifyPwd;
    }

    public Boolean getSupportCloudUpgrade() {
        return supportCloudUpgrade;
    }

    public void setSupportCloudUpgrade(Boolean supportCloudUpgrade) {
        this.supportCloudUpgrade = supportCloudUpgrade;
    }

    public Boolean getSupportIeDownSnap() {
        return supportIeDownSnap;
    }

    public void setSupportIeDownSnap(Boolean supportIeDownSnap) {
        this.supportIeDownSnap = supportIeDownSnap;
    }

    public Boolean getSupportVideoCoverRecord() {
        return supportVideoCoverRecord;
    }

    public void setSupportVideoCoverRecord(Boolean supportVideoCoverRecord) {
        this.supportVideoCoverRecord = supportVideoCoverRecord;
    }

    /**
     * Compare ports with equals or intValue(): two Integer objects holding 8000 are not == because
     * values above 127 are not cached.
     */
    public Integer getMediaPort() {
        return mediaPort;
    }

    public void setMediaPort(Integer mediaPort) {
        this.mediaPort = mediaPort;
    }

    public Integer getMediaExternalPort() {
        return mediaExternalPort;
    }

    public void setMediaExternalPort(Integer mediaExternalPort) {
        this.mediaExternalPort = mediaExternalPort;
    }

    /**
     * The raw string as sent. No parsing or format check is done, so an empty or malformed value
     * is returned unchanged.
     */
    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getP2pId() {
        return p2pId;
    }

    public void setP2pId(String p2pId) {
        this.p2pId = p2pId;
    }

    public String getMacAddr() {
        return macAddr;
    }

    public void setMacAddr(String macAddr) {
        this.macAddr = macAddr;
    }

    /**
     * Returned as one Integer; this class does not interpret its value or bits.
     */
    public Integer getDevPlayBackcap() {
        return devPlayBackcap;
    }

    public void setDevPlayBackcap(Integer devPlayBackcap) {
        this.devPlayBackcap = devPlayBackcap;
    }

    public Boolean getSupportPlaybackNewRecDetail() {
        return supportPlaybackNewRecDetail;
    }

    public void setSupportPlaybackNewRecDetail(Boolean supportPlaybackNewRecDetail) {
        this.supportPlaybackNewRecDetail = supportPlaybackNewRecDetail;
    }

    public Boolean getSupportPlaybackNewRecFileDownload() {
        return supportPlaybackNewRecFileDownload;
    }

    public void setSupportPlaybackNewRecFileDownload(Boolean supportPlaybackNewRecFileDownload) {
        this.supportPlaybackNewRecFileDownload = supportPlaybackNewRecFileDownload;
    }

    public Boolean getSupportSpeaker() {
        return supportSpeaker;
    }

    public void setSupportSpeaker(Boolean supportSpeaker) {
        this.supportSpeaker = supportSpeaker;
    }

    public Boolean getSupportAac() {
        return supportAac;
    }

    public void setSupportAac(Boolean supportAac) {
        this.supportAac = supportAac;
    }


    /**
     * Kept apart from pushinfoType; nothing links the two or checks that they agree.
     */
    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public PushinfoTypeBean getPushinfoType() {
        return pushinfoType;
    }

    public void setPushinfoType(PushinfoTypeBean pushinfoType) {
        this.pushinfoType = pushinfoType;
    }

    public Boolean getSupportSoundRecord() {
        return supportSoundRecord;
    }

    public void setSupportSoundRecord(Boolean supportSoundRecord) {
        this.supportSoundRecord = supportSoundRecord;
    }

    public Boolean getSupportSmartRecord() {
        return supportSmartRecord;
    }

    public void setSupportSmartRecord(Boolean supportSmartRecord) {
        this.supportSmartRecord = supportSmartRecord;
    }

    /**
     * Returns the nested object itself, whose items list is also the live decoded list, so edits
     * through it change this bean.
     */
    public StreamProfileBean getStreamProfile() {
        return streamProfile;
    }

    public void setStreamProfile(StreamProfileBean streamProfile) {
        this.streamProfile = streamProfile;
    }

    public Boolean getSupportSubstreamPlayback() {
        return supportSubstreamPlayback;
    }

    public void setSupportSubstreamPlayback(Boolean supportSubstreamPlayback) {
        this.supportSubstreamPlayback = supportSubstreamPlayback;
    }

    public Boolean getSupportCcScenario() {
        return supportCcScenario;
    }

    public void setSupportCcScenario(Boolean supportCcScenario) {
        this.supportCcScenario = supportCcScenario;
    }

    public Boolean getSupportAttendanceScenario() {
        return supportAttendanceScenario;
    }

    public void setSupportAttendanceScenario(Boolean supportAttendanceScenario) {
        this.supportAttendanceScenario = supportAttendanceScenario;
    }

    public Boolean getSupportFaceConfig() {
        return supportFaceConfig;
    }

    public void setSupportFaceConfig(Boolean supportFaceConfig) {
        this.supportFaceConfig = supportFaceConfig;
    }

    public Boolean getSupportFaceAttendance() {
        return supportFaceAttendance;
    }

    public void setSupportFaceAttendance(Boolean supportFaceAttendance) {
        this.supportFaceAttendance = supportFaceAttendance;
    }

    public Boolean getSupportHumanVehicleSearch() {
        return supportHumanVehicleSearch;
    }

    public void setSupportHumanVehicleSearch(Boolean supportHumanVehicleSearch) {
        this.supportHumanVehicleSearch = supportHumanVehicleSearch;
    }

    public Boolean getSupportFaceAttribute() {
        return supportFaceAttribute;
    }

    public void setSupportFaceAttribute(Boolean supportFaceAttribute) {
        this.supportFaceAttribute = supportFaceAttribute;
    }

    public Boolean getSupportRepeatVisitor() {
        return supportRepeatVisitor;
    }

    public void setSupportRepeatVisitor(Boolean supportRepeatVisitor) {
        this.supportRepeatVisitor = supportRepeatVisitor;
    }

    public Boolean getSupportPidlcdSearch() {
        return supportPidlcdSearch;
    }

    public void setSupportPidlcdSearch(Boolean supportPidlcdSearch) {
        this.supportPidlcdSearch = supportPidlcdSearch;
    }

    public Boolean getSupportAiPidlcd() {
        return supportAiPidlcd;
    }

    public void setSupportAiPidlcd(Boolean supportAiPidlcd) {
        this.supportAiPidlcd = supportAiPidlcd;
    }

    public Boolean getSupportFtpUpgrade() {
        return supportFtpUpgrade;
    }

    public void setSupportFtpUpgrade(Boolean supportFtpUpgrade) {
        this.supportFtpUpgrade = supportFtpUpgrade;
    }

    /**
     * Decoded separately from support_ftp_upgrade; one may be true while the other is false or
     * null.
     */
    public Boolean getSupportFtpIpcUpgrade() {
        return supportFtpIpcUpgrade;
    }

    public void setSupportFtpIpcUpgrade(Boolean supportFtpIpcUpgrade) {
        this.supportFtpIpcUpgrade = supportFtpIpcUpgrade;
    }

    public Boolean getSupportPirRecord() {
        return supportPirRecord;
    }

    public void setSupportPirRecord(Boolean supportPirRecord) {
        this.supportPirRecord = supportPirRecord;
    }

    /**
     * Unlike Floodlight2AudioAlarmResponseBean, whose Boolean getters are named isX, this class
     * names flag getters getX.
     */
    public Boolean getSupportFloodLight() {
        return supportFloodLight;
    }

    public void setSupportFloodLight(Boolean supportFloodLight) {
        this.supportFloodLight = supportFloodLight;
    }

    /**
     * Static nested, so Gson can create it without an enclosing LoginDeviceResponseBean. It pairs
     * a type string with a list of string items and checks neither.
     */
    public static class PushinfoTypeBean {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Null when items is absent, empty for []. The list returned is the one stored, not a
         * copy.
         */
        public List<String> getItems() {
            return items;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }
    }

    /**
     * Same type/items shape as PushinfoTypeBean but a distinct class, so an object of one cannot
     * be assigned to the other's field. Gson picks which class to build from the declared field
     * type.
     */
    public static class StreamProfileBean {

        @SerializedName("type")
        private String type;

        @SerializedName("items")
        private List<String> items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<String> getItems() {
            return items;
        }

        /**
         * Keeps the given reference as it is, and passing null clears the items.
         */
        public void setItems(List<String> items) {
            this.items = items;
        }
    }
}
