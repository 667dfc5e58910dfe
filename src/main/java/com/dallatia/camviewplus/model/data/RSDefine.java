/*
 * Gathers shared constants: protocol scheme strings, int-coded enums for SDK results, devices,
 * HTTP-like statuses, upgrades, channel abilities, pushes and alarms, plain marker enums for
 * streams, events and connections, and connection-state strings with a lookup to localized text.
 * Every int-coded enum except RSPushType follows one pattern. A constructor stores the code,
 * getValue returns it, and a static valueOf(int) scans values() and returns a fixed fallback when
 * nothing matches, so decoding never yields null. ActionEventType maps constants to string keys
 * instead of numbers.
 */
package com.dallatia.camviewplus.model.data;

import androidx.annotation.StringDef;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.StringCodecUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class RSDefine {

    /**
     * Scheme names held as plain strings; nothing in this class builds or parses URLs with them.
     */
    public static class Protocol {
        public static final String HTTP = "http";
        public static final String HTTPS = "https";
        public static final String MEDIA = "media";
    }

    /**
     * Result codes where zero is success and every failure is a distinct negative number from -1
     * to -19.
     */
    public enum RSErrorCode {
        rs_not_support(-19),
        rs_no_permission(-18),
        rs_not_defined(-17),
        rs_unknown_mp4_file(-16),
        rs_hk_mp4_file(-15),
        rs_param_error(-14),
        rs_need_login_first(-13),
        rs_parse_ptz_param_error(-12),
        rs_param_page_not_found(-11),
        rs_need_input_password(-10),
        rs_file_access_error(-9),
        rs_file_not_found(-8),
        rs_record_not_found(-7),
        rs_buffer_too_small(-6),
        rs_session_not_found(-5),
        rs_device_not_found(-4),
        rs_parse_json_error(-3),
        rs_unknown_error(-2),
        rs_fail(-1),
        rs_success(0);

        int value;

        private RSErrorCode(int value) {
            this.value = value;
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a lookup by code. An unmatched code
         * falls back by its sign, so -25 gives rs_unknown_error and 3 gives rs_success, meaning
         * any unrecognised positive code reads as success.
         */
        public static RSErrorCode valueOf(int value) {
            for (RSErrorCode errorCode : values()) {
                if (errorCode.getValue() == value) {
                    return errorCode;
                }
            }
            // A listed code returns from the loop first, e.g. -2 matches rs_unknown_error there,
            // so this line only handles codes absent from the table.
            return value < 0 ? rs_unknown_error : rs_success;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * 当前正在使用的流类型
     */
    public enum StreamType {
        MainStream,
        SubStream,
        MobileStream
    }

    /**
     * Device classes keyed by code; 5 has no entry, so the codes are not contiguous.
     */
    public enum RSDeviceType {
        DVR(0),
        MVR(1),
        INTEL(2),
        NVR(3),
        IPC(4),
        MDVR(6);

        int value;

        private RSDeviceType(int value) {
            this.value = value;
        }

        /**
         * Unmatched codes such as 5 or -1 fall back to DVR, which gives the same result as code 0.
         */
        public static RSDeviceType valueOf(int value) {
            for (RSDeviceType deviceType : values()) {
                if (deviceType.getValue() == value) {
                    return deviceType;
                }
            }
            return DVR;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Mixes standard HTTP status numbers from 200 to 404 with codes 600, 601, 602 and 700, which
     * lie outside the standard range.
     */
    public enum HttpStatus {
        OK(200),
        BadRequest(400),
        Unauthorized(401),
        NotFound(404),
        DecryptAESError(600),
        EncryAESError(601),
        UnknownError(602),
        ConnectError(700);

        int value;

        private HttpStatus(int value) {
            this.value = value;
        }

        /**
         * Anything not listed, e.g. 500, becomes UnknownError (602), so the original number is not
         * kept after decoding.
         */
        public static HttpStatus valueOf(int value) {
            for (HttpStatus this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return UnknownError;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * ExpandableLevel, UpgradeType and IPCType each hold only codes 0 and 1, and each lookup
     * returns its code-0 constant for any other input.
     */
    public enum ExpandableLevel {
        EXPAND_LEVEL_0(0),
        EXPAND_LEVEL_1(1);

        int value;

        private ExpandableLevel(int value) {
            this.value = value;
        }

        /**
         * valueOf(7) returns EXPAND_LEVEL_0, the same as valueOf(0).
         */
        public static ExpandableLevel valueOf(int value) {
            for (ExpandableLevel this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return EXPAND_LEVEL_0;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum UpgradeType {
        UPGRADE_NVR(0),
        UPGRADE_IPC(1);

        int value;

        private UpgradeType(int value) {
            this.value = value;
        }

        /**
         * valueOf(2) or valueOf(-1) returns UPGRADE_NVR.
         */
        public static UpgradeType valueOf(int value) {
            for (UpgradeType this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return UPGRADE_NVR;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum IPCType {
        MCU(0),
        NOMCU(1);

        int value;

        private IPCType(int value) {
            this.value = value;
        }

        /**
         * Any code other than 1 yields MCU.
         */
        public static IPCType valueOf(int value) {
            for (IPCType this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return MCU;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Upgrade progress codes run from 0 to 6.
     */
    public enum UDiskUpgradeStatus {
        UDISK_UPGRADE_FIREWARE_ERR(0),
        UDISK_UPGRADE_START(1),
        UDISK_UPGRADE_TRANSFER(2),
        UDISK_UPGRADE_UPGRADEING(3),
        UDISK_UPGRADE_SUCCESS(4),
        UDISK_UPGRADE_FAIL(5),
        UDISK_UPGRADE_DONE(6);

        int value;

        private UDiskUpgradeStatus(int value) {
            this.value = value;
        }

        /**
         * Unknown codes go to UDISK_UPGRADE_FIREWARE_ERR, the code-0 state, so e.g. 9 reads as
         * that state rather than as DONE.
         */
        public static UDiskUpgradeStatus valueOf(int value) {
            for (UDiskUpgradeStatus this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return UDISK_UPGRADE_FIREWARE_ERR;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Codes 0 to 9 follow the progress order of the names.
     */
    public enum FTPCamUpgradeStatus {
        FTP_CAM_NOTHING(0),
        FTP_CAM_NO_FIREWARRE(1),
        FTP_CAM_DOWNLOAD(2),
        FTP_CAM_DOWNLOAD_OK(3),
        FTP_CAM_DOWNLOAD_ERROR(4),
        FTP_CAM_TRANSFER(5),
        FTP_CAM_UPGRADEING(6),
        FTP_CAM_UPGRADE_SUCCESS(7),
        FTP_CAM_UPGRADE_FAIL(8),
        FTP_CAM_UPGRADE_DONE(9);

        int value;

        private FTPCamUpgradeStatus(int value) {
            this.value = value;
        }

        /**
         * An unknown code such as 12 decodes to FTP_CAM_NOTHING (0).
         */
        public static FTPCamUpgradeStatus valueOf(int value) {
            for (FTPCamUpgradeStatus this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return FTP_CAM_NOTHING;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Codes run without gaps from 0 to 31, matching the bit positions of a 32-bit mask as the
     * comment below says.
     */
    public enum ChannelAbility {
        // 子类型能力掩码
        ABILITY_TYPE_MAINSTREAM(0),                    //主码流
        ABILITY_TYPE_SUBSTREAM(1),                    //子码流
        ABILITY_TYPE_SNAPSTREAM(2),               //抓拍参数
        ABILITY_TYPE_OSD(3),                              //OSD参数
        ABILITY_TYPE_COLOR(4),                                //图像颜色
        ABILITY_TYPE_TIME(5),                             //时间设置
        ABILITY_TYPE_COVER(6),                            //图像遮蔽
        ABILITY_TYPE_MOTIONSET(7),                    //移动侦测
        ABILITY_TYPE_MOTIONAREA(8),               //移动侦测区域
        ABILITY_TYPE_IO(9),                               //IO配置
        ABILITY_TYPE_PTZ(10),                             //云台控制
        ABILITY_TYPE_IMAGE(11),                           //图片处理配置
        ABILITY_TYPE_TIIPC(12),                               //P2P能力
        ABILITY_TYPE_NOSUPMAINSTREAMPARAM(13),               //不支持主码流参数
        ABILITY_TYPE_NOSUPSUBSTREAMPARAM(14),               //不支持辅码流参数
        ABILITY_TYPE_NOSUPMOBILESTREAMPARAM(15),             //不支持3码流
        ABILITY_TYPE_INTELLIGENT(16),                             //智能IPC
        ABILITY_TYPE_IMAGE_IRIS(17),
        ABILITY_TYPE_H265(18),
        ABILITY_TYPE_FISH_EYE(19),
        ABILITY_TYPE_BINOCULARS(20),
        ABILITY_TYPE_OSDTRANSPARENCY(21),
        ABILITY_TYPE_CORRIDOR_ANGLEROTATION(22),
        ABILITY_TYPE_PIR(23),//pir
        ABILITY_TYPE_SMART_MOTIION(24),
        ABILITY_TYPE_SUPPROT_WIREFREE(25),
        ABILITY_TYPE_WHITE_LIGHT(26),//acousto-optic params
        ABILITY_TYPE_LOUD_SPEAKER(27),//acousto-optic params
        ABILITY_TYPE_TALK_HALF(28), //half-duplex talkback
        ABILITY_TYPE_TALK_FULL(29), //full-duplex talkback
        ABILITY_TYPE_EVENTSTREAM(30),
        ABILITY_TYPE_SOUNDDETECTION(31);

        int value;

        private ChannelAbility(int value) {
            this.value = value;
        }

        /**
         * Anything outside 0 to 31 returns ABILITY_TYPE_MAINSTREAM, the same result as code 0.
         */
        public static ChannelAbility valueOf(int value) {
            for (ChannelAbility this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return ABILITY_TYPE_MAINSTREAM;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Push service codes 1, 3, 5 and 6. Unlike the other coded enums there is no valueOf(int), so
     * turning a stored code back into a constant needs a scan of values().
     */
    public enum RSPushType {
        BaiDuPush(1),
        GCMPush(3),
        DallaTiaPush(5),
        TutkPush(6);

        /**
         * The initial 0 is always overwritten by the constructor.
         */
        private int value = 0;

        private RSPushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }


    /**
     * Each action maps to a string key returned by getValue. There is no reverse lookup, so keys
     * are matched as written.
     */
    public enum ActionEventType {
        // 推送设备
        ProcessDevicePush("ACTION＿PROCESS_DEVICE_UPUSH"),
        // 开始推送
        StartProcessDevicePush("ACTION_START_PROCESS_DEVICE_PUSH"),
        // 结束推送
        EndProcessDevicePush("ACTION_END_PROCESS_DEVICE_PUSH"),
        // 添加ProgressBar
        ShowProgressBar("ACTION_SHOW_PROGRESSBAR"),
        // 添加ProgressDialog
        ShowDialog("ACTION_SHOW_DIALOG"),
        // 去除ProgressBar
        DisMissProgressBar("ACTION_DISMISS_PROGRESSBAR"),
        // 更新列表
        NotifyDataSetChanged("ACTION_NOTIFYDATASETCHANGED"),
        // 播放报警通道
        ProcessPlayAlarmVideo("ACTION_PROCESS_PLAY_ALARM_VIDEO"),
        // 播放后台报警通道
        ProcessPlayBackgroudAlarmVideo("ACTION_PROCESS_PLAY_BACKGROUD_ALARM_VIDEO"),
        // 播放ServerListVideo
        ProcessServerListVideo("ACTION_PROCESS_SERVERLIST_VIDEO"),
        // 数据初始化完成
        InitDataFinished("ACTION_INITDATA_FINISHED"),
        // 显示Toast
        ShowToast("ACTION_SHOW_TOAST"),
        // 滚动View
        ScrollRelcyclerView("ACTION_SCROLLRELCYCLERVIEW"),
        // 展开子项
        ExpandRecyclerItem("ACTION_EXPANDRECYCLERITEM"),
        //收起分组
        CollapseRecyclerItem("ACTION_COLLAPSERECYCLERITEM"),
        // 更换前后摄像头
        ChangeCameraFace("ACTION_CHANGECAMERAFACE"),
        // 拍照
        TakePhoto("ACTION_TAKEPHOTO"),
        // 闪光灯
        Flash("ACTION_FLSAH"),
        // 从ServerList获取数据
        GetDataWhenClickItem("ACTION_GETDATA_WHEN_CLICKITEM"),
        // 监听Activity退出
        ObserveExitApp("ACTION_EXIT_APP"),
        // 进入前台
        ObserveForeground("ACTION_GET_FOREGROUND"),
        // 进入后台
        ObserveBackground("ACTION_GET_BACKGROUND"),
        // 点击Home改变标题
        ChangeTvTitleNext("ACTION_CHANGE_TVTITLE"),
        // finish Activity
        FinishActivity("ACTION_FINISH_ACTIVITY"),

        OpenPushSuccess("ACTION_OPEN_PUSH_SUCCESS"),
        OpenPushFail("ACTION_OPEN_PUSH_FAIL"),
        ClosePushSuccess("ACTION_CLOSE_PUSH_SUCCESS"),
        ClosePushFail("ACTION_CLOSE_PUSH_FAIL"),
        AIPlaybackByTime("ACTION_AI_PLAYBACKBYTIME"),
        GetSmartHomeAccount("ACTION_GET_SMART_HOME"),
        SetSmartHomeMainStream("ACTION_SET_SMART_HOME_MAIN_STREAM");

        String value;

        private ActionEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Like StreamType, EventType, DataChangeEventType and ConnectionType, this enum has no
     * explicit code, so only name() and ordinal() identify a constant, and reordering the list
     * changes ordinal().
     */
    public enum MaxSizeStreamType {
        MainSize,
        SubSize,
        LastScenes,
        defaultScenes
    }

    public enum EventType {
        ChannelDelete,
        DeviceLogout,
        DeviceDelete,
        DeviceListUpdate,
        ChannelListUpdate
    }

    public enum DataChangeEventType {
        DataLoad,
        DataInsert,
        DataDeleted,
        DataUpdate,
        DataDeletedAll,
        DataCheckAll,
        DataDeleteSelected
    }

    /**
     * Alarm codes are sparse (0, 1, 5, 8, 13 and so on up to 68).
     */
    public enum RSAlarmType {
        INTF_IO_ALARM_E(0),
        INTF_MOTION_ALARM_E(1),
        INTF_VIDEOLOSS_ALARM_E(5),
        INTF_DEVSTATUS_REPORT_E(8),
        INTF_HDDSTATUS_ALARM_E(13),
        INTF_VIDEO_HIDE_ALARM_E(18),
        INTF_IPC_PD_ALARM_E(23),
        INTF_IPC_SD_ALARM_E(24),
        INTF_IPC_PEALINE_ALARM_E(25),
        INTF_IPC_PEAAREA_ALARM_E(26),
        INTF_IPC_OSC_ALARM_E(27),
        INTF_IPC_HD_ALARM_E(28),
        INTF_IPC_FD_ALARM_E(29),
        INTF_IPC_PCC_ALARM_E(30),
        INTF_INTELLECT_ALARM_E(31),
        INTF_ALARM_TYPE_PIR_E(35),    // pir报警
        INTF_LOWBATTERY_ALARM_E(38), //低电池报警
        INTF_STORAGEERROR_ALARM_E(39), //存储故障报警
        INTF_STORAGEFULL_ALARM_E(40), //存满报警
        INTF_STORAGEUNFORMATTED_ALARM_E(41),//硬盘未格式化报警
        INTF_STORAGENULL_ALARM_E(42), //硬盘空录像恢复后报警
        INTF_STORAGEREADONLY_ALARM_E(43), //硬盘只读状态
        INTF_SOUND_ALARM_E(47),    //声音告警
        INTF_HUMANDETECT_ALARM_E(48), //人体告警
        INTF_OD_ALARM_E(50), //plug-in告警
        INTF_FACE_ALARM_E(53), //人脸识别报警
        INTF_HUMANVEHICLE_ALARM_E(54), //人车比对
        INTF_PERSON_ALARM_E(58), //人员布控
        INTF_IPC_CD_ALARM_E(59),
        INTF_IPC_QD_ALARM_E(60),
        INTF_IPC_AD_ALARM_E(61),
        INTF_IPC_LPD_ALARM_E(62),
        INTF_LOWPOWER_ALARM_E(63), //电池电量低报警
        INTF_IPC_RSD_ALARM_E(64),
        INTF_IPC_THERMAL_ALARM_F(65),
        INTF_IPC_THERMAL_ALARM_P(66),
        INTF_IPC_THERMAL_ALARM_L(67),
        INTF_IPC_THERMAL_ALARM_M(68);

        int value;

        private RSAlarmType(int value) {
            this.value = value;
        }

        /**
         * Any gap falls back to INTF_IO_ALARM_E, so code 2 decodes as the same alarm as code 0.
         */
        public static RSAlarmType valueOf(int value) {
            for (RSAlarmType this_ : values()) {
                if (this_.getValue() == value) {
                    return this_;
                }
            }
            return INTF_IO_ALARM_E;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum ConnectionType {
        CONNECTION_NORMAL,
        CONNECTION_P2P,
        CONNECTION_RELAY
    }

    /**
     * Connection status strings, plus getState to turn them into localized UI text.
     */
    public static class ConnectState {
        public static final String Connected = "success";
        public static final String Connecting = "connecting";
        public static final String UserNoPermission = "user no right";
        public static final String UserOrPasswordError = "user or password error";
        public static final String MaxUser = "max user";
        public static final String UserLogined = "user logined";
        public static final String ForbiddenIp = "forbidden ip";
        public static final String FirstLogin = "first_login_flag";
        public static final String HttpApiVersionError = "http api version error";
        public static final String P2PMode = "p2p mode";
        public static final String UnknownError = "unknown error";
        public static final String RelayMode = "relay mode";
        public static final String ConnectClose = "close";


        /**
         * errorCode must be non-null, because a switch on a String calls hashCode and throws
         * NullPointerException on null. FirstLogin and HttpApiVersionError are resolved through
         * StringUtils.getString, while the other cases use StringCodecUtil.getStringByResId. Only
         * eleven of the thirteen states have a case; P2PMode, RelayMode and any unlisted string
         * reach the default.
         */
        public static String getState(@State String errorCode) {

            switch (errorCode) {
                case ConnectState.Connected:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECTED);
                    break;
                case ConnectState.FirstLogin:
                    errorCode = StringUtils.getString(R.string.SERVERLIST_CONNECT_FIRST_LOGIN);
                    break;
                case ConnectState.Connecting:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECTING);
                    break;
                case ConnectState.UserNoPermission:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_NO_PERMISSION);
                    break;
                case ConnectState.UserOrPasswordError:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_ERROR);
                    break;
                case ConnectState.MaxUser:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_USER_MAX);
                    break;
                case ConnectState.UserLogined:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_LOGINED);
                    break;
                case ConnectState.ForbiddenIp:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_IP_ILLEGAL);
                    break;
                case ConnectState.HttpApiVersionError:
                    errorCode = StringUtils.getString(R.string.SERVERLIST_CONNECT_API_VERSION_ERROR);
                    break;
                case ConnectState.UnknownError:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_ERROR);
                    break;
                case ConnectState.ConnectClose:
                    errorCode = StringCodecUtil.getStringByResId(R.string.SERVERLIST_CONNECT_CLOSE);
                    break;
                default: {
                    errorCode = "";
                    break;
                }
            }

            // errorCode is reused as the output variable and every branch reassigns it, so the
            // result is the localized text or an empty string, never the input value.
            return errorCode;
        }

        /**
         * Source-only retention drops the annotation after compilation. It only lets Android lint
         * flag String arguments that are not one of the thirteen listed constants; nothing checks
         * them at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @StringDef({Connected, Connecting, UnknownError,
                UserNoPermission, UserLogined, UserOrPasswordError,
                ForbiddenIp, FirstLogin, HttpApiVersionError,
                P2PMode, MaxUser, RelayMode, ConnectClose})
        @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
        public @interface State {

        }
    }

}
