/*
 * Holds constants for remote device settings: action names, JSON keys, setting categories with
 * fixed numeric ids, and get/set method names for feature info. Nothing here has state, and
 * callers use the literals directly.
 */
package com.dallatia.camviewplus.functions;

public class RemoteConstants {
    /**
     * Values are PascalCase strings, so any match against them must use exactly this spelling and
     * case.
     */
    public static class WebViewActions {
        public static final String INIT = "Init";
        public static final String GET = "Get";
        public static final String SET = "Set";
        public static final String SHOW_WAIT_VIEW = "ShowWaitView";
        public static final String HIDE_WAIT_VIEW = "HideWaitView";
        public static final String GO_BACK = "GoBack";
        public static final String AREA_SET = "AreaSet";
        public static final String DISTANCE_SET = "DistanceSet";
        public static final String REMOTE_TEST = "RemoteTest";
        public static final String ACTIVATE_DROP_BOX = "ActivateDropBox";
        public static final String ACTIVATE_GOOGLE_DRIVE = "ActivateGoogleDrive";
        public static final String HIDE_KEY_BOARD = "HideKeyBoard";
        public static final String JSON_ASYNC = "JsonAsync";
    }

    /**
     * Keys mix PascalCase and camelCase (pageIndex), so each must be used exactly as written.
     */
    public static class JsonKeys {
        public static final String DEVICE = "Device";
        public static final String LOGIN_RSP = "LoginRsp";
        public static final String MSG_REMOTE_CH_STATUS_REQ = "MsgRemoteCHStatusReq";
        public static final String MSG_DEV_ALL_STATUS_REQ = "MsgDevAllStatusReq";
        public static final String PASSWORD = "Password";
        public static final String PAGE_INDEX = "pageIndex";
        public static final String CUSTOMER = "Customer";
    }

    public static class SettingCategories {
        /**
         * Declaration order does not follow the ids: IO is declared tenth with value 1, and
         * DATE_AND_TIME third with value 9. So ordinal() and getValue() differ, and only
         * getValue() gives the id. The 21 constants take every value from 0 to 20 exactly once, so
         * a new category needs 21 to keep the ids unique.
         */
        public enum SettingCategory {
            LIVE(0),
            WIRELESS_CAMERA(10),
            DATE_AND_TIME(9),
            HDD(3),
            SCHEDULE(7),
            NETWORK(2),
            MOTION(4),
            FLOODLIGHT(5),
            FLOODLIGHT_SCHEDULE(6),
            IO(1),
            INFO(8),
            EMAIL_SETTING(11),
            EMAIL_SCHEDULE(14),
            CLOUD_STORAGE(12),
            ALARM_SCHEDULE(13),
            PIR(15),
            VOICE_CONTROL(16),
            DEVICE_UPGRADES(17),
            WIRELESS_CHANNEL_SWITCH(18),
            WIRELESS_CHANNEL_SETTING(19),
            VIDEO_COVER(20)
            ;
            /**
             * The field is not final, but only the constructor writes it.
             */
            private int value;

            SettingCategory(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Each feature has a get and set pair named get or set plus the feature and Info. The
     * exception is GET_PARAM_INT_INFO, which has no matching setter.
     */
    public static class InfoMethodNames {
        public static final String GET_FACE_INFO = "getFaceInfo";
        public static final String SET_FACE_INFO = "setFaceInfo";
        public static final String GET_PEDESTRIAN_INFO = "getPedestrianInfo";
        public static final String SET_PEDESTRIAN_INFO = "setPedestrianInfo";
        public static final String GET_PERIMETER_ZONE_INFO = "getPerimeterZoneInfo";
        public static final String SET_PERIMETER_ZONE_INFO = "setPerimeterZoneInfo";
        public static final String GET_PERIMETER_LINE_INFO = "getPerimeterLineInfo";
        public static final String SET_PERIMETER_LINE_INFO = "setPerimeterLineInfo";
        public static final String GET_GOODS_LOST_LEGACY_INFO = "getGoodsLostLegacyInfo";
        public static final String SET_GOODS_LOST_LEGACY_INFO = "setGoodsLostLegacyInfo";
        public static final String GET_CROSS_COUNT_INFO = "getCrossCountInfo";
        public static final String SET_CROSS_COUNT_INFO = "setCrossCountInfo";
        public static final String GET_HEAT_MAP_INFO = "getHeatMapInfo";
        public static final String SET_HEAT_MAP_INFO = "setHeatMapInfo";
        public static final String GET_PARAM_INT_INFO = "getParamIntInfo";
    }
}
