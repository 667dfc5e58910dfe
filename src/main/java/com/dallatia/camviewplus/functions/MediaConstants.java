/*
 * Collects the package's shared string keys, protocol names, integer code sets and bit masks, plus
 * checkRecordType, which turns RecordTypeMask bits into RecordFlags bits. Fields of the nested
 * interfaces are implicitly public static final; the nested static classes declare the same
 * modifiers explicitly, so callers use both alike. Most code sets are consecutive ints from 0,
 * while ErrorCode, ItemCode, RecordTypeMask and RecordFlags hold irregular values, some of them
 * repeated. checkRecordType reads only RecordTypeMask and RecordFlags, so changing a value in
 * either changes its output.
 */
package com.dallatia.camviewplus.functions;

import java.util.Arrays;

public class MediaConstants {
    /**
     * Where these strings serve as keys, the text such as "sync play" is what gets stored and
     * looked up. Editing a value therefore changes the key, while renaming the constant does not.
     */
    public static final String SYNC_PLAY = "sync play";

    public static final String PROPORTION = "proportion";

    public static final String TYPE = "type";

    public static final String MESSAGE = "message";
    public static final String REVERSE_CALLBACK = "reverse callback";
    public static final String FULL_WINDOW = "full window";
    public static final String DEVICE_NAME = "DeviceName";

    public static final String SINGLE_FRAME = "single frame";

    public static final int SHORT_TIMEOUT = 1000;

    public static final String IP_OR_ID = "ip or id";
    public static final String MEDIA_PORT = "media port";

    public static final String START_IP = "start ip";
    public static final String STOP_IP = "stop ip";

    public static final String USER = "user";
    public static final String PASSWORD = "password";
    public static final String REGISTER_UID = "register_uid";
    public static final String REMOTE_TERMINAL_INFO = "remote_terminal_info";

    public static final String DDNS_SERVER_ADDR = "ddns id server addr";
    public static final String P2P_TYPE = "p2p type";
    public static final String IP = "ip";
    public static final String ID = "id";
    public static final String DEFAULT_VALUE = "default";
    public static final String TUTK = "tutk";
    public static final String TEV = "tev";
    public static final String VV = "vv";
    public static final String ZIP = "zip";
    public static final String RSVV = "rsvv";
    public static final String CDOUBLES = "cdoubles";
    public static final String RS = "rs";
    public static final String RAYDIN = "raydin";
    public static final String LOREX = "lorex";
    public static final String HELLO_CCTV = "hello cctv";
    public static final String SHANGYUN_V2 = "shangyun v2";
    public static final String OPTIMUS = "optimus";

    public static final String CHANNEL = "channel";
    public static final String TIME = "time";

    /**
     * Playback speed labels: NORMAL plus slower and faster variants whose factors double from 2 to
     * 16.
     */
    public static final String NORMAL = "normal";
    public static final String SLOW_2X = "2 times slower";
    public static final String SLOW_4X = "4 times slower";
    public static final String SLOW_8X = "8 times slower";
    public static final String SLOW_16X = "16 times slower";
    public static final String FAST_2X = "2 times faster";
    public static final String FAST_4X = "4 times faster";
    public static final String FAST_8X = "8 times faster";
    public static final String FAST_16X = "16 times faster";

    public static final String BEGIN_TIME = "begin time";
    public static final String END_TIME = "end time";

    public static final String RECORD_TYPE = "record type";
    public static final String STOP = "stop";
    public static final String DATA = "data";
    public static final String DETAIL_INFO = "detail info";
    public static final String PAUSE = "pause";

    public static final String FILE_NAME = "file name";

    public static final String PICTURE_PROPORTION = "picture proportion";
    public static final String FILE_DIRECTORY = "file directory";
    public static final String PICTURE_NAME = "picture name";
    public static final String PICTURE_TYPE = "picture type";

    public static final String INDEX = "index";
    public static final String CACHED_DECODED_FRAME = "cached decoded frame";
    public static final String PROTOCOL = "protocol";
    /**
     * Audio format names as lowercase text; the G726 variants differ only in their trailing
     * number.
     */
    public static final String AAC_LC = "aac lc";
    public static final String G711A = "g711a";
    public static final String G726_ASF = "g726 asf";
    public static final String G726_ASF_16 = "g726 asf 16";
    public static final String G726_ASF_24 = "g726 asf 24";
    public static final String G726_ASF_32 = "g726 asf 32";
    public static final String G726_ASF_40 = "g726 asf 40";

    public static final String OPERATION_TYPE = "operation type";
    /**
     * 255 is the largest unsigned 8-bit value, 0xFF, while Java's signed byte only reaches 127.
     */
    public static final int MAX_BYTE_VALUE = 255;
    public static final String HDPRO = "hdpro";
    public static final String DDNS = "ddns";
    public static final String TALK_MODE = "talk mode";
    public static final String OLD_MODE = "old mode";
    public static final String OEM_TYPE = "oem type";
    public static final String UHDPRO = "uhdpro";
    public static final String WTW = "wtw";
    public static final String HALF_DUPLEX = "half duplex";
    public static final String FULL_DUPLEX = "full duplex";
    public static final String STREAM_TYPE = "stream type";
    public static final String AUDIO_FORMAT = "audio format";
    public static final String ANALOGUE_AUDIO = "analogue audio";
    public static final String AUTO_CONNECT = "auto connect";
    public static final String DISABLE_HARDWARE_DECODE = "disable hardware decode";
    /**
     * Each name carries its own value. AlarmSettings reads with COMMAND_900 through getParameter
     * and writes with COMMAND_2000 through setParameter. The list is not in numeric order, since
     * 950 comes last.
     */
    public static final int COMMAND_800 = 800;
    public static final int COMMAND_900 = 900;
    public static final int COMMAND_1100 = 1100;
    public static final int COMMAND_1200 = 1200;
    public static final int COMMAND_1300 = 1300;
    public static final int COMMAND_2000 = 2000;
    public static final int COMMAND_950 = 950;

    public static final String ENABLE_HTTP_API_VERSION_CHECK = "enable_http_api_version_check";

    public interface ProtocolType {
        String PROTOCOL_MEDIA = "media";
        String PROTOCOL_HTTP = "http";
        String PROTOCOL_HTTPS = "https";

        String PROTOCOL_AUTO = "auto";
    }

    public static final String SAMPLE_RATE = "sample rate";

    /**
     * Ten consecutive values, 0 to 9. WindowMode below holds eight (0 to 7) and SpeedLevel holds
     * seven (0 to 6).
     */
    public interface DisplayIndex {
        int DISPLAY_A = 0;
        int DISPLAY_B = 1;
        int DISPLAY_C = 2;
        int DISPLAY_D = 3;
        int DISPLAY_E = 4;
        int DISPLAY_F = 5;
        int DISPLAY_G = 6;
        int DISPLAY_H = 7;
        int DISPLAY_I = 8;
        int DISPLAY_J = 9;
    }

    public interface WindowMode {
        int WINDOW_A = 0;
        int WINDOW_B = 1;
        int WINDOW_C = 2;
        int WINDOW_D = 3;
        int WINDOW_E = 4;
        int WINDOW_F = 5;
        int WINDOW_G = 6;
        int WINDOW_H = 7;
    }

    public interface SpeedLevel {
        int SPEED_A = 0;
        int SPEED_B = 1;
        int SPEED_C = 2;
        int SPEED_D = 3;
        int SPEED_E = 4;
        int SPEED_F = 5;
        int SPEED_G = 6;

    }

    /**
     * Thirty-two consecutive values: MSG_A to MSG_Z take 0 to 25 in alphabet order and the _UPPER
     * names A to F take 26 to 31, so each value fits in five bits. CommandCode, ControlCode and
     * EventCode use the same layout, so matching names across them hold equal numbers.
     */
    public interface MessageCode {
        int MSG_A = 0;
        int MSG_B = 1;
        int MSG_C = 2;
        int MSG_D = 3;
        int MSG_E = 4;
        int MSG_F = 5;
        int MSG_G = 6;
        int MSG_H = 7;
        int MSG_I = 8;
        int MSG_J = 9;
        int MSG_K = 10;
        int MSG_L = 11;
        int MSG_M = 12;
        int MSG_N = 13;
        int MSG_O = 14;
        int MSG_P = 15;
        int MSG_Q = 16;
        int MSG_R = 17;
        int MSG_S = 18;
        int MSG_T = 19;
        int MSG_U = 20;
        int MSG_V = 21;
        int MSG_W = 22;
        int MSG_X = 23;
        int MSG_Y = 24;
        int MSG_Z = 25;

        int MSG_A_UPPER = 26;
        int MSG_B_UPPER = 27;
        int MSG_C_UPPER = 28;
        int MSG_D_UPPER = 29;
        int MSG_E_UPPER = 30;
        int MSG_F_UPPER = 31;
    }

    public interface CommandCode {
        int COMMAND_A = 0;
        int COMMAND_B = 1;
        int COMMAND_C = 2;
        int COMMAND_D = 3;
        int COMMAND_E = 4;
        int COMMAND_F = 5;
        int COMMAND_G = 6;
        int COMMAND_H = 7;
        int COMMAND_I = 8;
        int COMMAND_J = 9;
        int COMMAND_K = 10;
        int COMMAND_L = 11;
        int COMMAND_M = 12;
        int COMMAND_N = 13;
        int COMMAND_O = 14;
        int COMMAND_P = 15;
        int COMMAND_Q = 16;
        int COMMAND_R = 17;
        int COMMAND_S = 18;
        int COMMAND_T = 19;
        int COMMAND_U = 20;
        int COMMAND_V = 21;
        int COMMAND_W = 22;
        int COMMAND_X = 23;
        int COMMAND_Y = 24;
        int COMMAND_Z = 25;

        int COMMAND_A_UPPER = 26;
        int COMMAND_B_UPPER = 27;
        int COMMAND_C_UPPER = 28;
        int COMMAND_D_UPPER = 29;
        int COMMAND_E_UPPER = 30;
        int COMMAND_F_UPPER = 31;

    }

    /**
     * Unlike CommandCode, this set has no 28. PARAM_C_UPPER is 29, so C_UPPER to E_UPPER hold 29
     * to 31, and the set has 31 values, one fewer than the others.
     */
    public interface ParamCode {
        int PARAM_A = 0;
        int PARAM_B = 1;
        int PARAM_C = 2;
        int PARAM_D = 3;
        int PARAM_E = 4;
        int PARAM_F = 5;
        int PARAM_G = 6;
        int PARAM_H = 7;
        int PARAM_I = 8;
        int PARAM_J = 9;
        int PARAM_K = 10;
        int PARAM_L = 11;
        int PARAM_M = 12;
        int PARAM_N = 13;
        int PARAM_O = 14;
        int PARAM_P = 15;
        int PARAM_Q = 16;
        int PARAM_R = 17;
        int PARAM_S = 18;
        int PARAM_T = 19;
        int PARAM_U = 20;
        int PARAM_V = 21;
        int PARAM_W = 22;
        int PARAM_X = 23;
        int PARAM_Y = 24;
        int PARAM_Z = 25;

        int PARAM_A_UPPER = 26;
        int PARAM_B_UPPER = 27;
        int PARAM_C_UPPER = 29;
        int PARAM_D_UPPER = 30;
        int PARAM_E_UPPER = 31;
    }

    public interface ControlCode {
        int CONTROL_A = 0;
        int CONTROL_B = 1;
        int CONTROL_C = 2;
        int CONTROL_D = 3;
        int CONTROL_E = 4;
        int CONTROL_F = 5;
        int CONTROL_G = 6;
        int CONTROL_H = 7;
        int CONTROL_I = 8;
        int CONTROL_J = 9;
        int CONTROL_K = 10;
        int CONTROL_L = 11;
        int CONTROL_M = 12;
        int CONTROL_N = 13;
        int CONTROL_O = 14;
        int CONTROL_P = 15;
        int CONTROL_Q = 16;
        int CONTROL_R = 17;
        int CONTROL_S = 18;
        int CONTROL_T = 19;
        int CONTROL_U = 20;
        int CONTROL_V = 21;
        int CONTROL_W = 22;
        int CONTROL_X = 23;
        int CONTROL_Y = 24;
        int CONTROL_Z = 25;

        int CONTROL_A_UPPER = 26;
        int CONTROL_B_UPPER = 27;
        int CONTROL_C_UPPER = 28;
        int CONTROL_D_UPPER = 29;
        int CONTROL_E_UPPER = 30;
        int CONTROL_F_UPPER = 31;
    }

    public interface EventCode {
        int EVENT_A = 0;
        int EVENT_B = 1;
        int EVENT_C = 2;
        int EVENT_D = 3;
        int EVENT_E = 4;
        int EVENT_F = 5;
        int EVENT_G = 6;
        int EVENT_H = 7;
        int EVENT_I = 8;
        int EVENT_J = 9;
        int EVENT_K = 10;
        int EVENT_L = 11;
        int EVENT_M = 12;
        int EVENT_N = 13;
        int EVENT_O = 14;
        int EVENT_P = 15;
        int EVENT_Q = 16;
        int EVENT_R = 17;
        int EVENT_S = 18;
        int EVENT_T = 19;
        int EVENT_U = 20;
        int EVENT_V = 21;
        int EVENT_W = 22;
        int EVENT_X = 23;
        int EVENT_Y = 24;
        int EVENT_Z = 25;

        int EVENT_A_UPPER = 26;
        int EVENT_B_UPPER = 27;
        int EVENT_C_UPPER = 28;
        int EVENT_D_UPPER = 29;
        int EVENT_E_UPPER = 30;
        int EVENT_F_UPPER = 31;
    }

    /**
     * Values follow no order, and ERROR_Y is 0. ERROR_Q and ERROR_E_UPPER are both 309, so they
     * compare equal and a switch can use only one of them as a case label.
     */
    public interface ErrorCode {
        int ERROR_A = 596;
        int ERROR_B = 715;
        int ERROR_C = 502;
        int ERROR_D = 505;
        int ERROR_E = 803;
        int ERROR_F = 728;
        int ERROR_G = 570;
        int ERROR_H = 571;
        int ERROR_I = 572;
        int ERROR_J = 422;
        int ERROR_K = 429;
        int ERROR_L = 511;
        int ERROR_M = 890;
        int ERROR_N = 611;
        int ERROR_O = 516;
        int ERROR_P = 723;
        int ERROR_Q = 309;
        int ERROR_R = 413;
        int ERROR_S = 301;
        int ERROR_T = 828;
        int ERROR_U = 321;
        int ERROR_V = 805;
        int ERROR_W = 626;
        int ERROR_X = 320;
        int ERROR_Y = 0;
        int ERROR_Z = 420;

        int ERROR_A_UPPER = 421;
        int ERROR_B_UPPER = 336;
        int ERROR_C_UPPER = 509;
        int ERROR_D_UPPER = 503;
        int ERROR_E_UPPER = 309;
    }

    /**
     * Values strictly increase in declared order, with no repeats: 0 to 33 run consecutively, then
     * the values jump from 43 onward and end at 183. Any subset listed in declaration order is
     * therefore already sorted, as Arrays.binarySearch requires.
     */
    public interface ItemCode {
        int ITEM_A = 0;
        int ITEM_B = 1;
        int ITEM_C = 2;
        int ITEM_D = 3;
        int ITEM_E = 4;
        int ITEM_F = 5;
        int ITEM_G = 6;
        int ITEM_H = 7;
        int ITEM_I = 8;
        int ITEM_J = 9;
        int ITEM_K = 10;
        int ITEM_L = 11;
        int ITEM_M = 12;
        int ITEM_N = 13;
        int ITEM_O = 14;
        int ITEM_P = 15;
        int ITEM_Q = 16;
        int ITEM_R = 17;
        int ITEM_S = 18;
        int ITEM_T = 19;
        int ITEM_U = 20;
        int ITEM_V = 21;
        int ITEM_W = 22;
        int ITEM_X = 23;
        int ITEM_Y = 24;
        int ITEM_Z = 25;
        int ITEM_A_UPPER = 26;
        int ITEM_B_UPPER = 27;
        int ITEM_C_UPPER = 28;
        int ITEM_D_UPPER = 29;
        int ITEM_E_UPPER = 30;
        int ITEM_F_UPPER = 31;
        int ITEM_G_UPPER = 32;
        int ITEM_H_UPPER = 33;
        int ITEM_I_UPPER = 43;
        int ITEM_J_UPPER = 44;
        int ITEM_K_UPPER = 45;
        int ITEM_L_UPPER = 46;
        int ITEM_M_UPPER = 47;
        int ITEM_N_UPPER = 48;
        int ITEM_O_UPPER = 49;
        int ITEM_P_UPPER = 50;
        int ITEM_Q_UPPER = 51;
        int ITEM_R_UPPER = 52;
        int ITEM_S_UPPER = 53;
        int ITEM_T_UPPER = 54;
        int ITEM_U_UPPER = 55;
        int ITEM_V_UPPER = 56;
        int ITEM_W_UPPER = 57;
        int ITEM_X_UPPER = 60;
        int ITEM_Y_UPPER = 68;
        int ITEM_Z_UPPER = 91;

        int ITEM_A0 = 93;
        int ITEM_B0 = 98;
        int ITEM_C0 = 102;
        int ITEM_D0 = 120;
        int ITEM_E0 = 126;
        int ITEM_F0 = 128;
        int ITEM_G0 = 133;
        int ITEM_H0 = 139;
        int ITEM_I0 = 141;
        int ITEM_J0 = 142;
        int ITEM_K0 = 143;
        int ITEM_L0 = 144;
        int ITEM_M0 = 145;
        int ITEM_N0 = 146;
        int ITEM_O0 = 147;
        int ITEM_P0 = 171;
        int ITEM_Q0 = 172;
        int ITEM_R0 = 173;
        int ITEM_S0 = 174;
        int ITEM_T0 = 179;
        int ITEM_U0 = 183;
    }

    public interface VersionCode {
        int MINOR_VERSION = 73;
    }

    /**
     * Thirty-one consecutive values, 0 to 30, ending at INDEX_E_UPPER.
     */
    public interface ParamIndex {
        int INDEX_A = 0;
        int INDEX_B = 1;
        int INDEX_C = 2;
        int INDEX_D = 3;
        int INDEX_E = 4;
        int INDEX_F = 5;
        int INDEX_G = 6;
        int INDEX_H = 7;
        int INDEX_I = 8;
        int INDEX_J = 9;
        int INDEX_K = 10;
        int INDEX_L = 11;
        int INDEX_M = 12;
        int INDEX_N = 13;
        int INDEX_O = 14;
        int INDEX_P = 15;
        int INDEX_Q = 16;
        int INDEX_R = 17;
        int INDEX_S = 18;
        int INDEX_T = 19;
        int INDEX_U = 20;
        int INDEX_V = 21;
        int INDEX_W = 22;
        int INDEX_X = 23;
        int INDEX_Y = 24;
        int INDEX_Z = 25;
        int INDEX_A_UPPER = 26;
        int INDEX_B_UPPER = 27;
        int INDEX_C_UPPER = 28;
        int INDEX_D_UPPER = 29;
        int INDEX_E_UPPER = 30;
    }

    public static class StreamEvent {
        public static final String START_OPEN_STREAM = "start open stream";
        public static final String OPEN_STREAM_SUCCESS = "open stream success";
        public static final String OPEN_STREAM_FAILED = "open stream failed";
        public static final String NETWORK_FRAME_ARRIVED = "network frame arrieved";
        public static final String PREVIEW_CLOSED = "preivew closed";
        public static final String RECORD_NO_DATA = "record no data";
        public static final String NETWORK_CLOSED = "network closed";
    }

    /**
     * MASK_A is 0, and MASK_B to MASK_X are single bits from 1 << 0 up to 1 << 21. MASK_F and
     * MASK_G share 16, so from MASK_G on, each mask sits one bit lower than its letter position
     * suggests; for example, MASK_H is 1 << 5.
     */
    public interface RecordTypeMask {
        int MASK_A = 0;
        int MASK_B = 1;
        int MASK_C = 2;
        int MASK_D = 4;
        int MASK_E = 8;
        int MASK_F = 16;
        int MASK_G = 16;
        int MASK_H = 32;
        int MASK_I = 64;
        int MASK_J = 128;
        int MASK_K = 256;
        int MASK_L = 512;
        int MASK_M = 1024;
        int MASK_N = 2048;
        int MASK_O = 4096;
        int MASK_P = 8192;
        int MASK_Q = 16384;
        int MASK_R = 32768;
        int MASK_S = 65536;
        int MASK_T = 131072;
        int MASK_U = 262144;
        int MASK_V = 524288;
        int MASK_W = 1048576;

        int MASK_X = 2097152;
        /**
         * Every bit except the sign bit is set. MASK_Z below is -1 with all 32 bits set, and
         * checkRecordType returns it unchanged rather than splitting it into bits.
         */
        int MASK_Y = Integer.MAX_VALUE;
        int MASK_Z = -1;

        /**
         * 524287 is (1 << 19) - 1, the low 19 bits set, which equals MASK_B through MASK_U
         * combined.
         */
        int MASK_A_UPPER = 524287;
        /**
         * The _UPPER single bits continue above MASK_X, from 1 << 22 to 1 << 26.
         */
        int MASK_B_UPPER = 1 << 22;
        int MASK_C_UPPER = 1 << 23;
        int MASK_D_UPPER = 1 << 24;
        int MASK_E_UPPER = 1 << 25;
        int MASK_F_UPPER = 1 << 26;
        /**
         * checkRecordType matches this value only as a whole, mapping it to FLAG_E_UPPER without
         * splitting it into bits.
         */
        int MASK_G_UPPER = 131363440;
    }

    /**
     * FLAG_A to FLAG_K are 1 << 0 to 1 << 10. FLAG_L repeats 1 << 10, so FLAG_M to FLAG_V hold 1
     * << 11 to 1 << 20, one place below their letter position.
     */
    public interface RecordFlags {
        int FLAG_A = 1;
        int FLAG_B = 1 << 1;
        int FLAG_C = 1 << 2;
        int FLAG_D = 1 << 3;
        int FLAG_E = 1 << 4;
        int FLAG_F = 1 << 5;

        int FLAG_G = 1 << 6;
        int FLAG_H = 1 << 7;
        int FLAG_I = 1 << 8;
        int FLAG_J = 1 << 9;
        int FLAG_K = 1 << 10;
        int FLAG_L = 1 << 10;

        int FLAG_M = 1 << 11;
        int FLAG_N = 1 << 12;
        int FLAG_O = 1 << 13;
        int FLAG_P = 1 << 14;
        int FLAG_Q = 1 << 15;
        int FLAG_R = 1 << 16;
        int FLAG_S = 1 << 17;
        int FLAG_T = 1 << 18;
        int FLAG_U = 1 << 19;
        int FLAG_V = 1 << 20;

        /**
         * All four equal 1 << 7, the same bit as FLAG_H.
         */
        int FLAG_X = 1 << 7;
        int FLAG_W = 1 << 7;
        int FLAG_Y = 1 << 7;
        int FLAG_Z = 1 << 7;


        /**
         * FLAG_A_UPPER continues after FLAG_V at 1 << 21. FLAG_B_UPPER, FLAG_C_UPPER and
         * FLAG_D_UPPER repeat the bits of FLAG_J, FLAG_K and FLAG_M.
         */
        int FLAG_A_UPPER = 1 << 21;
        int FLAG_B_UPPER = 1 << 9;
        int FLAG_C_UPPER = 1 << 10;
        int FLAG_D_UPPER = 1 << 11;
        /**
         * This value is not a power of two, so it sets several bits at once; checkRecordType
         * returns it for both MASK_J and MASK_G_UPPER.
         */
        int FLAG_E_UPPER = 1560568;
    }

    public interface ChannelIndex {
        int CHANNEL_A = 0;
        int CHANNEL_B = 1;
        int CHANNEL_C = 2;
        int CHANNEL_D = 3;
        int CHANNEL_E = 4;
        int CHANNEL_F = 5;
        int CHANNEL_G = 6;
        int CHANNEL_H = 7;
        int CHANNEL_I = 8;
        int CHANNEL_J = 9;
        int CHANNEL_K = 10;
        int CHANNEL_L = 11;
        int CHANNEL_M = 12;
    }

    public static class ModeIndex {
        public static final int MODE_A = 0;
        public static final int MODE_B = 1;
        public static final int MODE_C = 2;
        public static final int MODE_D = 3;
        public static final int MODE_E = 4;
        public static final int MODE_F = 5;
        public static final int MODE_G = 6;
    }

    public static class SplitIndex {
        public static final int SPLIT_A = 0;
        public static final int SPLIT_B = 1;
        public static final int SPLIT_C = 2;
        public static final int SPLIT_D = 3;
        public static final int SPLIT_E = 4;
        public static final int SPLIT_F = 5;
        public static final int SPLIT_G = 6;
        public static final int SPLIT_H = 7;
    }

    /**
     * Non-negative results run from 0 to 2, then negative results count down from -1 to -5.
     */
    public static class ResultCode {
        public static final int RESULT_A = 0;
        public static final int RESULT_B = 1;
        public static final int RESULT_C = 2;

        public static final int RESULT_D = -1;
        public static final int RESULT_E = -2;
        public static final int RESULT_F = -3;
        public static final int RESULT_G = -4;
        public static final int RESULT_H = -5;
    }

    /**
     * Consecutive values from -1 to 6.
     */
    public static class StatusCode {
        public static final int STATUS_A = -1;
        public static final int STATUS_B = 0;
        public static final int STATUS_C = 1;
        public static final int STATUS_D = 2;
        public static final int STATUS_E = 3;
        public static final int STATUS_F = 4;
        public static final int STATUS_G = 5;
        public static final int STATUS_H = 6;
    }

    /**
     * 将录像类型掩码转换为录像标志，组合的掩码按位逐个转换后相加
     *
     * @param flag
     * @param isMerge 当有多种录像类型时，返回合并后的录像类型
     * @return 合并后的录像类型
     */
    public static int checkRecordType(int flag, boolean isMerge) {
        // Without merging, the flag is returned as given, with no conversion.
        if (isMerge) {
            // A flag that exactly equals one listed mask maps straight to one RecordFlags value.
            // For example, MASK_D (4) gives FLAG_B (2), MASK_I (64) gives FLAG_F (32) and
            // MASK_C_UPPER (1 << 23) gives FLAG_Q (1 << 15). Any other value, including 0, falls
            // through to the bit-by-bit pass below.
            switch (flag) {
                case RecordTypeMask.MASK_Z:
                    return RecordTypeMask.MASK_Z;
                case RecordTypeMask.MASK_D:
                    return RecordFlags.FLAG_B;
                case RecordTypeMask.MASK_E:
                    return RecordFlags.FLAG_C;
                case RecordTypeMask.MASK_F:
                    return RecordFlags.FLAG_D;
                case RecordTypeMask.MASK_I:
                    return RecordFlags.FLAG_F;
                case RecordTypeMask.MASK_J:
                    return RecordFlags.FLAG_E_UPPER;
                case RecordTypeMask.MASK_L:
                    return RecordFlags.FLAG_G;
                case RecordTypeMask.MASK_O:
                    return RecordFlags.FLAG_H;
                case RecordTypeMask.MASK_P:
                    return RecordFlags.FLAG_I;
                case RecordTypeMask.MASK_Q:
                    return RecordFlags.FLAG_J;
                case RecordTypeMask.MASK_S:
                    return RecordFlags.FLAG_K;
                case RecordTypeMask.MASK_C_UPPER:
                    return RecordFlags.FLAG_Q;
                case RecordTypeMask.MASK_D_UPPER:
                    return RecordFlags.FLAG_R;
                case RecordTypeMask.MASK_E_UPPER:
                    return RecordFlags.FLAG_S;
                case RecordTypeMask.MASK_F_UPPER:
                    return RecordFlags.FLAG_T;
                case RecordTypeMask.MASK_G_UPPER:
                    return RecordFlags.FLAG_E_UPPER;
            }

            // Base-2 text has no leading zeros. A negative flag other than -1 comes out as a minus
            // sign followed by its magnitude's digits. The sign fails the "1" test, and because
            // positions are counted from the right end, the digits still map to the magnitude's
            // bits.
            String binary = Integer.toString(flag, 2);
            int result = 0;
            for (int i = 0; i < binary.length(); i++) {
                String l = String.valueOf(binary.charAt(i));
                if ("1".equals(l)) {
                    // Turns the digit's position into its bit value. For 80, whose text is
                    // "1010000", i = 0 gives 1 << 6 = 64 and i = 2 gives 1 << 4 = 16.
                    int mask = 1 << (binary.length() - i - 1);
                    // The array is written in ascending order, from 16 up to 1 << 26, as
                    // binarySearch needs; a negative result means the bit is not listed, and it is
                    // skipped. So MASK_D, MASK_E, MASK_J, MASK_S and every other unlisted bit are
                    // dropped from combined flags, even though each of those four has its own case
                    // above.
                    if (Arrays.binarySearch(new int[]{RecordTypeMask.MASK_F, RecordTypeMask.MASK_I,
                                    RecordTypeMask.MASK_L, RecordTypeMask.MASK_O, RecordTypeMask.MASK_P, RecordTypeMask.MASK_Q,
                                    RecordTypeMask.MASK_C_UPPER, RecordTypeMask.MASK_D_UPPER, RecordTypeMask.MASK_E_UPPER,
                                    RecordTypeMask.MASK_F_UPPER},

                            mask) < 0)
                        continue;
                    // Each listed mask has its own case, so this recursion returns from the switch
                    // at depth one. The flags those cases yield are distinct single bits, so
                    // adding them gives the same result as OR-ing them.
                    result += checkRecordType(mask, true);
                }
            }
            // Worked cases: 80 (16 + 64) gives 8 + 32 = 40; 20 (4 + 16) gives 8, because 4 is
            // dropped; 0 gives 0, since it has no set bits.
            return result;
        } else {
            return flag;
        }
    }
}
