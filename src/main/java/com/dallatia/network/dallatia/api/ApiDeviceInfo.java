/*
 * Holds a device's description as read from a JSON response: an outer object with a result string
 * and a data object, and a nested Data type that maps each snake_case JSON key onto a camelCase
 * field through Gson's SerializedName. Gson fills the fields by reflection, so the getters and
 * setters play no part in parsing and only serve code that reads or edits the object afterwards. A
 * key missing from the JSON leaves its field at the Java default: 0 for numbers, false for flags,
 * and null for strings, lists and ArrayBean values. No method checks or converts a value; each one
 * reads or writes a single field.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ArrayBean;

import java.util.List;

/**
 * Neither wrapper field has a SerializedName, so Gson matches the JSON keys data and result by the
 * field names themselves; renaming either field changes which key it reads.
 */
public class ApiDeviceInfo {

    /**
     * Null when the response carries no data key or a null data value, so callers must test
     * getData() before reading any capability from it.
     */
    private Data data;
    /**
     * The result text is stored exactly as received; checking it against a constant such as
     * ResultStatus.success is an exact, case-sensitive comparison made outside this class.
     */
    private String result;

    /**
     * Returns the stored Data reference itself, so changes made through it are seen by every
     * holder of this ApiDeviceInfo.
     */
    public Data getData() {
        return data;
    }

    /**
     * Null when the response had no result key.
     */
    public String getResult() {
        return result;
    }

    /**
     * Replaces the whole Data object; passing null makes later getData() calls return null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The Java name of each field can be changed freely because the SerializedName value, not the
     * field name, fixes the JSON key; editing an annotation string instead changes which key is
     * read.
     */
    public static class Data {

        /**
         * Channel counts stay at 0 when their keys are absent, so a loop bounded by
         * getChannelNum() simply runs no times for such a device.
         */
        @SerializedName("analog_channel_num")
        private int analogChannelNum;
        @SerializedName("cast_screen_google_url")
        private String castScreenGoogleUrl;
        @SerializedName("channel_num")
        private int channelNum;
        /**
         * Stored as raw text; no check ties it to the Mainstream, Substream or Mobilestream names
         * in ApiConstants.
         */
        @SerializedName("default_stream")
        private String defaultStream;
        /**
         * Read as a whole number; a JSON number with a fraction part, such as 1.5, makes Gson's
         * int parsing fail and the whole parse throw.
         */
        @SerializedName("dev_play_backcap")
        private int devPlayBackcap;
        /**
         * Declared long, so a value above Integer.MAX_VALUE (2147483647) still parses, where an
         * int field would make Gson throw.
         */
        @SerializedName("dev_type")
        private long devType;
        /**
         * These list fields, like intelligentChnArr below, become null rather than empty when
         * their keys are missing, while an empty JSON array gives an empty list; code that
         * iterates them needs a null check.
         */
        @SerializedName("device_main_menu")
        private List<String> deviceMainMenu;
        @SerializedName("device_preview_ability")
        private List<String> devicePreviewAbility;
        /**
         * Gson matches keys case-sensitively, so the upper-case AI in this key must appear in the
         * JSON exactly as written.
         */
        @SerializedName("device_preview_AI_item")
        private List<String> devicePreviewAiItem;
        @SerializedName("device_type")
        private String deviceType;
        /**
         * A flag like this one reads false both when the JSON says false and when the key is
         * absent, so the two cases cannot be told apart after parsing.
         */
        @SerializedName("enable_encryption")
        private boolean enableEncryption;
        @SerializedName("intelligent_chn_arr")
        private List<String> intelligentChnArr;
        @SerializedName("local_alarmin_num")
        private int localAlarmInNum;
        @SerializedName("local_alarmout_num")
        private int localAlarmOutNum;
        /**
         * Network identity is kept as plain strings with no format check, so an empty or malformed
         * address passes through unchanged.
         */
        @SerializedName("local_ip")
        private String localIp;
        @SerializedName("mac_addr")
        private String macAddr;
        /**
         * Ports are plain ints with no range check; an absent key gives port 0.
         */
        @SerializedName("media_external_port")
        private int mediaExternalPort;
        @SerializedName("media_port")
        private int mediaPort;
        /**
         * The field name keeps an upper-case ID while the key is p2p_id; the annotation bridges
         * the two spellings.
         */
        @SerializedName("p2p_id")
        private String p2pID;
        @SerializedName("preview_num")
        private int previewNum;
        /**
         * Gson resolves the field's declared generic type ArrayBean<String>, so the type argument
         * String is known while parsing this value.
         */
        @SerializedName("pushinfo_type")
        private ArrayBean<String> pushInfoType;
        @SerializedName("push_type")
        private String pushType;
        @SerializedName("sound")
        private boolean sound;
        /**
         * Like sound, this field's name equals its key, so the annotation only pins the key
         * against a rename; the underscore also carries into getStream_linkage and
         * setStream_linkage.
         */
        @SerializedName("stream_linkage")
        private String stream_linkage;
        @SerializedName("stream_profile")
        private ArrayBean<String> streamProfile;
        @SerializedName("suggested_modify_pwd")
        private boolean suggestedModifyPwd;
        /**
         * A string rather than a flag, stored exactly as sent without being matched against any
         * constant.
         */
        @SerializedName("talkback")
        private String talkBack;
        /**
         * Sizes are ints, so a value above 2147483647 in the JSON makes parsing fail instead of
         * wrapping around.
         */
        @SerializedName("upgrade_file_max_size")
        private int upgradeFileMaxSize;
        @SerializedName("upgrade_head_trans_size")
        private int upgradeHeadTransSize;
        /**
         * Its getter is getWirelessDev rather than isWirelessDev, while the other flags use
         * is-prefixed getters; callers must use the name as written.
         */
        @SerializedName("wireless_dev")
        private boolean wirelessDev;
        /**
         * From here on each field is a support_ flag; each defaults to false, so when a response
         * omits a flag, code that only reads the getter treats the device as lacking that feature.
         */
        @SerializedName("support_ai_cc")
        private boolean supportAiCc;
        @SerializedName("support_cloud_upgrade")
        private boolean supportCloudUpgrade;
        @SerializedName("support_ftp_upgrade")
        private boolean supportFtpUpgrade;
        @SerializedName("support_face_attendance")
        private boolean supportFaceAttendance;
        @SerializedName("support_disarming")
        private boolean supportDisarming;
        @SerializedName("support_smart_record")
        private boolean supportSmartRecord;
        @SerializedName("support_attendance_scenario")
        private boolean supportAttendanceScenario;
        @SerializedName("support_ftp_ipc_upgrade")
        private boolean supportFtpIpcUpgrade;
        @SerializedName("support_backward_play")
        private boolean supportBackwardPlay;
        @SerializedName("support_substream_playback")
        private boolean supportSubStreamPlayback;
        @SerializedName("support_heat_map")
        private boolean supportHeatMap;
        @SerializedName("support_cc_scenario")
        private boolean supportCcScenario;
        @SerializedName("support_smart")
        private boolean supportSmart;
        @SerializedName("support_sound_record")
        private boolean supportSoundRecord;
        @SerializedName("support_io_record")
        private boolean supportIORecord;
        @SerializedName("support_pir_record")
        private boolean supportPirRecord;
        @SerializedName("support_video_cover_record")
        private boolean supportVideoCoverRecord;
        @SerializedName("support_ai_pidlcd")
        private boolean supportAiPidLcd;
        /**
         * This key mixes cases (PidLcd) and must match the JSON exactly, unlike the all-lower-case
         * keys around it.
         */
        @SerializedName("support_PidLcd_search")
        private boolean supportPidLcdSearch;
        @SerializedName("support_speaker")
        private boolean supportSpeaker;
        @SerializedName("support_flood_light")
        private boolean supportFloodLight;
        @SerializedName("support_audio_volume")
        private boolean supportAudioVolume;
        @SerializedName("support_aac")
        private boolean supportAAC;
        @SerializedName("support_face_config")
        private boolean supportFaceConfig;
        @SerializedName("support_manual_record")
        private boolean supportManualRecord;
        @SerializedName("support_more_chn_playback")
        private boolean supportMoreChnPlayback;
        @SerializedName("support_hls_server")
        private boolean supportHlsServer;
        @SerializedName("support_fisheye")
        private boolean supportFisheye;
        @SerializedName("support_playback_new_rec_detail")
        private boolean supportPlaybackNewRecDetail;
        @SerializedName("support_playback_new_rec_file_download")
        private boolean supportPlaybackNewRecFileDownload;
        @SerializedName("support_record_tag")
        private boolean supportRecordTag;
        @SerializedName("support_repeat_visitor")
        private boolean supportRepeatVisitor;
        @SerializedName("support_ie_down_snap")
        private boolean supportIeDownSnap;
        @SerializedName("support_ai_notification_subscribe")
        private boolean supportAiNotificationSubscribe;
        @SerializedName("support_human_vehicle_search")
        private boolean supportHumanVehicleSearch;
        @SerializedName("support_face_attribute")
        private boolean supportFaceAttribute;
        /**
         * Gson skips any JSON key that matches neither a SerializedName nor a field name, so keys
         * sent by a device with no field here are dropped without an error.
         */
        @SerializedName("support_ai_pic_report")
        private boolean supportAiPicReport;

        /**
         * Getters return fields as stored, with no fallback substituted; for example, a missing
         * analog_channel_num returns 0.
         */
        public int getAnalogChannelNum() {
            return analogChannelNum;
        }

        public String getCastScreenGoogleUrl() {
            return castScreenGoogleUrl;
        }

        public int getChannelNum() {
            return channelNum;
        }

        /**
         * Returns null when default_stream was absent, so a string comparison should call equals
         * on the constant, as in constant.equals(value), to avoid a NullPointerException.
         */
        public String getDefaultStream() {
            return defaultStream;
        }

        public long getDevType() {
            return devType;
        }

        /**
         * Returns the list held by this object, not a copy, so adding to or clearing the result
         * changes what every later call sees.
         */
        public List<String> getDeviceMainMenu() {
            return deviceMainMenu;
        }

        public List<String> getDevicePreviewAbility() {
            return devicePreviewAbility;
        }

        public List<String> getDevicePreviewAiItem() {
            return devicePreviewAiItem;
        }

        public String getDeviceType() {
            return deviceType;
        }

        /**
         * Like the menu lists, this may be null when its key was absent.
         */
        public List<String> getIntelligentChnArr() {
            return intelligentChnArr;
        }

        public int getLocalAlarmInNum() {
            return localAlarmInNum;
        }

        public int getLocalAlarmOutNum() {
            return localAlarmOutNum;
        }

        public String getLocalIp() {
            return localIp;
        }

        public String getMacAddr() {
            return macAddr;
        }

        public int getMediaExternalPort() {
            return mediaExternalPort;
        }

        public int getMediaPort() {
            return mediaPort;
        }

        public String getP2pID() {
            return p2pID;
        }

        public int getPreviewNum() {
            return previewNum;
        }

        /**
         * Returns the ArrayBean reference that Gson built, or null when pushinfo_type was absent.
         */
        public ArrayBean<String> getPushInfoType() {
            return pushInfoType;
        }

        /**
         * Returns the raw push_type text; a comparison with a PushType constant is exact and
         * case-sensitive.
         */
        public String getPushType() {
            return pushType;
        }

        /**
         * Returns the ArrayBean itself; with no stream_profile key it is null rather than an empty
         * ArrayBean.
         */
        public ArrayBean<String> getStreamProfile() {
            return streamProfile;
        }

        public String getStream_linkage() {
            return stream_linkage;
        }

        public String getTalkBack() {
            return talkBack;
        }

        /**
         * Returns 0 when upgrade_file_max_size was absent, so a check of the form fileSize >
         * getUpgradeFileMaxSize() would reject every non-empty file in that case.
         */
        public int getUpgradeFileMaxSize() {
            return upgradeFileMaxSize;
        }

        public int getUpgradeHeadTransSize() {
            return upgradeHeadTransSize;
        }

        public boolean getWirelessDev() {
            return wirelessDev;
        }

        public boolean isEnableEncryption() {
            return enableEncryption;
        }

        public boolean isSound() {
            return sound;
        }

        public boolean isSuggestedModifyPwd() {
            return suggestedModifyPwd;
        }

        public boolean isSupportAiCc() {
            return supportAiCc;
        }

        public boolean isSupportFaceAttendance() {
            return supportFaceAttendance;
        }

        public boolean isSupportDisarming() {
            return supportDisarming;
        }

        public boolean isSupportSmartRecord() {
            return supportSmartRecord;
        }

        public boolean isSupportCloudUpgrade() {
            return supportCloudUpgrade;
        }

        public boolean isSupportAttendanceScenario() {
            return supportAttendanceScenario;
        }

        public boolean isSupportFtpUpgrade() {
            return supportFtpUpgrade;
        }

        public boolean isSupportFtpIpcUpgrade() {
            return supportFtpIpcUpgrade;
        }

        public boolean isSupportBackwardPlay() {
            return supportBackwardPlay;
        }

        public boolean isSupportSubStreamPlayback() {
            return supportSubStreamPlayback;
        }

        public boolean isSupportHeatMap() {
            return supportHeatMap;
        }

        public boolean isSupportCcScenario() {
            return supportCcScenario;
        }

        public boolean isSupportSmart() {
            return supportSmart;
        }

        public boolean isSupportIORecord() {
            return supportIORecord;
        }

        public boolean isSupportPirRecord() {
            return supportPirRecord;
        }

        public boolean isSupportVideoCoverRecord() {
            return supportVideoCoverRecord;
        }

        public boolean isSupportSoundRecord() {
            return supportSoundRecord;
        }

        public boolean isSupportAiPidLcd() {
            return supportAiPidLcd;
        }

        public boolean isSupportPidLcdSearch() {
            return supportPidLcdSearch;
        }

        public boolean isSupportSpeaker() {
            return supportSpeaker;
        }

        public boolean isSupportFloodLight() {
            return supportFloodLight;
        }

        public boolean isSupportAudioVolume() {
            return supportAudioVolume;
        }

        public boolean isSupportAAC() {
            return supportAAC;
        }

        public boolean isSupportFaceConfig() {
            return supportFaceConfig;
        }

        public boolean isSupportManualRecord() {
            return supportManualRecord;
        }

        public boolean isSupportMoreChnPlayback() {
            return supportMoreChnPlayback;
        }

        public boolean isSupportHlsServer() {
            return supportHlsServer;
        }

        public boolean isSupportFisheye() {
            return supportFisheye;
        }

        public boolean isSupportPlaybackNewRecDetail() {
            return supportPlaybackNewRecDetail;
        }

        public boolean isSupportPlaybackNewRecFileDownload() {
            return supportPlaybackNewRecFileDownload;
        }

        public boolean isSupportRecordTag() {
            return supportRecordTag;
        }

        public boolean isSupportRepeatVisitor() {
            return supportRepeatVisitor;
        }

        public boolean isSupportIeDownSnap() {
            return supportIeDownSnap;
        }

        public boolean isSupportAiNotificationSubscribe() {
            return supportAiNotificationSubscribe;
        }

        public boolean isSupportHumanVehicleSearch() {
            return supportHumanVehicleSearch;
        }

        public boolean isSupportFaceAttribute() {
            return supportFaceAttribute;
        }

        public boolean isSupportAiPicReport() {
            return supportAiPicReport;
        }

        /**
         * Setters write one field each and validate nothing, so a negative count or an
         * out-of-range port is stored as given; because Gson writes fields directly, a setter runs
         * only when other code calls it.
         */
        public void setAnalogChannelNum(int analogChannelNum) {
            this.analogChannelNum = analogChannelNum;
        }

        public void setCastScreenGoogleUrl(String castScreenGoogleUrl) {
            this.castScreenGoogleUrl = castScreenGoogleUrl;
        }

        public void setChannelNum(int channelNum) {
            this.channelNum = channelNum;
        }

        public void setDefaultStream(String defaultStream) {
            this.defaultStream = defaultStream;
        }

        public void setDevType(long devType) {
            this.devType = devType;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through getDeviceMainMenu().
         */
        public void setDeviceMainMenu(List<String> deviceMainMenu) {
            this.deviceMainMenu = deviceMainMenu;
        }

        public void setDevicePreviewAbility(List<String> devicePreviewAbility) {
            this.devicePreviewAbility = devicePreviewAbility;
        }

        public void setDevicePreviewAiItem(List<String> devicePreviewAiItem) {
            this.devicePreviewAiItem = devicePreviewAiItem;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setEnableEncryption(boolean enableEncryption) {
            this.enableEncryption = enableEncryption;
        }

        public void setIntelligentChnArr(List<String> intelligentChnArr) {
            this.intelligentChnArr = intelligentChnArr;
        }

        public void setLocalAlarmInNum(int localAlarmInNum) {
            this.localAlarmInNum = localAlarmInNum;
        }

        public void setLocalAlarmOutNum(int localAlarmOutNum) {
            this.localAlarmOutNum = localAlarmOutNum;
        }

        public void setLocalIp(String localIp) {
            this.localIp = localIp;
        }

        public void setMacAddr(String macAddr) {
            this.macAddr = macAddr;
        }

        public void setMediaExternalPort(int mediaExternalPort) {
            this.mediaExternalPort = mediaExternalPort;
        }

        public void setMediaPort(int mediaPort) {
            this.mediaPort = mediaPort;
        }

        public void setP2pID(String p2pID) {
            this.p2pID = p2pID;
        }

        public void setPreviewNum(int previewNum) {
            this.previewNum = previewNum;
        }

        /**
         * Null is accepted, and getPushInfoType() then returns null.
         */
        public void setPushInfoType(ArrayBean<String> pushInfoType) {
            this.pushInfoType = pushInfoType;
        }

        public void setPushType(String pushType) {
            this.pushType = pushType;
        }

        public void setSound(boolean sound) {
            this.sound = sound;
        }

        public void setStreamProfile(ArrayBean<String> streamProfile) {
            this.streamProfile = streamProfile;
        }

        public void setStream_linkage(String stream_linkage) {
            this.stream_linkage = stream_linkage;
        }

        public void setSuggestedModifyPwd(boolean suggestedModifyPwd) {
            this.suggestedModifyPwd = suggestedModifyPwd;
        }

        public void setTalkBack(String talkBack) {
            this.talkBack = talkBack;
        }

        public void setUpgradeFileMaxSize(int upgradeFileMaxSize) {
            this.upgradeFileMaxSize = upgradeFileMaxSize;
        }

        public void setUpgradeHeadTransSize(int upgradeHeadTransSize) {
            this.upgradeHeadTransSize = upgradeHeadTransSize;
        }

        public void setWirelessDev(boolean wirelessDev) {
            this.wirelessDev = wirelessDev;
        }

        /**
         * Flag setters overwrite what was parsed; the change lives only in this object, and this
         * class sends it nowhere.
         */
        public void setSupportAiCc(boolean supportAiCc) {
            this.supportAiCc = supportAiCc;
        }

        public void setSupportFaceAttendance(boolean supportFaceAttendance) {
            this.supportFaceAttendance = supportFaceAttendance;
        }

        public void setSupportAttendanceScenario(boolean supportAttendanceScenario) {
            this.supportAttendanceScenario = supportAttendanceScenario;
        }

        public void setSupportCloudUpgrade(boolean supportCloudUpgrade) {
            this.supportCloudUpgrade = supportCloudUpgrade;
        }

        public void setSupportFtpUpgrade(boolean supportFtpUpgrade) {
            this.supportFtpUpgrade = supportFtpUpgrade;
        }

        public void setSupportBackwardPlay(boolean supportBackwardPlay) {
            this.supportBackwardPlay = supportBackwardPlay;
        }

        public void setSupportHeatMap(boolean supportHeatMap) {
            this.supportHeatMap = supportHeatMap;
        }

        public void setSupportCcScenario(boolean supportCcScenario) {
            this.supportCcScenario = supportCcScenario;
        }

        public void setSupportAAC(boolean supportAAC) {
            this.supportAAC = supportAAC;
        }

        public void setSupportAiNotificationSubscribe(boolean supportAiNotificationSubscribe) {
            this.supportAiNotificationSubscribe = supportAiNotificationSubscribe;
        }

        public void setSupportAiPicReport(boolean supportAiPicReport) {
            this.supportAiPicReport = supportAiPicReport;
        }

        public void setSupportAiPidLcd(boolean supportAiPidLcd) {
            this.supportAiPidLcd = supportAiPidLcd;
        }

        public void setSupportAudioVolume(boolean supportAudioVolume) {
            this.supportAudioVolume = supportAudioVolume;
        }

        public void setSupportFaceAttribute(boolean supportFaceAttribute) {
            this.supportFaceAttribute = supportFaceAttribute;
        }

        public void setSupportFaceConfig(boolean supportFaceConfig) {
            this.supportFaceConfig = supportFaceConfig;
        }

        public void setSupportFisheye(boolean supportFisheye) {
            this.supportFisheye = supportFisheye;
        }

        public void setSupportFloodLight(boolean supportFloodLight) {
            this.supportFloodLight = supportFloodLight;
        }

        public void setSupportFtpIpcUpgrade(boolean supportFtpIpcUpgrade) {
            this.supportFtpIpcUpgrade = supportFtpIpcUpgrade;
        }

        public void setSupportHlsServer(boolean supportHlsServer) {
            this.supportHlsServer = supportHlsServer;
        }

        public void setSupportHumanVehicleSearch(boolean supportHumanVehicleSearch) {
            this.supportHumanVehicleSearch = supportHumanVehicleSearch;
        }

        public void setSupportIORecord(boolean supportIORecord) {
            this.supportIORecord = supportIORecord;
        }

        public void setSupportIeDownSnap(boolean supportIeDownSnap) {
            this.supportIeDownSnap = supportIeDownSnap;
        }

        public void setSupportManualRecord(boolean supportManualRecord) {
            this.supportManualRecord = supportManualRecord;
        }

        public void setSupportMoreChnPlayback(boolean supportMoreChnPlayback) {
            this.supportMoreChnPlayback = supportMoreChnPlayback;
        }

        public void setSupportPidLcdSearch(boolean supportPidLcdSearch) {
            this.supportPidLcdSearch = supportPidLcdSearch;
        }

        public void setSupportPirRecord(boolean supportPirRecord) {
            this.supportPirRecord = supportPirRecord;
        }

        public void setSupportPlaybackNewRecDetail(boolean supportPlaybackNewRecDetail) {
            this.supportPlaybackNewRecDetail = supportPlaybackNewRecDetail;
        }

        public void setSupportPlaybackNewRecFileDownload(boolean supportPlaybackNewRecFileDownload) {
            this.supportPlaybackNewRecFileDownload = supportPlaybackNewRecFileDownload;
        }

        public void setSupportRecordTag(boolean supportRecordTag) {
            this.supportRecordTag = supportRecordTag;
        }

        public void setSupportRepeatVisitor(boolean supportRepeatVisitor) {
            this.supportRepeatVisitor = supportRepeatVisitor;
        }

        public void setSupportSmart(boolean supportSmart) {
            this.supportSmart = supportSmart;
        }

        public void setSupportSmartRecord(boolean supportSmartRecord) {
            this.supportSmartRecord = supportSmartRecord;
        }

        public void setSupportSoundRecord(boolean supportSoundRecord) {
            this.supportSoundRecord = supportSoundRecord;
        }

        public void setSupportSpeaker(boolean supportSpeaker) {
            this.supportSpeaker = supportSpeaker;
        }

        public void setSupportSubStreamPlayback(boolean supportSubStreamPlayback) {
            this.supportSubStreamPlayback = supportSubStreamPlayback;
        }

        /**
         * No accessor is synchronized and no field is volatile, so threads that share one Data and
         * write to it need locking supplied by the caller.
         */
        public void setSupportVideoCoverRecord(boolean supportVideoCoverRecord) {
            this.supportVideoCoverRecord = supportVideoCoverRecord;
        }

    }
}
