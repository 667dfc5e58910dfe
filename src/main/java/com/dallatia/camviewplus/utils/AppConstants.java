/*
 * Holds shared app-wide constants: media type numbers, numeric flag and event codes, alarm, AI and
 * storage type names, module keys, store names and web address prefixes. Interface fields are
 * implicitly public static final and are compile-time constants, so callers inline their values.
 * Changing a value therefore requires recompiling every user.
 */
package com.dallatia.camviewplus.utils;

public interface AppConstants {

    /**
     * The int TYPE_ values and the MEDIA_ strings below are separate constants; nothing in this
     * interface maps one to the other.
     */
    int TYPE_IMAGE = 0;
    int TYPE_VIDEO = 1;
    int TYPE_VIDEO_COVER = 2;

    /**
     * Numeric codes are named after their own values, and this interface gives them no further
     * meaning. A value changed without renaming would leave a misleading name.
     */
    int FLAG_257 = 257;
    int FLAG_258 = 258;
    int FLAG_259 = 259;
    int FLAG_260 = 260;
    int FLAG_261 = 261;
    int FLAG_262 = 262;
    int FLAG_263 = 263;
    int FLAG_264 = 264;
    int FLAG_265 = 265;
    int EVENT_272 = 272;
    int FLAG_513 = 513;

    int EVENT_515 = 515;
    int EVENT_516 = 516;
    int EVENT_517 = 517;
    int EVENT_518 = 518;
    int EVENT_519 = 519;
    int EVENT_520 = 520;
    int EVENT_521 = 521;
    int EVENT_528 = 528;
    int EVENT_769 = 769;
    int EVENT_770 = 770;
    int EVENT_771 = 771;
    int EVENT_772 = 772;
    int EVENT_1025 = 1025;
    int EVENT_1026 = 1026;
    int EVENT_1282 = 1282;
    int EVENT_1283 = 1283;
    int EVENT_1284 = 1284;
    int EVENT_1285 = 1285;
    int EVENT_1286 = 1286;
    int EVENT_1287 = 1287;
    int EVENT_1288 = 1288;
    int EVENT_1289 = 1289;
    int EVENT_1537 = 1537;
    int EVENT_1538 = 1538;
    int EVENT_1539 = 1539;
    int EVENT_1540 = 1540;
    int EVENT_1541 = 1541;

    /**
     * PARAM_16 and CODE_16 share the value 16, and PARAM_0 and PARAM_1 share values with the
     * VALUE_, MODE_ and STATE_ constants. Two of these cannot both be case labels in one switch,
     * because duplicate labels do not compile.
     */
    int PARAM_33 = 33;
    int PARAM_16 = 16;
    int PARAM_65535 = 65535;
    int PARAM_0 = 0;
    int PARAM_1 = 1;

    String ALARM_MOTION = "Motion";
    String ALARM_VIDEO_LOSS = "VideoLoss";
    String ALARM_IO = "IOAlarm";
    String ALARM_LOW_BATTERY = "LowBattery";
    String ALARM_INTELLECT = "Intellect";
    String ALARM_PIR = "PIRAlarm";
    String AI_FACE = "AiFace";
    String AI_HUMAN = "AiHuman";
    String AI_VEHICLE = "AiVehicle";
    String AI_FACE_DETECTION = "AiFaceDetection";
    String STORAGE_ERROR = "StorageError";
    String STORAGE_FULL = "StorageFull";
    String STORAGE_READ_ONLY = "StorageReadOnly";
    String BUILD_TAG = "(build001)";
    String STORAGE_UNFORMATTED = "StorageUnformatted";
    String MODULE_LIVE = "Live";
    /**
     * The CODE_, TYPE_, MODULE_ and VALUE_ constants are interleaved rather than grouped, so their
     * order carries no meaning.
     */
    int CODE_1 = 1;
    String STORAGE_NULL = "StorageNull";
    String MODULE_REMOTE_PLAYBACK = "remote_playback";
    int CODE_4 = 4;
    String TYPE_SOUND = "Sound";
    String MODULE_REMOTE_SETTING = "remote_setting";
    int CODE_6 = 6;
    String TYPE_SD = "SD";
    String MODULE_SERVER_LIST = "server_list";
    int CODE_8 = 8;
    String TYPE_PERSON = "Person";
    String MODULE_ABOUT = "about";
    int CODE_9 = 9;
    String TYPE_PD = "PD";
    String MODULE_EDIT_GROUP = "edit_group";
    int CODE_16 = 16;
    String TYPE_FD = "FD";
    String MODULE_FILE = "file";
    String MEDIA_IMAGE = "IMAGE";
    String TYPE_VT = "VT";
    String MODULE_HELP = "help";
    String MEDIA_VIDEO = "VIDEO";
    String TYPE_PID = "PID";
    String MODULE_NOTIFICATIONS = "Notifications";
    String MEDIA_VIDEO_COVER = "VIDEOCOVER";
    String TYPE_LCD = "LCD";
    String MODULE_LOCAL_SETTING = "local_setting";
    int CODE_20 = 20;
    String TYPE_SOD = "SOD";
    String MODULE_PAIR = "pair";
    int CODE_32 = 32;
    String TYPE_CC = "CC";
    int VALUE_0 = 0;
    String TYPE_AD = "AD";
    int VALUE_1 = 1;
    String TYPE_CD = "CD";
    int VALUE_2 = 2;
    String TYPE_QD = "QD";
    int VALUE_3 = 3;
    String TYPE_LPD = "LPD";
    int VALUE_4 = 4;
    String TYPE_RSD = "RSD";
    int VALUE_5 = 5;
    String TYPE_TF = "TF";
    int VALUE_6 = 6;
    String TYPE_TL = "TL";
    int VALUE_7 = 7;
    String TYPE_TM = "TM";
    int VALUE_8 = 8;
    String TYPE_TP = "TP";
    int VALUE_9 = 9;
    int MODE_0 = 0;
    int STATE_0 = 0;
    int MODE_1 = 1;
    int STATE_1 = 1;
    int MODE_2 = 2;
    int STATE_2 = 2;

    /**
     * A prefix that ends just before an application id; the id must be appended to form a full
     * store address.
     */
    String GOOGLE_PLAY_URL_PREFIX = "https://play.google.com/store/apps/details?id=";
    String STORE_GOOGLE = "Google";
    String STORE_HUAWEI = "Huawei";
    String STORE_INTERNAL = "Internal";
    String APP_AD_IMAGE_URL = "http://www.vendor-cloud.example/cloud/member/images/app_ad.jpg";
    String WEBSITE_URL = "https://www.vendor.example/";

    /**
     * LEVEL_ values repeat 0 to 2 as well, so they are indistinguishable at run time from the
     * MODE_ and STATE_ constants.
     */
    int LEVEL_0 = 0;
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
}
