/*
 * Holds a device's reply to a login as a flat set of values that Gson fills from one JSON object,
 * one field per key named in each @SerializedName. Gson reads and writes the fields directly by
 * reflection, so the getters and setters play no part in parsing and only give the rest of the
 * program access once the object exists. Two static nested classes, AutoFocus and FishEye, take
 * the JSON objects under the "autoFocus" and "FishEye" keys in the same way. Nothing here
 * validates values or links one value to another, and any key missing from the reply leaves an int
 * or long at 0 and a String, List or nested object at null.
 */
package com.dallatia.camviewplus.model.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** 设备登录所需Bean */
public class JsonDeviceLoginRsp {

  @SerializedName("ProductName")
  private String productName;

  // 设备类型
  @SerializedName("LowType")
  private long lowType;

  /**
   * Stays null when the reply has no DeviceName key. DeviceName2 is bound to its own key, and
   * nothing here copies one into the other.
   */
  @SerializedName("DeviceName")
  private String deviceName;

  /**
   * This is an int, not a boolean, so the reply must carry a JSON number here. A JSON true or
   * false under this key makes Gson fail the whole parse with a syntax error.
   */
  @SerializedName("ISAdmin")
  private int isAdmin;

  /**
   * Declared long, so a value above the int range, such as 4294967295, parses without overflow.
   * The same number under a key bound to an int field would make the parse fail instead.
   */
  @SerializedName("PageControl")
  private long pageControl;

  @SerializedName("ChnInfoSize")
  private int chnInfoSize;

  @SerializedName("VideoActivateSwitch")
  private int videoActivateSwitch;

  @SerializedName("RecordTypeFlag")
  private int recordTypeFlag;

  /**
   * Read from its own key. Nothing in this class combines it with PageControl, so a caller that
   * needs both reads the two getters separately.
   */
  @SerializedName("PageControl2")
  private long pageControl2;

  /**
   * The key is lowercase, unlike most keys here. A reply that sends a differently cased key leaves
   * this field null.
   */
  @SerializedName("p2pId")
  private String p2pId;

  /**
   * Held as a long, which Gson fills from a JSON number or from a quoted string of digits. A
   * non-numeric string fails the parse.
   */
  @SerializedName("DeviceID")
  private long deviceId;

  @SerializedName("CloudeStorageMode")
  private int cloudeStorageMode;

  /**
   * Kept exactly as the string sent; nothing here parses or compares it.
   */
  @SerializedName("DevVer")
  private String devVer;

  @SerializedName("PlatFormSwitch")
  private long platFormSwitch;

  @SerializedName("DualtalkShowTag")
  private int dualtalkShowTag;

  /**
   * Stored as sent, with no format check or normalisation.
   */
  @SerializedName("MacAddr")
  private String macAddr;

  @SerializedName("SerialNum")
  private int serialNum;

  @SerializedName("AnalogChNum")
  private int analogChNum;

  @SerializedName("ZeroChFlag")
  private int zeroChFlag;

  @SerializedName("VideoFormat")
  private int videoFormat;

  @SerializedName("ControlBit2")
  private long controlBit2;

  /** 1：表示有Wifi设置页面 */
  @SerializedName("WifiStatus")
  private int wifiStatus;

  @SerializedName("c3GFlag")
  private int c3gFlag;

  @SerializedName("MotionMode")
  private int motionMode;

  @SerializedName("PlatFormShowTag")
  private long platFormShowTag;

  @SerializedName("MaxCloudVideoUploadNum")
  private int maxCloudVideoUploadNum;

  /** 1: 表示连接该设备之前必须填写Key值 */
  @SerializedName("PasswordSwitch")
  private int passwordSwitch;

  @SerializedName("UserKey")
  private long userKey;

  // 设备类型
  @SerializedName("HighType")
  private long highType;

  @SerializedName("MainStreamMutex")
  private int mainStreamMutex;

  @SerializedName("ResolutionMode")
  private int resolutionMode;

  @SerializedName("TotalFPS")
  private int totalFps;

  /**
   * Null when the key is absent and an empty list when the reply sends []. Callers must check for
   * null before iterating.
   */
  @SerializedName("ControlBitArray")
  private List<Long> controlBitArray;

  @SerializedName("AIAnalyzeCap")
  private int aiAnalyzeCap;

  /**
   * Built by the FishEye class below from a nested JSON object. It stays null, not an empty
   * FishEye, when the key is absent.
   */
  @SerializedName("FishEye")
  private FishEye fishEye;

  @SerializedName("PlatformSupport")
  private int platformSupport;

  @SerializedName("CoaxialFlag")
  private int coaxialFlag;

  @SerializedName("PtzSupported")
  private int ptzSupported;

  @SerializedName("UserSetRight")
  private long userSetRight;

  @SerializedName("HkDomeFlag")
  private int hkDomeFlag;

  /** 1：表示用户不可以备份 */
  @SerializedName("UserBackup")
  private int userBackup;

  @SerializedName("NvrFlag")
  private int nvrFlag;

  @SerializedName("AlarmOutNum")
  private int alarmOutNum;

  @SerializedName("UpgradeType")
  private int upgradeType;

  @SerializedName("PreviewNum")
  private int previewNum;

  @SerializedName("AlarmInNum")
  private int alarmInNum;

  @SerializedName("AIAnalyzeChannels")
  private int aiAnalyzeChannels;

  @SerializedName("RemoteUpgradeMode")
  private int remoteUpgradeMode;

  @SerializedName("SystemIDCtrl")
  private int systemIdCtrl;

  @SerializedName("WizardFlag")
  private int wizardFlag;

  /** 1：表示不显示预览继续的按钮 */
  @SerializedName("PreviewOff")
  private int previewOff;

  @SerializedName("SubStreamMax")
  private int subStreamMax;

  @SerializedName("SubStreamMin")
  private int subStreamMin;

  /**
   * The underscore is part of the key Gson looks for. The Java name drops it, which has no effect
   * on parsing.
   */
  @SerializedName("TotalFPS_960")
  private int totalFps960;

  /**
   * The key is matched with the spelling written here, and the getter and setter keep that same
   * spelling.
   */
  @SerializedName("DefualtStream")
  private int defualtStream;

  @SerializedName("TalkMode")
  private int talkMode;

  @SerializedName("SubStreamRestrict")
  private int subStreamRestrict;

  @SerializedName("EmailScheduleFlag")
  private int emailScheduleFlag;

  @SerializedName("CloudStorageFlag")
  private int cloudStorageFlag;

  @SerializedName("RouterShowTag")
  private int routerShowTag;

  @SerializedName("c3GFlagSwitch")
  private int c3gFlagSwitch;

  @SerializedName("DeviceName2")
  private String deviceName2;

  @SerializedName("c32PasswordFlag")
  private int c32PasswordFlag;

  @SerializedName("PtzHiddenFlag")
  private int ptzHiddenFlag;

  @SerializedName("VideoCoverNum")
  private int videoCoverNum;

  @SerializedName("RemoteSearchLogFlag")
  private int remoteSearchLogFlag;

  /** 1：设备有FTP上传录像文件到本地功能 （包含指定时间点录像） */
  @SerializedName("FtpPcSendFlag")
  private int ftpPcSendFlag;

  @SerializedName("AutoMaintenance")
  private int autoMaintenance;

  @SerializedName("customProtolFlag")
  private int customProtolFlag;

  @SerializedName("MaintainUserEnabled")
  private int maintainUserEnabled;

  @SerializedName("RemoteFtpUpgradeSupport")
  private int remoteFtpUpgradeSupport;

  /**
   * A single long taken from PlayBackChannel, while PlayBackChannel_EX fills a separate list
   * field. Neither value is derived from the other in this class.
   */
  @SerializedName("PlayBackChannel")
  private long playBackChannel;

  @SerializedName("FtpPageFlag")
  private int ftpPageFlag;

  @SerializedName("NewAapterQTParamFlag")
  private int newAapterQtParamFlag;

  /**
   * This class does not set any units. The long is passed through exactly as the reply carries it.
   */
  @SerializedName("ClientAutoLogoutTime")
  private long clientAutoLogoutTime;

  @SerializedName("GetAlarmChns")
  private int getAlarmChns;

  // 智能布防
  @SerializedName("IntelligentAnalysis")
  private int intelligentAnalysis;

  // eSata备份开关 1:表示新增eSata备份开关选项 0 还是原版本页面
  @SerializedName("eSATAEnabled")
  private int eSataEnabled;

  @SerializedName("SupportSpot")
  private int supportSpot;

  /**
   * Another single-long channel value whose list counterpart, from BackupChannel_EX, is a separate
   * field.
   */
  @SerializedName("BackupChannel")
  private long backupChannel;
  /**
   * Read into a long from PreviewChannel, independent of the list taken from PreviewChannel_EX.
   */
  @SerializedName("PreviewChannel")
  private long previewChannel;

  @SerializedName("ChannelNum")
  private int channelNum;

  @SerializedName("UiType")
  private int uiType;

  @SerializedName("FileSystemFlag")
  private int fileSystemFlag;

  @SerializedName("ProtocolType")
  private long protocolType;

  /**
   * Gson builds this List<Long> from a JSON array of numbers. A missing key leaves it null, while
   * the long backupChannel is left at 0.
   */
  @SerializedName("BackupChannel_EX")
  private List<Long> backupChannelEx;

  @SerializedName("LANShowTag")
  private int lanShowTag;

  @SerializedName("ResolutioFrameFix")
  private int resolutioFrameFix;

  @SerializedName("PirAreaMode")
  private int pirAreaMode;

  /**
   * Same handling as the other list fields: null when absent, and a non-numeric element fails the
   * whole parse.
   */
  @SerializedName("PlayBackChannel_EX")
  private List<Long> playBackChannelEx;

  @SerializedName("ElecLockFlag")
  private int elecLockFlag;

  @SerializedName("VBRFlag")
  private int vbrFlag;

  @SerializedName("CloudSGSerSwitch")
  private int cloudSgSerSwitch;

  @SerializedName("NewEmailTest")
  private int newEmailTest;

  @SerializedName("ShieldColorSetFlag")
  private int shieldColorSetFlag;

  @SerializedName("SupportEncAbility")
  private long supportEncAbility;

  @SerializedName("EmailFlagSwitch")
  private int emailFlagSwitch;

  @SerializedName("AudioNum")
  private int audioNum;

  @SerializedName("UserPlayBack")
  private int userPlayBack;

  @SerializedName("MaxPOENum")
  private int maxPoeNum;

  @SerializedName("PreviewChannel_EX")
  private List<Long> previewChannelEx;

  @SerializedName("CloudeSGType")
  private int cloudeSgType;

  @SerializedName("HidePhonePage")
  private int hidePhonePage;

  /**
   * This key ends in "_Ex", while the other list keys end in "_EX". Gson compares case exactly, so
   * this spelling decides whether the list is filled.
   */
  @SerializedName("PtzControlChannel_Ex")
  private List<Long> ptzControlChannelEx;

  @SerializedName("KguardP2pUidFlag")
  private int kguardP2pUidFlag;

  @SerializedName("ControlBit")
  private long controlBit;

  /**
   * The key is lowercase "autoFocus", unlike "FishEye". The nested object is built by the
   * AutoFocus class and is null when the key is absent.
   */
  @SerializedName("autoFocus")
  private AutoFocus autoFocus;

  @SerializedName("ChipNum")
  private int chipNum;

  @SerializedName("PtzControlChannel")
  private long ptzControlChannel;

  @SerializedName("PushInfoType")
  private long pushInfoType;

  // 允许推送类型 0:不允许推送 1:快录模式 2:布防模式
  @SerializedName("PushType")
  private int pushType;

  /** 客户端是否需要区分不同子类产品 0：不需要 1：需要 */
  @SerializedName("showVersionFlag")
  private int showVersionFlag;

  @SerializedName("RtspPageEnable")
  private int rtspPageEnable;

  @SerializedName("UrmetDevStatusFlag")
  private int urmetDevStatusFlag;

  @SerializedName("UserNameFlag")
  private int userNameFlag;

  /**
   * Returns the raw long with no bit or range check.
   */
  public long getUserSetRight() {
    return userSetRight;
  }

  public void setUserSetRight(long userSetRight) {
    this.userSetRight = userSetRight;
  }

  /**
   * Declared among the methods, but Gson binds fields by annotation wherever they sit in the
   * class. This one parses like the fields above.
   */
  @SerializedName("UserPreview")
  private int userPreview;

  public int getUserPlayBack() {
    return userPlayBack;
  }

  public void setUserPlayBack(int userPlayBack) {
    this.userPlayBack = userPlayBack;
  }

  public int getUserPreview() {
    return userPreview;
  }

  public void setUserPreview(int userPreview) {
    this.userPreview = userPreview;
  }

  /**
   * Bound in the same way despite its position; it is 0 when UserPtzControl is missing.
   */
  @SerializedName("UserPtzControl")
  private int userPtzControl;

  public int getUserPtzControl() {
    return userPtzControl;
  }

  public void setUserPtzControl(int userPtzControl) {
    this.userPtzControl = userPtzControl;
  }

  /**
   * Returns 0 both when the key is absent and when the device sends 0, so callers cannot tell
   * those two cases apart from this value.
   */
  public long getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(long deviceId) {
    this.deviceId = deviceId;
  }

  public int getChnInfoSize() {
    return chnInfoSize;
  }

  public void setChnInfoSize(int chnInfoSize) {
    this.chnInfoSize = chnInfoSize;
  }

  /**
   * May return null, since DeviceName2 is filled only if the reply has that key.
   */
  public String getDeviceName2() {
    return deviceName2;
  }

  public void setDeviceName2(String deviceName2) {
    this.deviceName2 = deviceName2;
  }

  public int getPtzHiddenFlag() {
    return ptzHiddenFlag;
  }

  public void setPtzHiddenFlag(int ptzHiddenFlag) {
    this.ptzHiddenFlag = ptzHiddenFlag;
  }

  public int getMaxCloudVideoUploadNum() {
    return maxCloudVideoUploadNum;
  }

  public void setMaxCloudVideoUploadNum(int maxCloudVideoUploadNum) {
    this.maxCloudVideoUploadNum = maxCloudVideoUploadNum;
  }

  public int getC3gFlag() {
    return c3gFlag;
  }

  public void setC3gFlag(int c3gFlag) {
    this.c3gFlag = c3gFlag;
  }

  /**
   * May return null. The string is returned as stored, without trimming or case change.
   */
  public String getMacAddr() {
    return macAddr;
  }

  public void setMacAddr(String macAddr) {
    this.macAddr = macAddr;
  }

  public int getZeroChFlag() {
    return zeroChFlag;
  }

  public void setZeroChFlag(int zeroChFlag) {
    this.zeroChFlag = zeroChFlag;
  }

  public int getChipNum() {
    return chipNum;
  }

  public void setChipNum(int chipNum) {
    this.chipNum = chipNum;
  }

  public int getRouterShowTag() {
    return routerShowTag;
  }

  public void setRouterShowTag(int routerShowTag) {
    this.routerShowTag = routerShowTag;
  }

  public int getRemoteUpgradeMode() {
    return remoteUpgradeMode;
  }

  public void setRemoteUpgradeMode(int remoteUpgradeMode) {
    this.remoteUpgradeMode = remoteUpgradeMode;
  }

  public int getSupportSpot() {
    return supportSpot;
  }

  public void setSupportSpot(int supportSpot) {
    this.supportSpot = supportSpot;
  }

  public long getPageControl() {
    return pageControl;
  }

  public void setPageControl(long pageControl) {
    this.pageControl = pageControl;
  }

  public int getVideoFormat() {
    return videoFormat;
  }

  public void setVideoFormat(int videoFormat) {
    this.videoFormat = videoFormat;
  }

  public int getVideoActivateSwitch() {
    return videoActivateSwitch;
  }

  public void setVideoActivateSwitch(int videoActivateSwitch) {
    this.videoActivateSwitch = videoActivateSwitch;
  }

  public long getPageControl2() {
    return pageControl2;
  }

  public void setPageControl2(long pageControl2) {
    this.pageControl2 = pageControl2;
  }

  public int getChannelNum() {
    return channelNum;
  }

  public void setChannelNum(int channelNum) {
    this.channelNum = channelNum;
  }

  public long getHighType() {
    return highType;
  }

  public void setHighType(long highType) {
    this.highType = highType;
  }

  public long getPreviewChannel() {
    return previewChannel;
  }

  public void setPreviewChannel(long previewChannel) {
    this.previewChannel = previewChannel;
  }

  public long getPlayBackChannel() {
    return playBackChannel;
  }

  public void setPlayBackChannel(long playBackChannel) {
    this.playBackChannel = playBackChannel;
  }

  public long getControlBit() {
    return controlBit;
  }

  public void setControlBit(long controlBit) {
    this.controlBit = controlBit;
  }

  public long getPlatFormSwitch() {
    return platFormSwitch;
  }

  public void setPlatFormSwitch(long platFormSwitch) {
    this.platFormSwitch = platFormSwitch;
  }

  public long getPlatFormShowTag() {
    return platFormShowTag;
  }

  public void setPlatFormShowTag(long platFormShowTag) {
    this.platFormShowTag = platFormShowTag;
  }

  public long getBackupChannel() {
    return backupChannel;
  }

  public void setBackupChannel(long backupChannel) {
    this.backupChannel = backupChannel;
  }

  public int getGetAlarmChns() {
    return getAlarmChns;
  }

  public void setGetAlarmChns(int getAlarmChns) {
    this.getAlarmChns = getAlarmChns;
  }

  public int getTalkMode() {
    return talkMode;
  }

  public void setTalkMode(int talkMode) {
    this.talkMode = talkMode;
  }

  /**
   * Null when the reply carries no p2pId key, so callers must check before using it.
   */
  public String getP2pId() {
    return p2pId;
  }

  public void setP2pId(String p2pId) {
    this.p2pId = p2pId;
  }

  public int getIntelligentAnalysis() {
    return intelligentAnalysis;
  }

  public void setIntelligentAnalysis(int intelligentAnalysis) {
    this.intelligentAnalysis = intelligentAnalysis;
  }

  public long getPushInfoType() {
    return pushInfoType;
  }

  public void setPushInfoType(long pushInfoType) {
    this.pushInfoType = pushInfoType;
  }

  /**
   * Returns whatever int the reply sent. A value outside the three listed in the field comment,
   * such as 5, is kept and returned unchanged.
   */
  public int getPushType() {
    return pushType;
  }

  public void setPushType(int pushType) {
    this.pushType = pushType;
  }

  public String getProductName() {
    return productName;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public long getUserKey() {
    return userKey;
  }

  public void setUserKey(long userKey) {
    this.userKey = userKey;
  }

  /**
   * Returns 0 for a reply that omits PasswordSwitch as well as one that sends 0, so only the value
   * 1 is distinct from a missing key.
   */
  public int getPasswordSwitch() {
    return passwordSwitch;
  }

  public void setPasswordSwitch(int passwordSwitch) {
    this.passwordSwitch = passwordSwitch;
  }

  public long getControlBit2() {
    return controlBit2;
  }

  public void setControlBit2(long controlBit2) {
    this.controlBit2 = controlBit2;
  }

  /**
   * Declared between methods like userPreview. The key's spelling is kept as written, and Gson
   * binds it the same way as the fields at the top.
   */
  @SerializedName("hybirdDVRFlag")
  private int hybirdDvrFlag;

  /**
   * Returns the nested object itself, or null when the reply had no autoFocus key. Callers must
   * check for null before reading focus or zoom positions.
   */
  public AutoFocus getAutoFocus() {
    return autoFocus;
  }

  /**
   * Gson builds this from the object under "autoFocus" using its own annotated keys. It is static
   * so that Gson can create it without an enclosing JsonDeviceLoginRsp. Its position bounds are
   * plain longs, and nothing checks that a maximum is at or above its minimum.
   */
  public static class AutoFocus {

    /** 0：表示电机版本 1：表示步进电机版本 */
    @SerializedName("PTZVersion")
    private int ptzVersion;

    /** 图像聚焦最大位置 */
    @SerializedName("maxFocusPosition")
    private long maxFocusPosition;

    /** 图像聚焦最小位置 */
    @SerializedName("mixFocusPosition")
    private long mixFocusPosition;

    /** 图像变焦最大位置 */
    @SerializedName("maxZoomPosition")
    private long maxZoomPosition;

    /** 图像变焦最小位置 */
    @SerializedName("mixZoomPosition")
    private long mixZoomPosition;

    /**
     * Returns the int as sent. The field comment lists 0 and 1, but any other number is also
     * stored and returned.
     */
    public int getPtzVersion() {
      return ptzVersion;
    }

    public void setPtzVersion(int ptzVersion) {
      this.ptzVersion = ptzVersion;
    }

    /**
     * The maximum and the "mix" value come from separate keys, so a span must be worked out by the
     * caller. For example, maxFocusPosition 1000 and mixFocusPosition 200 give 800, and nothing
     * here prevents a negative result.
     */
    public long getMaxFocusPosition() {
      return maxFocusPosition;
    }

    public void setMaxFocusPosition(long maxFocusPosition) {
      this.maxFocusPosition = maxFocusPosition;
    }

    /**
     * Returns 0 when mixFocusPosition is missing, so a span computed against this value then
     * equals maxFocusPosition.
     */
    public long getMixFocusPosition() {
      return mixFocusPosition;
    }

    public void setMixFocusPosition(long mixFocusPosition) {
      this.mixFocusPosition = mixFocusPosition;
    }

    /**
     * Zoom bounds work like focus bounds: two independent longs, each 0 when its key is absent.
     */
    public long getMaxZoomPosition() {
      return maxZoomPosition;
    }

    public void setMaxZoomPosition(long maxZoomPosition) {
      this.maxZoomPosition = maxZoomPosition;
    }

    public long getMixZoomPosition() {
      return mixZoomPosition;
    }

    public void setMixZoomPosition(long mixZoomPosition) {
      this.mixZoomPosition = mixZoomPosition;
    }
  }

  /**
   * Returns the nested object or null. Every FishEye value lives inside it, so a null check comes
   * first.
   */
  public FishEye getFishEye() {
    return fishEye;
  }

  /**
   * Filled from the object under "FishEye" and static for the same reason as AutoFocus. All five
   * values are ints, each 0 when its key is missing.
   */
  public static class FishEye {
    @SerializedName("fishEyeflag")
    private int fishEyeflag;

    @SerializedName("isFishEye")
    private int isFishEye;

    /**
     * The key keeps its underscore and lowercase "dec". Only the Java field name drops them.
     */
    @SerializedName("isSupportHard_dec")
    private int isSupportHardDec;

    @SerializedName("curShowMode")
    private int curShowMode;

    @SerializedName("curStreamNum")
    private int curStreamNum;

    public int getFishEyeflag() {
      return fishEyeflag;
    }

    public void setFishEyeflag(int fishEyeflag) {
      this.fishEyeflag = fishEyeflag;
    }

    public int getIsFishEye() {
      return isFishEye;
    }

    public void setIsFishEye(int isFishEye) {
      this.isFishEye = isFishEye;
    }

    public int getIsSupportHardDec() {
      return isSupportHardDec;
    }

    public void setIsSupportHardDec(int isSupportHardDec) {
      this.isSupportHardDec = isSupportHardDec;
    }

    public int getCurShowMode() {
      return curShowMode;
    }

    public void setCurShowMode(int curShowMode) {
      this.curShowMode = curShowMode;
    }

    public int getCurStreamNum() {
      return curStreamNum;
    }

    public void setCurStreamNum(int curStreamNum) {
      this.curStreamNum = curStreamNum;
    }
  }

  /**
   * Returns the list held by this bean, not a copy. Adding to or clearing the returned list
   * changes what later callers see. Returns null when the key was absent.
   */
  public List<Long> getBackupChannelEx() {
    return backupChannelEx;
  }

  /**
   * Stores the caller's list reference as it is, so later changes the caller makes to that list
   * show through getBackupChannelEx.
   */
  public void setBackupChannelEx(List<Long> backupChannelEx) {
    this.backupChannelEx = backupChannelEx;
  }

  public List<Long> getPlayBackChannelEx() {
    return playBackChannelEx;
  }

  public void setPlayBackChannelEx(List<Long> playBackChannelEx) {
    this.playBackChannelEx = playBackChannelEx;
  }

  public int getHybirdDvrFlag() {
    return hybirdDvrFlag;
  }

  public void setHybirdDvrFlag(int hybirdDvrFlag) {
    this.hybirdDvrFlag = hybirdDvrFlag;
  }

  public List<Long> getPreviewChannelEx() {
    return previewChannelEx;
  }

  public void setPreviewChannelEx(List<Long> previewChannelEx) {
    this.previewChannelEx = previewChannelEx;
  }

  /**
   * Accepts null, after which getAutoFocus returns null as it does for a reply without the key.
   */
  public void setAutoFocus(AutoFocus autoFocus) {
    this.autoFocus = autoFocus;
  }

  public List<Long> getPtzControlChannelEx() {
    return ptzControlChannelEx;
  }

  public void setPtzControlChannelEx(List<Long> ptzControlChannelEx) {
    this.ptzControlChannelEx = ptzControlChannelEx;
  }

  /**
   * Hands out the same List instance that Gson built, or null. Changes made through the returned
   * list alter this bean's state.
   */
  public List<Long> getControlBitArray() {
    return controlBitArray;
  }

  public void setControlBitArray(List<Long> controlBitArray) {
    this.controlBitArray = controlBitArray;
  }

  public long getPtzControlChannel() {
    return ptzControlChannel;
  }

  public void setPtzControlChannel(long ptzControlChannel) {
    this.ptzControlChannel = ptzControlChannel;
  }

  /**
   * An int flag returned unchanged. The class gives no meaning to values other than what the
   * caller chooses.
   */
  public int getIsAdmin() {
    return isAdmin;
  }

  public void setIsAdmin(int isAdmin) {
    this.isAdmin = isAdmin;
  }

  // UI类型 区分产品
  public int getUiType() {
    return uiType;
  }

  public void setUiType(int uiType) {
    this.uiType = uiType;
  }

  public int getFileSystemFlag() {
    return fileSystemFlag;
  }

  public void setFileSystemFlag(int fileSystemFlag) {
    this.fileSystemFlag = fileSystemFlag;
  }

  public long getProtocolType() {
    return protocolType;
  }

  public void setProtocolType(long protocolType) {
    this.protocolType = protocolType;
  }

  public String getDevVer() {
    return devVer;
  }

  public void setDevVer(String devVer) {
    this.devVer = devVer;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public int getShowVersionFlag() {
    return showVersionFlag;
  }

  public void setShowVersionFlag(int showVersionFlag) {
    this.showVersionFlag = showVersionFlag;
  }

  /**
   * Returns the long exactly as parsed; 0 means either that the key was absent or that the device
   * sent 0.
   */
  public long getClientAutoLogoutTime() {
    return clientAutoLogoutTime;
  }

  public void setClientAutoLogoutTime(long clientAutoLogoutTime) {
    this.clientAutoLogoutTime = clientAutoLogoutTime;
  }

  /**
   * The lowercase e after "get" follows the field name eSataEnabled. Gson ignores getter names, so
   * this spelling matters only to Java callers and bean tools, not to parsing.
   */
  public int geteSataEnabled() {
    return eSataEnabled;
  }

  public void seteSataEnabled(int eSataEnabled) {
    this.eSataEnabled = eSataEnabled;
  }

  public long getLowType() {
    return lowType;
  }

  public void setLowType(long lowType) {
    this.lowType = lowType;
  }

  public int getAiAnalyzeCap() {
    return aiAnalyzeCap;
  }

  public void setAiAnalyzeCap(int aiAnalyzeCap) {
    this.aiAnalyzeCap = aiAnalyzeCap;
  }

  public int getAiAnalyzeChannels() {
    return aiAnalyzeChannels;
  }

  public void setAiAnalyzeChannels(int aiAnalyzeChannels) {
    this.aiAnalyzeChannels = aiAnalyzeChannels;
  }

  public int getAlarmInNum() {
    return alarmInNum;
  }

  public void setAlarmInNum(int alarmInNum) {
    this.alarmInNum = alarmInNum;
  }

  public int getAlarmOutNum() {
    return alarmOutNum;
  }

  public void setAlarmOutNum(int alarmOutNum) {
    this.alarmOutNum = alarmOutNum;
  }

  public int getAnalogChNum() {
    return analogChNum;
  }

  public void setAnalogChNum(int analogChNum) {
    this.analogChNum = analogChNum;
  }

  public int getAudioNum() {
    return audioNum;
  }

  public void setAudioNum(int audioNum) {
    this.audioNum = audioNum;
  }

  public int getAutoMaintenance() {
    return autoMaintenance;
  }

  public void setAutoMaintenance(int autoMaintenance) {
    this.autoMaintenance = autoMaintenance;
  }

  public int getC32PasswordFlag() {
    return c32PasswordFlag;
  }

  public void setC32PasswordFlag(int c32PasswordFlag) {
    this.c32PasswordFlag = c32PasswordFlag;
  }

  public int getC3gFlagSwitch() {
    return c3gFlagSwitch;
  }

  public void setC3gFlagSwitch(int c3gFlagSwitch) {
    this.c3gFlagSwitch = c3gFlagSwitch;
  }

  public int getCloudSgSerSwitch() {
    return cloudSgSerSwitch;
  }

  public void setCloudSgSerSwitch(int cloudSgSerSwitch) {
    this.cloudSgSerSwitch = cloudSgSerSwitch;
  }

  /**
   * Returns CloudStorageFlag only. CloudeStorageMode, CloudeSGType and CloudSGSerSwitch are
   * separate keys and separate fields.
   */
  public int getCloudStorageFlag() {
    return cloudStorageFlag;
  }

  public void setCloudStorageFlag(int cloudStorageFlag) {
    this.cloudStorageFlag = cloudStorageFlag;
  }

  public int getCloudeSgType() {
    return cloudeSgType;
  }

  public void setCloudeSgType(int cloudeSgType) {
    this.cloudeSgType = cloudeSgType;
  }

  /**
   * The key and getter both keep the spelling "Cloude". Changing the annotation string would leave
   * this field at 0.
   */
  public int getCloudeStorageMode() {
    return cloudeStorageMode;
  }

  public void setCloudeStorageMode(int cloudeStorageMode) {
    this.cloudeStorageMode = cloudeStorageMode;
  }

  public int getCoaxialFlag() {
    return coaxialFlag;
  }

  public void setCoaxialFlag(int coaxialFlag) {
    this.coaxialFlag = coaxialFlag;
  }

  public int getCustomProtolFlag() {
    return customProtolFlag;
  }

  public void setCustomProtolFlag(int customProtolFlag) {
    this.customProtolFlag = customProtolFlag;
  }

  /**
   * Keeps the field's spelling, so callers must use this exact name.
   */
  public int getDefualtStream() {
    return defualtStream;
  }

  public void setDefualtStream(int defualtStream) {
    this.defualtStream = defualtStream;
  }

  public int getDualtalkShowTag() {
    return dualtalkShowTag;
  }

  public void setDualtalkShowTag(int dualtalkShowTag) {
    this.dualtalkShowTag = dualtalkShowTag;
  }

  public int getElecLockFlag() {
    return elecLockFlag;
  }

  public void setElecLockFlag(int elecLockFlag) {
    this.elecLockFlag = elecLockFlag;
  }

  public int getEmailFlagSwitch() {
    return emailFlagSwitch;
  }

  public void setEmailFlagSwitch(int emailFlagSwitch) {
    this.emailFlagSwitch = emailFlagSwitch;
  }

  public int getEmailScheduleFlag() {
    return emailScheduleFlag;
  }

  public void setEmailScheduleFlag(int emailScheduleFlag) {
    this.emailScheduleFlag = emailScheduleFlag;
  }

  public int getFtpPageFlag() {
    return ftpPageFlag;
  }

  public void setFtpPageFlag(int ftpPageFlag) {
    this.ftpPageFlag = ftpPageFlag;
  }

  public int getFtpPcSendFlag() {
    return ftpPcSendFlag;
  }

  public void setFtpPcSendFlag(int ftpPcSendFlag) {
    this.ftpPcSendFlag = ftpPcSendFlag;
  }

  public int getHidePhonePage() {
    return hidePhonePage;
  }

  public void setHidePhonePage(int hidePhonePage) {
    this.hidePhonePage = hidePhonePage;
  }

  public int getHkDomeFlag() {
    return hkDomeFlag;
  }

  public void setHkDomeFlag(int hkDomeFlag) {
    this.hkDomeFlag = hkDomeFlag;
  }

  public int getKguardP2pUidFlag() {
    return kguardP2pUidFlag;
  }

  public void setKguardP2pUidFlag(int kguardP2pUidFlag) {
    this.kguardP2pUidFlag = kguardP2pUidFlag;
  }

  public int getLanShowTag() {
    return lanShowTag;
  }

  public void setLanShowTag(int lanShowTag) {
    this.lanShowTag = lanShowTag;
  }

  public int getMainStreamMutex() {
    return mainStreamMutex;
  }

  public void setMainStreamMutex(int mainStreamMutex) {
    this.mainStreamMutex = mainStreamMutex;
  }

  public int getMaintainUserEnabled() {
    return maintainUserEnabled;
  }

  public void setMaintainUserEnabled(int maintainUserEnabled) {
    this.maintainUserEnabled = maintainUserEnabled;
  }

  public int getMaxPoeNum() {
    return maxPoeNum;
  }

  public void setMaxPoeNum(int maxPoeNum) {
    this.maxPoeNum = maxPoeNum;
  }

  public int getMotionMode() {
    return motionMode;
  }

  public void setMotionMode(int motionMode) {
    this.motionMode = motionMode;
  }

  public int getNewAapterQtParamFlag() {
    return newAapterQtParamFlag;
  }

  public void setNewAapterQtParamFlag(int newAapterQtParamFlag) {
    this.newAapterQtParamFlag = newAapterQtParamFlag;
  }

  public int getNewEmailTest() {
    return newEmailTest;
  }

  public void setNewEmailTest(int newEmailTest) {
    this.newEmailTest = newEmailTest;
  }

  public int getNvrFlag() {
    return nvrFlag;
  }

  public void setNvrFlag(int nvrFlag) {
    this.nvrFlag = nvrFlag;
  }

  public int getPirAreaMode() {
    return pirAreaMode;
  }

  public void setPirAreaMode(int pirAreaMode) {
    this.pirAreaMode = pirAreaMode;
  }

  public int getPlatformSupport() {
    return platformSupport;
  }

  public void setPlatformSupport(int platformSupport) {
    this.platformSupport = platformSupport;
  }

  public int getPreviewNum() {
    return previewNum;
  }

  public void setPreviewNum(int previewNum) {
    this.previewNum = previewNum;
  }

  public int getPreviewOff() {
    return previewOff;
  }

  public void setPreviewOff(int previewOff) {
    this.previewOff = previewOff;
  }

  public int getPtzSupported() {
    return ptzSupported;
  }

  public void setPtzSupported(int ptzSupported) {
    this.ptzSupported = ptzSupported;
  }

  public int getRecordTypeFlag() {
    return recordTypeFlag;
  }

  public void setRecordTypeFlag(int recordTypeFlag) {
    this.recordTypeFlag = recordTypeFlag;
  }

  public int getRemoteFtpUpgradeSupport() {
    return remoteFtpUpgradeSupport;
  }

  public void setRemoteFtpUpgradeSupport(int remoteFtpUpgradeSupport) {
    this.remoteFtpUpgradeSupport = remoteFtpUpgradeSupport;
  }

  public int getRemoteSearchLogFlag() {
    return remoteSearchLogFlag;
  }

  public void setRemoteSearchLogFlag(int remoteSearchLogFlag) {
    this.remoteSearchLogFlag = remoteSearchLogFlag;
  }

  /**
   * Distinct from getResolutionMode: the two read different keys and neither value is derived from
   * the other.
   */
  public int getResolutioFrameFix() {
    return resolutioFrameFix;
  }

  public void setResolutioFrameFix(int resolutioFrameFix) {
    this.resolutioFrameFix = resolutioFrameFix;
  }

  public int getResolutionMode() {
    return resolutionMode;
  }

  public void setResolutionMode(int resolutionMode) {
    this.resolutionMode = resolutionMode;
  }

  public int getRtspPageEnable() {
    return rtspPageEnable;
  }

  public void setRtspPageEnable(int rtspPageEnable) {
    this.rtspPageEnable = rtspPageEnable;
  }

  /**
   * Held as an int, so a serial sent as a non-numeric string fails the parse rather than being
   * stored.
   */
  public int getSerialNum() {
    return serialNum;
  }

  public void setSerialNum(int serialNum) {
    this.serialNum = serialNum;
  }

  public int getShieldColorSetFlag() {
    return shieldColorSetFlag;
  }

  public void setShieldColorSetFlag(int shieldColorSetFlag) {
    this.shieldColorSetFlag = shieldColorSetFlag;
  }

  /**
   * No check that SubStreamMax is at least SubStreamMin. A reply with max 2 and min 5 is stored
   * and returned as it is.
   */
  public int getSubStreamMax() {
    return subStreamMax;
  }

  public void setSubStreamMax(int subStreamMax) {
    this.subStreamMax = subStreamMax;
  }

  /**
   * Returns 0 when SubStreamMin is missing, the same as a reply that sends 0.
   */
  public int getSubStreamMin() {
    return subStreamMin;
  }

  public void setSubStreamMin(int subStreamMin) {
    this.subStreamMin = subStreamMin;
  }

  public int getSubStreamRestrict() {
    return subStreamRestrict;
  }

  public void setSubStreamRestrict(int subStreamRestrict) {
    this.subStreamRestrict = subStreamRestrict;
  }

  public long getSupportEncAbility() {
    return supportEncAbility;
  }

  public void setSupportEncAbility(long supportEncAbility) {
    this.supportEncAbility = supportEncAbility;
  }

  public int getSystemIdCtrl() {
    return systemIdCtrl;
  }

  public void setSystemIdCtrl(int systemIdCtrl) {
    this.systemIdCtrl = systemIdCtrl;
  }

  /**
   * TotalFPS and TotalFPS_960 are separate keys. Neither getter falls back to the other when its
   * own key is absent.
   */
  public int getTotalFps() {
    return totalFps;
  }

  public void setTotalFps(int totalFps) {
    this.totalFps = totalFps;
  }

  /**
   * Returns 0, not the TotalFPS value, when the reply omits TotalFPS_960.
   */
  public int getTotalFps960() {
    return totalFps960;
  }

  public void setTotalFps960(int totalFps960) {
    this.totalFps960 = totalFps960;
  }

  public int getUpgradeType() {
    return upgradeType;
  }

  public void setUpgradeType(int upgradeType) {
    this.upgradeType = upgradeType;
  }

  public int getUrmetDevStatusFlag() {
    return urmetDevStatusFlag;
  }

  public void setUrmetDevStatusFlag(int urmetDevStatusFlag) {
    this.urmetDevStatusFlag = urmetDevStatusFlag;
  }

  public int getUserBackup() {
    return userBackup;
  }

  public void setUserBackup(int userBackup) {
    this.userBackup = userBackup;
  }

  public int getUserNameFlag() {
    return userNameFlag;
  }

  public void setUserNameFlag(int userNameFlag) {
    this.userNameFlag = userNameFlag;
  }

  public int getVbrFlag() {
    return vbrFlag;
  }

  public void setVbrFlag(int vbrFlag) {
    this.vbrFlag = vbrFlag;
  }

  public int getVideoCoverNum() {
    return videoCoverNum;
  }

  public void setVideoCoverNum(int videoCoverNum) {
    this.videoCoverNum = videoCoverNum;
  }

  /**
   * Returns the int as sent. A missing key gives 0, which reads the same as a device that sends 0
   * rather than the 1 described in the field comment.
   */
  public int getWifiStatus() {
    return wifiStatus;
  }

  public void setWifiStatus(int wifiStatus) {
    this.wifiStatus = wifiStatus;
  }

  public int getWizardFlag() {
    return wizardFlag;
  }

  /**
   * Like every setter in this class, assigns without validation. The value is kept only in this
   * object, and nothing here sends it back to the device.
   */
  public void setWizardFlag(int wizardFlag) {
    this.wizardFlag = wizardFlag;
  }
}
