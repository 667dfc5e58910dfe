/*
 * Static helpers that turn schedule type keys into color resource ids and display labels and back
 * again, and convert a schedule grid between int[][] and nested lists. There are two key sets. The
 * plain set is handled by getScheduleTypeColor, getScheduleSubTypeStr and
 * getScheduleSubTypeReverseStr. The email set is handled by getEmailScheduleTypeColor,
 * getEmailSubTypeStr and getEmailSubTypeReverseStr, and its keys are spelled differently, such as
 * "Io" against "IO" and "PIR" against "Pir". The reverse methods compare text against the same
 * StringUtils.getString results that the forward methods return, so a label maps back to its key when both methods
 * list that key.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.StringUtils;
import com.dallatia.camviewplus.R;

import java.util.ArrayList;
import java.util.List;

public class ScheduleUtils {

    /**
     * Matches keys case-sensitively and falls back to timebar_time_color_normal for any unlisted
     * key. A null key throws NullPointerException from the String switch. Deterrence takes the
     * color named other.
     */
    public static @ColorRes
    int getScheduleTypeColor(String scheduleType) {
        int color = R.color.timebar_time_color_normal;
        switch (scheduleType) {
            case "Normal":
                color = R.color.timebar_time_color_normal;
                break;
            case "Motion":
                color = R.color.timebar_time_color_motion;
                break;
            case "Smart":
                color = R.color.timebar_time_color_intell;
                break;
            case "Pir":
                color = R.color.timebar_time_color_pir;
                break;
            case "Io":
            case "IO":
                color = R.color.timebar_time_color_io;
                break;
            case "Deterrence":
                color = R.color.timebar_time_color_other;
                break;
        }
        return color;
    }

    /**
     * Returns StringUtils.getString of the matching string resource for a known key, and the key itself for any
     * other. For example, "Record" gives StringUtils.getString(R.string.IDS_SETTINGS_REC_RECORD) and "Custom" gives
     * "Custom". A null key throws NullPointerException.
     */
    public static String getScheduleSubTypeStr(String type) {
        switch (type) {
            case "Normal":
                return StringUtils.getString(R.string.IDS_REC_NORMAL);
            case "Motion":
                return StringUtils.getString(R.string.IDS_REC_MOTION);
            case "Pir":
                return StringUtils.getString(R.string.IDS_REC_PIR);
            case "IO":
                return StringUtils.getString(R.string.IDS_IO);
            case "Smart":
                return StringUtils.getString(R.string.IDS_REC_INTEIL);
            case "Deterrence":
                return StringUtils.getString(R.string.IDS_DETERRENCE);
            case "AlarmOut":
                return StringUtils.getString(R.string.IDS_ALARM_OUT);
            case "Push":
                return StringUtils.getString(R.string.IDS_PUSH);
            case "SendEmail":
                return StringUtils.getString(R.string.IDS_SEND_EMAIL);
            case "FtpUpload":
                return StringUtils.getString(R.string.IDS_FTP_UPLOAD);
            case "CloudUpload":
                return StringUtils.getString(R.string.IDS_CLOUD_UPLOAD);
            case "Buzzer":
                return StringUtils.getString(R.string.IDS_BUZZER);
            case "VoicePrompts":
                return StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
            case "CloudPicUpload":
                return StringUtils.getString(R.string.IDS_CLOUD_PICTURE);
            case "FtpPicUpload":
                return StringUtils.getString(R.string.IDS_FTP_PICTURE_UPLOAD);
            case "Record":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_RECORD);
            default:
                return type;
        }
    }

    /**
     * Inverts getScheduleSubTypeStr by calling StringUtils.getString for each candidate in turn and comparing with
     * equals; the first match wins, and text that matches nothing is returned unchanged. Only the
     * keys from Normal to VoicePrompts in this chain are recovered, so labels for SendEmail,
     * CloudPicUpload, FtpPicUpload and Record come back as the label itself. A null type throws on
     * equals.
     */
    public static String getScheduleSubTypeReverseStr(String type) {
        String str = type;
        if (type.equals(StringUtils.getString(R.string.IDS_REC_NORMAL))) {
            str = "Normal";
        } else if (type.equals(StringUtils.getString(R.string.IDS_REC_MOTION))) {
            str = "Motion";
        } else if (type.equals(StringUtils.getString(R.string.IDS_REC_PIR))) {
            str = "Pir";
        } else if (type.equals(StringUtils.getString(R.string.IDS_IO))) {
            str = "IO";
        } else if (type.equals(StringUtils.getString(R.string.IDS_REC_INTEIL))) {
            str = "Smart";
        } else if (type.equals(StringUtils.getString(R.string.IDS_DETERRENCE))) {
            str = "Deterrence";
        } else if (type.equals(StringUtils.getString(R.string.IDS_ALARM_OUT))) {
            str = "AlarmOut";
        } else if (type.equals(StringUtils.getString(R.string.IDS_PUSH))) {
            str = "Push";
        } else if (type.equals(StringUtils.getString(R.string.IDS_FTP_UPLOAD))) {
            str = "FtpUpload";
        } else if (type.equals(StringUtils.getString(R.string.IDS_CLOUD_UPLOAD))) {
            str = "CloudUpload";
        } else if (type.equals(StringUtils.getString(R.string.IDS_BUZZER))) {
            str = "Buzzer";
        } else if (type.equals(StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS))) {
            str = "VoicePrompts";
        }
        return str;
    }

    /**
     * Email keys use their own color table: Motion shares the normal color, IntelligentAnalysis
     * uses intell, Io uses motion and Exception uses io. These are not the colors
     * getScheduleTypeColor gives for the same names, and unlisted keys fall back to normal.
     */
    public static @ColorRes
    int getEmailScheduleTypeColor(String scheduleType) {
        int color = R.color.timebar_time_color_normal;
        switch (scheduleType) {
            case "Normal":
                color = R.color.timebar_time_color_normal;
                break;
            case "Motion":
                color = R.color.timebar_time_color_normal;
                break;
            case "IntelligentAnalysis":
                color = R.color.timebar_time_color_intell;
                break;
            case "Pir":
            case "PIR":
                color = R.color.timebar_time_color_pir;
                break;
            case "Io":
                color = R.color.timebar_time_color_motion;
                break;
            case "Exception":
                color = R.color.timebar_time_color_io;
                break;
        }
        return color;
    }

    /**
     * Uses the same first-match chain as getScheduleSubTypeReverseStr, but yields the email
     * spellings (PIR, Io, IntelligentAnalysis) and also maps the LIVE_RECORD_EXCEPTION text to
     * Exception. Unmatched text is returned as is.
     */
    public static String getEmailSubTypeReverseStr(String type) {
        String str = type;
        if (type.equals(StringUtils.getString(R.string.IDS_REC_NORMAL))) {
            str = "Normal";
        } else if (type.equals(StringUtils.getString(R.string.IDS_REC_MOTION))) {
            str = "Motion";
        } else if (type.equals(StringUtils.getString(R.string.IDS_REC_PIR))) {
            str = "PIR";
        } else if (type.equals(StringUtils.getString(R.string.IDS_IO))) {
            str = "Io";
        } else if (type.equals(StringUtils.getString(R.string.IDS_REC_INTEIL))) {
            str = "IntelligentAnalysis";
        } else if (type.equals(StringUtils.getString(R.string.IDS_DETERRENCE))) {
            str = "Deterrence";
        } else if (type.equals(StringUtils.getString(R.string.IDS_ALARM_OUT))) {
            str = "AlarmOut";
        } else if (type.equals(StringUtils.getString(R.string.IDS_PUSH))) {
            str = "Push";
        } else if (type.equals(StringUtils.getString(R.string.IDS_FTP_UPLOAD))) {
            str = "FtpUpload";
        } else if (type.equals(StringUtils.getString(R.string.IDS_CLOUD_UPLOAD))) {
            str = "CloudUpload";
        } else if (type.equals(StringUtils.getString(R.string.IDS_BUZZER))) {
            str = "Buzzer";
        } else if (type.equals(StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS))) {
            str = "VoicePrompts";
        } else if (type.equals(StringUtils.getString(R.string.LIVE_RECORD_EXCEPTION))) {
            str = "Exception";
        }
        return str;
    }

    /**
     * Email-key counterpart of getScheduleSubTypeStr; it returns the key itself when the key is
     * not listed.
     */
    public static String getEmailSubTypeStr(String type) {
        switch (type) {
            case "Normal":
                return StringUtils.getString(R.string.IDS_REC_NORMAL);
            case "Motion":
                return StringUtils.getString(R.string.IDS_REC_MOTION);
            case "PIR":
                return StringUtils.getString(R.string.IDS_REC_PIR);
            case "Io":
                return StringUtils.getString(R.string.IDS_IO);
            case "Exception":
                return StringUtils.getString(R.string.LIVE_RECORD_EXCEPTION);
            case "AlarmOut":
                return StringUtils.getString(R.string.IDS_ALARM_OUT);
            case "Push":
                return StringUtils.getString(R.string.IDS_PUSH);
            case "FtpUpload":
                return StringUtils.getString(R.string.IDS_FTP_UPLOAD);
            case "CloudUpload":
                return StringUtils.getString(R.string.IDS_CLOUD_UPLOAD);
            case "Buzzer":
                return StringUtils.getString(R.string.IDS_BUZZER);
            case "VoicePrompts":
                return StringUtils.getString(R.string.IDS_SETTINGS_ALARM_VOICE_PROMPTS);
            case "Deterrence":
                return StringUtils.getString(R.string.IDS_DETERRENCE);
            case "IntelligentAnalysis":
                return StringUtils.getString(R.string.IDS_REC_INTEIL);
            default:
                return type;
        }
    }

    /**
     * Copies each row into a new ArrayList in order and keeps rows of uneven length; an empty
     * array gives an empty list. Example: {{1,0},{0,1}} becomes [[1,0],[0,1]].
     */
    public static List<List<Integer>> arrayToList(int[][] schedule) {
        List<List<Integer>> scheduleData = new ArrayList<>();
        for (int i = 0; i < schedule.length; i++) {
            List<Integer> timeLineBean = new ArrayList<>();
            for (int j = 0; j < schedule[i].length; j++) {
                timeLineBean.add(schedule[i][j]);
            }
            scheduleData.add(timeLineBean);
        }
        return scheduleData;
    }

    /**
     * Sizes every row by the first row, so the input must be non-empty (get(0) throws otherwise)
     * and each row must hold at least that many values. Entries past the first row's length are
     * dropped, and a null entry throws on unboxing.
     */
    public static int[][] listToArray(List<List<Integer>> schedule) {
        int rowCount = schedule.size();
        int columnCount = schedule.get(0).size();
        int[][] arrayData = new int[rowCount][columnCount];
        for (int i = 0; i < schedule.size(); i++) {
            for (int j = 0; j < schedule.get(0).size(); j++) {
                arrayData[i][j] = schedule.get(i).get(j);
            }
        }
        return arrayData;
    }
}
