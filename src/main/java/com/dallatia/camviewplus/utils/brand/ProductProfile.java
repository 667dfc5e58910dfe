/*
 * Holds the default brand settings that every brand profile inherits: each getter returns a fixed
 * value, and a subclass overrides only those that differ for its brand. Subclasses must also
 * implement getPrivacyPolicyUrl and getOldDbPath, the two abstract methods. No getter reads or
 * writes fields, so instances hold no state and the getters can be called in any order.
 * ProductRegistry.initProduct keeps one chosen instance in its static fields.
 */
package com.dallatia.camviewplus.utils.brand;

/**
 * 产品配置
 */
public abstract class ProductProfile {
    public String getSkin() {
        // Profiles that override neither getSkin nor getLgPack get "normal" for both.
        return "normal";
    }

    public String getLgPack() {
        return "normal";
    }

    public String[] getFeedbackEmail() {
        // Builds a new array on each call, so a caller that changes it does not alter later
        // results.
        return new String[]{"appfeedback@app.example"};
    }

    public boolean isUseCardDevice() {
        // Many subclasses override this, isEnableCast and isEnableSmartHome to return true, which
        // equals these defaults.
        return true;
    }

    public boolean isEnableCast() {
        return true;
    }

    public boolean isEnableSmartHome() {
        return true;
    }

    public boolean isEnableRelayMode() {
        return true;
    }

    public boolean isLimitPwdLength() {
        return false;
    }

    public boolean showNotification() {
        return true;
    }

    public boolean isLockScreen() {
        // Only the two LockScreenStreamZero profiles return true.
        return false;
    }

    public boolean isOnlyShowPtzAdjust() {
        return false;
    }


    public int getDefaultVideoSize() {
        // Defaults to 1, and no profile here overrides it.
        return 1;
    }

    // 添加文件到本地相册
    public boolean enableAddFileToLocal() {
        return true;
    }

    // 评价开关
    public boolean enableEvaluateAppScore() {
        // ClientPort8080Profile and PolicyLocaleProfile return false.
        return true;
    }

    // 分享开关
    public boolean enableShareApp() {
        // PolicyLocaleProfile is the only profile here that returns false.
        return true;
    }

    // 鱼眼是否吸顶安装
    public boolean isFishEyeOnCeil() {
        // FishEyeCardProfile is the only profile here that returns true.
        return false;
    }

    //是否打开声音开关
    public boolean isOpenSoundSwitch() {
        return false;
    }

    //是否使用收藏夹分组方式
    public boolean isUseFavoriteGroup() {
        return true;
    }

    //是否隐藏卡片设备与基站
    public boolean isHideCardAndStation() {
        return false;
    }

    public boolean isShowNfSettingInLive(){
        // Only the two NfSettingLive profiles return true.
        return false;
    }

    public boolean isShowPushScheduleSetting(){
        return false;
    }

    public boolean isAlarmIcon(){
        return false;
    }

    //是否隐藏基站 默认不隐藏 true 隐藏
    public boolean isHideBaseStation() {
        return false;
    }

    //是否关闭所有实况通道 默认为false
    public boolean isCloseAllLiveChannel() {
        return false;
    }

    //是否支持百度推送自定义厂商，默认为false
    public boolean isSupportBaiDuPushCustomizeVendor() {
        // Only LockScreenStreamZeroProfile turns this on; PolicyLocaleProfile returns false, like
        // this default.
        return false;
    }

    public boolean isOnlineSearchUseIpLogin() {
        return false;
    }

    public int getMaxDeviceCountLimit() {
        // A limit of 100 devices by default; MaxDevices200Profile raises it to 200.
        return 100;
    }

    // 自定义P2P服务器参数，默认为空
    public String getP2PServerParam() {
        // P2pHostProfile and P2pParamProfile replace this empty string with a JSON object of main
        // and sub server addresses and ports.
        return "";
    }

    // 隐藏直播界面的不在线通道
    public boolean hideOfflineLiveChannel() {
        // Only LockScreenStreamZeroProfile returns true.
        return false;
    }

    // 是否使用回放缩略图
    public boolean isUsePlaybackThumbnail() {
        return true;
    }
    // 智能分析
    public boolean isSupportIntelligence() {
        // Defaults to true, so the overrides in several subclasses that also return true change
        // nothing today.
        return true;
    }

    // 是否使用回放PIR
    public boolean isUsePlaybackPir() {
        return true;
    }

    // 云台转速范围
    public int getPtzMinSpeed(){
        // The speed range defaults to 1 through 10, with a multiple of 10 from
        // getPtzSpeedMultiple; no profile here overrides any of the three.
        return 1;
    }
    public int getPtzMaxSpeed(){
        return 10;
    }
    public int getPtzSpeedMultiple(){
        return 10;
    }
    // playback 是否兼容设置所有通道的码流类型
    public boolean isSupportSetAllStreamType() {
        return false;
    }

    // 视频比例设置
    public boolean isSupportSetVideoProportion() {
        return true;
    }

    // 语音控制
    public boolean isSupportVoiceControl() {
        return false;
    }

    // OEM类型
    public String getOemType(){
        // Several subclasses set their own OEM type; both LockScreenStreamZero profiles return
        // this same "default".
        return "default";
    }

    //设置开启硬解码
    public boolean isUseHardwareDecode() {
        return true;
    }

    //是否使用同步播放
    public boolean isUseSyncPlay() {
        return true;
    }

    public boolean isDefaultSync() {
        // Off by default; ClientPort8080Profile and DefaultSyncProfile turn it on.
        return false;
    }

    /**
     * 是否支持实况分辨率设置
     * @return
     */
    public boolean isSupportLiveResolutionSetting() {
        return true;
    }
    /**
     * 是否支持在线搜索添加设备
     * @return
     */
    public boolean isSupportOnlineSearchToAddDevice() {
        return true;
    }



    /**
     * 是否支持ftp升级固件功能
     * @return
     */
    public boolean isSupportUpgradeFTP() {
        return false;
    }

    public boolean isSupportRSPush() {
        return true;
    }

    public boolean isSupportDevicePair() {
        return false;
    }

    public boolean isCardDeviceApiConnect() {
        return false;
    }

    public boolean isSupportUsbBackup() {
        return true;
    }

    public boolean isSupportLocalSetting() {
        return true;
    }

    /**
     * 是否显示用户计划
     * @return
     */
    public boolean isShowUserPlan() {
        // NoUserPlanProfile is the only profile here that turns this off.
        return true;
    }

    /**
     * 是否支持手动升级
     * @return
     */
    public boolean isSupportManualUpgrade() {
        return true;
    }

    /**
     * 初始码流
     * @return
     */
    public int getDefaultStreamTypeInFullWindow() {
        // Defaults to 2; both LockScreenStreamZero profiles return 0.
        return 2;
    }

    /**
     * 是否开启启动设置
     * @return
     */
    public boolean enableLaunchSetting() {
        return true;
    }

    /**
     * 是否开启手动报警功能
     * @return
     */
    public boolean enableManualAlarm() {
        return true;
    }

    /**
     * 默认客户端端口
     * @return
     */
    public int getDefaultClientPort() {
        // ClientPort8080Profile replaces both this value of 9000 and the getDefaultPort value of
        // 80 with 8080.
        return 9000;
    }

    /**
     * 默认启动方式
     * @return
     */
    public int getDefaultLaunchType() {
        // Launch type 3 by default; no profile here overrides it.
        return 3;
    }

    /**
     * 默认DDNS服务地址
     * @return
     */
    public String getDDNSServerAddress() {
        return "www.relay.example";
    }

    /**
     * 默认端口
     * @return
     */
    public int getDefaultPort() {
        return 80;
    }

    /**
     * 鱼眼开关
     * @return
     */
    public boolean enableFishEye() {
        return true;
    }

    /**
     * 是否支持导入导出设备
     * @return
     */
    public boolean isSupportExportImportDevice() {
        return true;
    }
    /**
     * 客户编号
     * @return
     */
    public int getCustomer() {
        // Customer number 23 unless overridden; CustomerCodeProfile returns 265.
        return 23;
    }

    /**
     * 报警开关
     * @return
     */
    public boolean enableAlarmSwitch() {
        // Off by default; both NfSettingLive profiles also return false.
        return false;
    }

    /**
     * Open Live page Troubleshooting_URL
     * @return
     */
    public String getTroubleShootingUrl() {
        return "";
    }

    /**
     * Abstract, so every concrete profile must supply a link. EmptyEmailProfile returns an empty
     * string, and the two locale-based profiles choose among fixed links using
     * LanguageUtils.getLocaleLanguage.
     */
    public abstract String getPrivacyPolicyUrl();

    /**
     * Subclasses return a fixed name, null, or, in PolicyLocaleProfile, an empty string, so any
     * code using this path must allow for all three.
     */
    public abstract String getOldDbPath();
}
