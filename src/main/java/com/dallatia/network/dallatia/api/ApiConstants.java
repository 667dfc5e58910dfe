/*
 * Groups fixed string values by topic in nested interfaces, so that code can name pair results,
 * audio codecs, talk modes, push types, AI feature names, device capabilities, alarm types, device
 * statuses and result statuses through a constant. Fields of an interface are implicitly public
 * static final. Each value here is a compile-time constant that Java inlines into the classes that
 * use it, so a changed value reaches those classes only after they are recompiled.
 */
package com.dallatia.network.dallatia.api;

public class ApiConstants {
    public interface PairResult {
        String pairSuccess = "Pair success";
        String pairFail = "Pair fail";
        String timeout = "Timeout";
        String deviceBusy = "Device is busy";
        String pairNotSupported = "Pair is not supported";
        /**
         * The unpair messages start in lower case while the pair messages above are capitalised,
         * so an exact, case-sensitive equals check must use the text exactly as written.
         */
        String unpairSuccess = "unpair success";
        String unpairFail = "unpair fail";
    }

    public interface AudioCodec {
        String aac = "AAC";
        String g711A = "G711_A";
        String g726_16kbpsAsf = "G726_16KBPS_ASF";
        String g726_24kbpsAsf = "G726_24KBPS_ASF";
        String g726_32kbpsAsf = "G726_32KBPS_ASF";
        String g726_40kbpsAsf = "G726_40KBPS_ASF";
    }

    public interface TalkMode {
        String talkHalf = "TalkHalf";
        String talkFull = "TalkFull";
    }

    public interface PushType {
        String tutkPush = "TutkPush";
        String vvPush = "VVPush";
        String baiduPush = "Baidu";
        String rsPush = "RSPush";
    }

    public interface AiFeature {
        String crossCount = "CrossCount";
        String heatMap = "HeatMap";
        String sod = "SOD";
        String lcd = "LCD";
        String pvd = "PVD";
        String fd = "FD";
        String pid = "PID";
        String crowdDensity = "CrowdDensity";
        String lpd  = "LPD";
        String rsd = "RSD";
        String attributeDetect = "AttributeDetect";

    }

    public interface DeviceCapability {
        String fisheye = "Fisheye";
        String binoculars = "Binoculars";
        String ptz = "Ptz";
        String newPtz = "NewPtz";
        String hkPtz = "HkPtz";
        String iris = "Iris";
        String mainstream = "Mainstream";
        String substream = "Substream";
        String mobilestream = "Mobilestream";
        String floodlight = "Floodlight";
        String audioAlarm = "AudioAlarm";
        String alarmOutNum = "AlarmOutNum";
        /**
         * These two values equal TalkMode.talkHalf and TalkMode.talkFull, so a string taken from
         * either interface compares equal to its twin in the other.
         */
        String talkHalf = "TalkHalf";
        String talkFull = "TalkFull";
        String color = "Color";
        String redBlueLight = "RedBlueLight";
        String notAutoReconnect = "NotAutoReconnect";
        String pir = "Pir";
    }

    public interface AlarmType {
        String manualAlarm = "manual_alarm";
        String face = "face";
    }

    public interface DeviceStatus {
        String notConfigured = "NotConfigured";
        String online = "Online";
        String offline = "Offline";
        String sleep = "Sleep";
        String notPaired = "NotPaired";
    }

    public interface ResultStatus {
        String success = "success";
        String failed = "failed";
    }
}
