/*
 * Groups the string and integer codes used for face, body and vehicle intelligence and for
 * playback messages into nested classes, interfaces and enums. Each enum pairs its constant with a
 * fixed int or string through a field and getter, so callers exchange getValue() results rather
 * than ordinal() or name(). Only DldtAccessPolicy turns an int back into a constant.
 * AcptFilterType derives some of its values from AcptType, which ties the two enums together when
 * they are initialized. Nothing here holds state or depends on call order.
 */
package com.dallatia.camviewplus.functions;

public class FaceIntelligenceDefines {
    /**
     * 按时间搜索
     */
    public class TimeSearchType {
        public static final String DAY = "day";

        public static final String WEEK = "week";

        public static final String MONTH = "month";

        public static final String YEAR = "year";
    }

    /**
     * Each constant carries an upper-case identifier that differs from its own name(). For
     * example, handle_msg_playback_day_search.getValue() is HANDLE_MSG_PLAYBACK_DAY_SEARCH, so
     * code matching message types must compare getValue(), not the enum name.
     */
    public enum PlaybackMessageType {
        /**
         * 播放器内的播放器预览开始
         */
        StartVideoViewerRender("START_VIDEOVIEWER_RENDER"),
        /**
         * 播放器内的播放器预览结束
         */
        StopVideoViewerRender("STOP_VIDEOVIEWER_RENDER"),
        /**
         * 回放码流状态
         */
        handle_msg_playback_stream_status("HANDLE_MSG_PLAYBACK_STREAM_STATUS"),
        /**
         * 播放器月搜索的响应事件类型
         */
        handle_msg_playback_month_search("HANDLE_MSG_PLAYBACK_MONTH_SEARCH"),
        /**
         * 播放器日搜索的响应事件类型
         */
        handle_msg_playback_day_search("HANDLE_MSG_PLAYBACK_DAY_SEARCH"),
        /**
         * 获取播放器实际渲染位置
         */
        GetVideoViewerSourcePosition("GET_VIDEOVIEWER_SOURCEPOSITION"),
        /**
         * 录像数据改变
         */
        event_type_record_data_change("EVENT_TYPE_RECORD_DATA_CHANGE"),
        /**
         * 播放时间改变
         */
        event_type_play_time_change("EVENT_TYPE_PLAY_TIME_CHANGE");

        /**
         * The field is package-private and not final, though only the constructor assigns it here.
         */
        String value;

        PlaybackMessageType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Each value is the constant's name written in camel case with the prefix AI_. For example,
     * GET_ADDED_FACES_BY_ID is AI_getAddedFacesById. All of these literals also appear in
     * AiFullMethodNames, so changing one here means changing it there too.
     */
    public static class AiMethodNames {
        /**
         * 人脸或人体分组
         */
        public static final String GET_GROUP_CONFIG = "AI_getGroupConfig";

        /**
         * 搜索人脸库人像（分页）
         */
        public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";

        /**
         * 获取指定分组所有人脸库人像
         */
        public static final String GET_ADDED_FACES = "AI_getAddedFaces";

        /**
         * 根据 id 查找
         */
        public static final String GET_ADDED_FACES_BY_ID = "AI_getAddedFacesById";

        /**
         * 抓拍库搜索（分页）
         */
        public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";

        /**
         * 抓拍库搜索（分页）
         */
        public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";
        public static final String ADD_FACES = "AI_addFaces";

        /**
         * 修改人脸
         */
        public static final String MODIFY_FACES = "AI_modifyFaces";

        /**
         * 按图搜索
         */
        public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";

        /**
         * 获取人脸抓拍
         */
        public static final String GET_SNAPED_FACES = "AI_getSnapedFaces";

        /**
         * 获取人体抓拍
         */
        public static final String GET_SNAPED_OBJECTS = "AI_getSnapedObjects";

        /**
         * 根据 ID 获取人脸抓拍
         */
        public static final String GET_SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";

        /**
         * 根据 ID 获取人体抓拍
         */
        public static final String GET_SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";

        /**
         * 删除分组
         */
        public static final String DELETE_GROUP = "AI_deleteGroup";

        /**
         * 添加分组
         */
        public static final String ADD_GROUP = "AI_addGroup";

        /**
         * 修改分组
         */
        public static final String MODIFY_GROUP = "AI_modifyGroup";

        /**
         * 删除人脸
         */
        public static final String DELETE_FACES = "AI_deleteFaces";

        /**
         * 修改人脸分组
         */
        public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";

        /**
         * 拓展信息-添加
         */
        public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";

        /**
         * 拓展信息-查询
         */
        public static final String GET_EXTRA_FACES = "AI_getExtraFaces";

        /**
         * 拓展信息-删除
         */
        public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";

        /**
         * cc报表查询
         */
        public static final String GET_CC_STATISTICS = "AI_getCCStatistics";

        /**
         * 热力图查询
         */
        public static final String GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";
    }

    /**
     * Holds every constant of AiMethodNames with the same string value, listed in a different
     * order, plus GET_PID and SET_PID. A name present in both classes resolves to the same string
     * whichever class is used.
     */
    public static class AiFullMethodNames {
        /**
         * 人脸或人体分组
         */
        public static final String GET_GROUP_CONFIG = "AI_getGroupConfig";

        /**
         * 搜索人脸库人像（分页）
         */
        public static final String SEARCH_ADDED_FACES = "AI_searchAddedFaces";

        /**
         * 获取指定分组所有人脸库人像
         */
        public static final String GET_ADDED_FACES = "AI_getAddedFaces";

        /**
         * 根据 id 查找
         */
        public static final String GET_ADDED_FACES_BY_ID = "AI_getAddedFacesById";

        /**
         * 抓拍库搜索（分页）
         */
        public static final String SEARCH_SNAPED_FACES = "AI_searchSnapedFaces";

        /**
         * 根据 id 获取抓拍库图片
         */
        public static final String GET_SNAPED_FACES_BY_ID = "AI_getSnapedFacesById";

        /**
         * 根据 id 获取人体库图片
         */
        public static final String GET_SNAPED_OBJECTS_BY_ID = "AI_getSnapedObjectsById";

        /**
         * 抓拍库搜索（分页）
         */
        public static final String SEARCH_SNAPED_OBJECTS = "AI_searchSnapedObjects";
        public static final String ADD_FACES = "AI_addFaces";

        /**
         * 修改人脸
         */
        public static final String MODIFY_FACES = "AI_modifyFaces";

        /**
         * 按图搜索
         */
        public static final String ADD_COMPARE_FACES = "AI_addCompareFaces";

        /**
         * 获取人脸抓拍
         */
        public static final String GET_SNAPED_FACES = "AI_getSnapedFaces";

        /**
         * 获取人体抓拍
         */
        public static final String GET_SNAPED_OBJECTS = "AI_getSnapedObjects";

        /**
         * 删除分组
         */
        public static final String DELETE_GROUP = "AI_deleteGroup";

        /**
         * 添加分组
         */
        public static final String ADD_GROUP = "AI_addGroup";

        /**
         * 修改分组
         */
        public static final String MODIFY_GROUP = "AI_modifyGroup";

        /**
         * 删除人脸
         */
        public static final String DELETE_FACES = "AI_deleteFaces";

        /**
         * 修改人脸分组
         */
        public static final String CHANGE_FACES_GROUP = "AI_changeFacesGroup";

        /**
         * 拓展信息-添加
         */
        public static final String ADD_EXTRA_FACES = "AI_addExtraFaces";

        /**
         * 拓展信息-查询
         */
        public static final String GET_EXTRA_FACES = "AI_getExtraFaces";

        /**
         * 拓展信息-删除
         */
        public static final String DELETE_EXTRA_FACES = "AI_deleteExtraFaces";

        /**
         * cc报表查询
         */
        public static final String GET_CC_STATISTICS = "AI_getCCStatistics";

        /**
         * 热力图查询
         */
        public static final String GET_HEAT_MAP_STATISTICS = "AI_getHeatMapStatistics";

        /**
         * These two names exist only in this class, so code needing the PID get and set calls must
         * reference AiFullMethodNames.
         */
        public static final String GET_PID = "AI_getPID";

        public static final String SET_PID = "AI_setPID";
    }

    /**
     * Interface fields are implicitly public static final, so these are int constants 1 through 6,
     * each equal to its suffix. There is no mode 0.
     */
    public interface SearchOptionCodes {
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
        int MODE_4 = 4;
        int MODE_5 = 5;
        int MODE_6 = 6;
    }

    /**
     * DLDT_Max(2) follows the two real kinds, face 0 and car 1, and equals their count. It can
     * therefore act as an exclusive upper bound rather than as a kind of data.
     */
    public enum DldtDataKind {
        DLDT_Face(0),
        DLDT_Car(1),
        DLDT_Max(2);

        private final int value;

        DldtDataKind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DldtAccessPolicy {

        DLDT_Allow(0),
        DLDT_Deny(1),
        DLDT_Unknown(2),
        DLDT_Internal(3),
        DLDP_Advance(4);

        private final int value;

        DldtAccessPolicy(int value) {
            this.value = value;
        }

        /**
         * Overloads the generated valueOf(String) with an int lookup. A linear scan over values()
         * returns the constant whose value matches, and any unmatched number maps to DLDT_Unknown
         * instead of throwing. For example, valueOf(3) gives DLDT_Internal, while valueOf(99)
         * gives DLDT_Unknown, the same result as an incoming 2.
         */
        public static DldtAccessPolicy valueOf(int value) {
            for (DldtAccessPolicy accessPolicy : DldtAccessPolicy.values()) {
                if (accessPolicy.getValue() == value) {
                    return accessPolicy;
                }
            }
            return DLDT_Unknown;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Values 0 to 2 mark the three searchable kinds, and DLDT_Count(3) equals that number, like
     * DLDT_Max in DldtDataKind. Adding a kind means raising DLDT_Count by one.
     */
    public enum DldtSearchKind {
        /**
         * 人像
         */
        DLDT_Face(0),
        /**
         * 人体
         */
        DLDT_Humanbody(1),
        /**
         * 背景
         */
        DLDT_Backgroup(2),
        DLDT_Count(3);

        private final int value;

        DldtSearchKind(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 保存图片类型 (SaveImg 每通道的位)
     */
    public enum DldtImageType {
        /**
         * Uses the same 0 to 2 numbering as the first three DldtSearchKind constants but has no
         * count entry, so the values of the two enums line up one to one.
         */
        DLDT_Face(0),
        DLDT_Humanbody(1),
        DLDT_Backgroup(2);

        private final int value;

        DldtImageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Face, body and vehicle reuse AcptType's values 0, 1 and 2, and ACPT_ALL uses -1, which no
     * AcptType has. ACPT_ALL_Face is AcptType.values().length + 1. With AcptType's seven
     * constants, 0 to 6, that gives 8, so it cannot collide with any AcptType value. Its value
     * shifts whenever a constant is added to AcptType.
     */
    public enum AcptFilterType {
        /**
         * 人像筛选
         */
        ACPT_Face(AcptType.ACPT_Face.getValue()),
        /**
         * 全人像筛选
         */
        ACPT_ALL_Face(AcptType.values().length + 1),
        ACPT_HumanBody(AcptType.ACPT_HumanBody.getValue()),
        ACPT_Vehicle(AcptType.ACPT_Vehicle.getValue()),
        ACPT_ALL(-1);

        private final int value;

        AcptFilterType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Codes run from 0 to 6 with no gaps. The number of constants feeds
     * AcptFilterType.ACPT_ALL_Face, so adding one here changes that filter's value.
     */
    public enum AcptType {
        /**
         * 人象
         */
        ACPT_Face(0),
        /**
         * 人体
         */
        ACPT_HumanBody(1),
        /**
         * 车辆
         */
        ACPT_Vehicle(2),
        ACPT_PIDHumanBody(3),
        ACPT_PIDVehicle(4),
        ACPT_LCDHumanBody(5),
        ACPT_LCDVehicle(6);

        private final int value;

        AcptType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 0 means success and every failure is negative, running from -1 to -14 with no gaps. Unlike
     * DldtAccessPolicy, this enum has no int-to-constant lookup, so mapping a returned number back
     * needs a scan over values().
     */
    public enum AortResultCode {
        /**
         * 成功
         */
        AORT_SUCCESS(0),
        /**
         * 数据库没打开
         */
        AORT_NO_DB(-1),
        /**
         * 数据库操作失败
         */
        AORT_DB_EXEC_FAILED(-2),
        /**
         * 特征值提取失败
         */
        AORT_CALC_FEATURE_FAILED(-3),
        /**
         * 任务被取消
         */
        AORT_CANCELED(-4),
        /**
         * 无磁盘
         */
        AORT_NO_DISK(-5),
        /**
         * 磁盘满
         */
        AORT_DISK_ERROR(-6),
        /**
         * 已存在
         */
        AORT_EXIST(-7),
        /**
         * 无效的分组
         */
        AORT_GROUP_INVALID(-8),
        /**
         * 不存在
         */
        AORT_NOT_EXIST(-9),
        /**
         * 人脸数超过最大值
         */
        AORT_MORE_FILE_EXIST(-10),
        /**
         * 检索失败
         */
        AORT_SEARCH_ERROE(-11),
        /**
         * 超过最大数
         */
        AORT_OVER_MAX_COUNT(-12),
        /**
         * 正在更新特征值
         */
        AORT_UPDATING_FEATURE(-13),
        /**
         * 无可用的IPC
         */
        AORT_NO_USABLE_IPC(-14);

        private final int value;

        AortResultCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
